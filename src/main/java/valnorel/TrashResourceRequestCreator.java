/*
 * Writes a TrashResourceRequest to a Parcel as a tagged record of an int in field 1 and a nested
 * DriveId in field 2. createFromParcel reads the same ids back to build the request.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.TrashResourceRequest;

public class TrashResourceRequestCreator
  implements Parcelable.Creator
{
  /**
   * flags goes only to the nested DriveId.
   */
  public static void write(TrashResourceRequest request, Parcel parcel, int flags)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.WJ);
    ParcelWriter.writeParcelable(parcel, 2, request.abH, flags, false);
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    DriveId driveId = null;
    // Fields may come in any order, and unknown ids are skipped. Without field 2 the DriveId
    // passed on is null.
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
      }
    }
    // The read must finish exactly at end; an overread throws.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new TrashResourceRequest(i, driveId);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new TrashResourceRequest[size];
  }
}
