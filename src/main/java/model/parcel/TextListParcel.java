/*
 * Writes two strings and a list as one ParcelWriter object under field ids 2, 3 and 4.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import java.util.ArrayList;

import parcelable.BaseParcelable;

import serialization.ParcelWriter;

public final class TextListParcel extends BaseParcelable
{

  public static final Parcelable.Creator<TextListParcel> CREATOR = new ParcelCreator(4);

  public String                 primary;

  public String               secondary;

  public ArrayList items;

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    int valueSList = ParcelWriter.beginObject (dest, 20293);
        ParcelWriter.writeString (dest, 2 , primary);
        ParcelWriter.writeString (dest, 3 , secondary);
        // items is a raw ArrayList passed straight to writeList, so nothing here checks the types
        // of its elements.
        ParcelWriter.writeList (dest, 4 , items);
        ParcelWriter.endObject (dest, valueSList);
  }

}
