/*
 * Saved view state that adds a title and a subtitle to the parent state. writeToParcel writes the
 * parent state, then title, then subtitle, and the Parcel constructor reads them back in that same
 * order, so the two must change together. The Parcelable constructor leaves both fields null until
 * the owning view assigns them.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import parcel.ParcelCreator;

public final class SavedTextState extends View.BaseSavedState {

    public static final Parcelable.Creator<SavedTextState> CREATOR = new ParcelCreator(1);
    public CharSequence title;
    public CharSequence subtitle;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        TextUtils.writeToParcel(this.title, parcel, flags);
        TextUtils.writeToParcel(this.subtitle, parcel, flags);
    }

    public SavedTextState(Parcel parcel) {
        super(parcel);
        this.title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.subtitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    public SavedTextState(Parcelable superState) {
        super(superState);
    }
}
