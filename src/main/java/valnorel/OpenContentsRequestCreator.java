/*
 * Writes an OpenContentsRequest to a Parcel and reads it back as a tagged record: field 1 an int,
 * field 2 a nested DriveId, field 3 another int. The reader matches fields by id rather than
 * position.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.OpenContentsRequest;

public class OpenContentsRequestCreator
  implements Parcelable.Creator
{
  /**
   * flags is passed only to the nested DriveId write; the two int fields need none.
   */
  public static void write(OpenContentsRequest request, Parcel parcel, int flags)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.WJ);
    ParcelWriter.writeParcelable(parcel, 2, request.abH, flags, false);
    ParcelWriter.writeInt(parcel, 3, request.aaM);
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    DriveId driveId = null;
    int value = 0;
    // Fields are read until the end offset from readObjectEnd. Unknown ids are skipped, and the
    // last copy of a repeated id wins.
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
        value = ParcelReader.readInt(parcel, header);
      }
    }
    // Any overread past end fails with ParcelReadException.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // Arguments follow field ids 1 to 3. A record missing field 3 builds the request with 0 there.
    return new OpenContentsRequest(i, driveId, value);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new OpenContentsRequest[size];
  }
}
