/*
 * Converts an OnSyncMoreResponse to and from a tagged parcel record of an int in field 1 and a
 * boolean in field 2. Reading matches fields by id.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.internal.OnSyncMoreResponse;

public class SyncMoreResponseCreator
  implements Parcelable.Creator
{
  /**
   * No flags parameter, because both fields are primitives.
   */
  public static void write(OnSyncMoreResponse response, Parcel parcel)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, response.WJ);
    ParcelWriter.writeBoolean(parcel, 2, response.ace);
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    boolean bool = false;
    // Unknown ids are skipped. If field 2 is absent, the response is built with false.
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default: 
        ParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        i = ParcelReader.readInt(parcel, header);
        break;
      case 2: 
        bool = ParcelReader.readBoolean(parcel, header);
      }
    }
    // An overread past end throws rather than returning a partial response.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new OnSyncMoreResponse(i, bool);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new OnSyncMoreResponse[size];
  }
}
