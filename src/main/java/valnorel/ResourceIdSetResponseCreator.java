/*
 * Writes an OnResourceIdSetResponse to a Parcel as a tagged record holding an int in field 1 and a
 * string list in field 2. createFromParcel reads the fields back by id to rebuild it.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.internal.OnResourceIdSetResponse;

import java.util.ArrayList;

public class ResourceIdSetResponseCreator
  implements Parcelable.Creator
{
  /**
   * No flags parameter, since neither field is a nested Parcelable.
   */
  public static void write(OnResourceIdSetResponse response, Parcel parcel)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, response.ng());
    ParcelWriter.writeStringList(parcel, 2, response.og(), false);
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    ArrayList<String> list = null;
    // Unknown ids are skipped. If field 2 is absent, the list passed on stays null.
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
    // The read must stop exactly at end; going past it throws.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new OnResourceIdSetResponse(i, list);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new OnResourceIdSetResponse[size];
  }
}
