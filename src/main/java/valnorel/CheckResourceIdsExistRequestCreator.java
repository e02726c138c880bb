/*
 * Serializes a CheckResourceIdsExistRequest as a tagged parcel record holding an int in field 1
 * and a string list in field 2. createFromParcel rebuilds it by reading fields by id until the
 * record's end offset.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.internal.CheckResourceIdsExistRequest;

import java.util.ArrayList;

public class CheckResourceIdsExistRequestCreator
  implements Parcelable.Creator
{
  /**
   * Takes no flags because no nested Parcelable is written, only an int and a list of strings.
   */
  public static void write(CheckResourceIdsExistRequest request, Parcel parcel)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.ng());
    ParcelWriter.writeStringList(parcel, 2, request.og(), false);
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    ArrayList<String> list = null;
    // A repeated id overwrites the earlier value. If field 2 never appears, the constructor
    // receives a null list.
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
        list = ParcelReader.readStringList(parcel, header);
      }
    }
    // The position must land exactly on end; an overread throws instead of returning a partly read
    // object.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new CheckResourceIdsExistRequest(i, list);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new CheckResourceIdsExistRequest[size];
  }
}
