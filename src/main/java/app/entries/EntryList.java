/*
 * Holds an array of Entry values and carries it across Android Parcels. writeToParcel writes the
 * length and then each entry in turn, and the Parcel constructor reads them back in that same
 * order. Equality, hashing and the text form all work element by element over the array.
 */
package app.entries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.s_2;

import java.util.Arrays;

public final class EntryList implements Parcelable {

    public static final Parcelable.Creator<EntryList> CREATOR = new s_2(3);

    public final Entry[] entries;

    public EntryList(Parcel in) {
        // The array size comes from the leading int that writeToParcel puts first, so both sides
        // must keep the count-then-items order.
        entries = new Entry[in.readInt()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = in.readParcelable(Entry.class.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        EntryList entryList = (EntryList) obj;
        return Arrays.equals(entries, entryList.entries);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(entries);
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(entries.length);
        for (Entry entry : entries) {
            // writeParcelable records each entry's class along with its data, which lets
            // readParcelable rebuild the concrete Entry type.
            parcel.writeParcelable(entry, 0);
        }
    }
}
