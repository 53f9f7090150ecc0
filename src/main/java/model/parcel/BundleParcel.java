/*
 * Serializes two strings, a RangeParcel and two NameParcels into a Parcel as one ParcelWriter
 * object. The fields go out under ids 2 through 6 in the order they are declared.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import parcelable.BaseParcelable;

import serialization.ParcelWriter;

public final class BundleParcel extends BaseParcelable
{

  public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(10);

  public String title;

  public String subtitle;

  public RangeParcel range;

  public NameParcel first;

  public NameParcel second;

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    // The handle from beginObject is passed back to endObject to close the object. Each write
    // between them tags its value with a field id.
    int valueBundle   = ParcelWriter.beginObject (dest         , 20293);
        ParcelWriter.writeString (dest         , 2           , title);
        ParcelWriter.writeString (dest         , 3           , subtitle);
        // flags is passed on to each nested parcelable's write.
        ParcelWriter.writeParcelable (dest         , 4           , range  , flags);
        ParcelWriter.writeParcelable (dest         , 5           , first  , flags);
        ParcelWriter.writeParcelable (dest         , 6           , second , flags);
        ParcelWriter.endObject (dest, valueBundle);
  }

}
