/*
 * Marker type for items that EntryList writes to and reads from a Parcel.
 */
package app.entries;

import android.os.Parcelable;

public interface Entry extends Parcelable {}
