/*
 * Converts a SetResourceParentsRequest to and from a tagged parcel record: field 1 an int, field 2
 * a single nested DriveId and field 3 a typed list of DriveIds. Reading dispatches on field ids,
 * so both sides must keep the same numbering.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.SetResourceParentsRequest;

import java.util.ArrayList;

public class SetResourceParentsRequestCreator
  implements Parcelable.Creator
{
  /**
   * flags applies to the single DriveId. The typed list in field 3 is written without it.
   */
  public static void write(SetResourceParentsRequest request, Parcel parcel, int flags)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.WJ);
    ParcelWriter.writeParcelable(parcel, 2, request.ack, flags, false);
    ParcelWriter.writeTypedList(parcel, 3, request.acl, false);
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    DriveId driveId = null;
    ArrayList driveIds = null;
    // Each header picks a field. Field 3 is rebuilt element by element with DriveId.CREATOR, and
    // unknown ids are skipped.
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
        driveId = ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
        break;
      case 3: 
        driveIds = ParcelReader.readTypedList(parcel, header, DriveId.CREATOR);
      }
    }
    // An overread past the record's end throws.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // Absent fields arrive as null: a record with only field 1 yields a null DriveId and a null
    // list.
    return new SetResourceParentsRequest(i, driveId, driveIds);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new SetResourceParentsRequest[size];
  }
}
