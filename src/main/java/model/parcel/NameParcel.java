/*
 * Writes primary and secondary into a Parcel as one ParcelWriter object under field ids 2 and 3.
 * CREATOR comes from ParcelCreator with argument 9.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import parcelable.BaseParcelable;

import serialization.ParcelWriter;

public final class NameParcel extends BaseParcelable
{

  public static final Parcelable.Creator<NameParcel> CREATOR = new ParcelCreator(9);

  public String primary;

  public String secondary;

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    // The handle from beginObject is closed by endObject after both strings are written.
    int valueCard   = ParcelWriter.beginObject (dest, 20293 );
        ParcelWriter.writeString (dest         , 2           , primary);
        ParcelWriter.writeString (dest         , 3           , secondary);
        ParcelWriter.endObject (dest, valueCard);
  }
}
