/*
 * Writes the longs start and end as one ParcelWriter object under ids 2 and 3.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import parcelable.BaseParcelable;

import serialization.ParcelWriter;

public final class RangeParcel extends BaseParcelable
{

  public static final Parcelable.Creator<RangeParcel> CREATOR = new ParcelCreator(8);


  public long start;

  public long end;

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    int valueRange    = ParcelWriter.beginObject(dest         , 20293);
        // Each long is a header declaring 8 bytes, followed by the 8 bytes writeLong puts into the
        // Parcel.
        ParcelWriter.writeHeader(dest          ,   2          , 8);
              dest.writeLong(start);
        ParcelWriter.writeHeader(dest          ,   3          , 8);
              dest.writeLong(end);
        ParcelWriter.endObject(dest, valueRange);
  }
}
