/*
 * Serializes a RemoveEventListenerRequest as a tagged parcel record: an int in field 1, a nested
 * DriveId in field 2 and an int in field 3. createFromParcel dispatches on each field id until the
 * record's end offset.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.RemoveEventListenerRequest;

public class RemoveEventListenerRequestCreator
  implements Parcelable.Creator
{
  /**
   * Only the nested DriveId receives flags; fields 1 and 3 are plain ints.
   */
  public static void write(RemoveEventListenerRequest request, Parcel parcel, int flags)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.WJ);
    ParcelWriter.writeParcelable(parcel, 2, request.aaN, flags, false);
    ParcelWriter.writeInt(parcel, 3, request.abD);
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    DriveId driveId = null;
    int value = 0;
    // Fields are matched by id, not order. A repeated id overwrites the earlier value, and an
    // unknown id is skipped.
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
    // The position must equal end exactly; an overread throws.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // A missing field 3 reaches the constructor as 0, and a missing DriveId as null.
    return new RemoveEventListenerRequest(i, driveId, value);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new RemoveEventListenerRequest[size];
  }
}
