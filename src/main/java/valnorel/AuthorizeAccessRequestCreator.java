/*
 * Converts an AuthorizeAccessRequest to and from a Parcel as a tagged record. write emits field 1
 * as an int, field 2 as a long and field 3 as a nested DriveId. createFromParcel reads the same
 * ids back, so both sides must keep the same numbering.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.AuthorizeAccessRequest;

public class AuthorizeAccessRequestCreator
  implements Parcelable.Creator
{
  public static void write(AuthorizeAccessRequest request, Parcel parcel, int flags)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.WJ);
    ParcelWriter.writeLong(parcel, 2, request.abF);
    ParcelWriter.writeParcelable(parcel, 3, request.aaN, flags, false);
    // Closes the record with the value beginObjectHeader returned, so every field write must sit
    // between these two calls.
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    long l = 0L;
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    DriveId driveId = null;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default: 
        // Unknown ids are skipped, so fields may come in any order. An absent field keeps its
        // default: a record holding only field 1 yields a request with 0L and a null DriveId.
        ParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        i = ParcelReader.readInt(parcel, header);
        break;
      case 2: 
        l = ParcelReader.readLong(parcel, header);
        break;
      case 3: 
        driveId = ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
      }
    }
    // A field read that runs past the record leaves the position beyond end, and that is rejected
    // here.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new AuthorizeAccessRequest(i, l, driveId);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new AuthorizeAccessRequest[size];
  }
}
