/*
 * Serializes an OpenFileIntentSenderRequest as a tagged parcel record of four fields: an int, a
 * string, a string array and a nested DriveId. createFromParcel reads them by id, so their order
 * in the parcel does not matter.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.OpenFileIntentSenderRequest;

public class OpenFileIntentSenderRequestCreator
  implements Parcelable.Creator
{
  /**
   * Only the DriveId in field 4 receives flags; the string and array fields are written directly.
   */
  public static void write(OpenFileIntentSenderRequest request, Parcel parcel, int flags)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.WJ);
    ParcelWriter.writeString(parcel, 2, request.abO, false);
    ParcelWriter.writeStringArray(parcel, 3, request.aci);
    ParcelWriter.writeParcelable(parcel, 4, request.abP, flags, false);
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    String text = null;
    String[] strings = null;
    DriveId driveId = null;
    // Each header selects a field to read. Ids other than 1 to 4 are skipped, so records carrying
    // extra fields still parse.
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
        text = ParcelReader.readString(parcel, header);
        break;
      case 3: 
        strings = ParcelReader.readStringArray(parcel, header);
        break;
      case 4: 
        driveId = ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
      }
    }
    // The position must end exactly at the record boundary; reading past it throws.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // Absent fields stay at their defaults: a record with only field 1 gives null text, a null
    // array and a null DriveId.
    return new OpenFileIntentSenderRequest(i, text, strings, driveId);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new OpenFileIntentSenderRequest[size];
  }
}
