/*
 * Writes count, name, ratio, tag, timestamp and level as one ParcelWriter object under ids 2
 * through 7. Strings go through writeString, and primitives are written directly after a header.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import parcelable.BaseParcelable;

import serialization.ParcelWriter;

public final class MetricsParcel extends BaseParcelable
{

  public static final Parcelable.Creator<MetricsParcel> CREATOR = new ParcelCreator(5);

  public int count;

  public String name;

  public double ratio;

  public String tag;

  public long timestamp;

  public int level;

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    int valueMetric = ParcelWriter.beginObject(dest, 20293);
        // Each primitive is written as a header with its id and byte size, then the raw value. The
        // size matches the write that follows: 4 for writeInt, 8 for writeDouble and writeLong.
        ParcelWriter.writeHeader(dest         , 2           , 4);
            dest.writeInt(count);
        ParcelWriter.writeString(dest         , 3           , name);
        ParcelWriter.writeHeader(dest         , 4           , 8);
            dest.writeDouble(ratio);
        ParcelWriter.writeString(dest         , 5           , tag);
        ParcelWriter.writeHeader(dest         , 6           , 8);
            dest.writeLong(timestamp);
        ParcelWriter.writeHeader(dest         , 7           , 4);
            dest.writeInt(level);
        ParcelWriter.endObject(dest, valueMetric);
  }

}
