/*
 * Writes a title, a MetricsParcel and a RangeParcel as one ParcelWriter object under field ids 2,
 * 3 and 5. No field is written under id 4.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import parcelable.BaseParcelable;

import serialization.ParcelWriter;

public final class LinkParcel extends BaseParcelable
{

  public static final Parcelable.Creator<LinkParcel> CREATOR = new ParcelCreator(6);

  public String title;

  public MetricsParcel first;

  public RangeParcel second;

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    int valueLink     = ParcelWriter.beginObject (dest, 20293);
        ParcelWriter.writeString (dest, 2           , title);
        // flags is passed through to the nested parcelables' writes.
        ParcelWriter.writeParcelable (dest, 3           , first  , flags);
        ParcelWriter.writeParcelable (dest, 5           , second , flags);
        ParcelWriter.endObject (dest, valueLink);
  }

}
