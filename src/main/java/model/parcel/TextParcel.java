/*
 * Writes primary and secondary as one ParcelWriter object under field ids 2 and 3. CREATOR comes
 * from ParcelCreator with argument 3.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import parcelable.BaseParcelable;

import serialization.ParcelWriter;

public final class TextParcel extends BaseParcelable
{
  public static final Parcelable.Creator<TextParcel> CREATOR = new ParcelCreator(3);

  public String primary;

  public String secondary;

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    // The handle from beginObject is what endObject uses to close the block.
    int valueTextPrimary = ParcelWriter.beginObject (dest, 20293 );
        ParcelWriter.writeString (dest, 2 , primary        );
        ParcelWriter.writeString (dest, 3 , secondary      );
        ParcelWriter.endObject (dest, valueTextPrimary   );
  }

}
