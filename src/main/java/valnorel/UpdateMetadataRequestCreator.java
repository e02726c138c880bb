/*
 * Serializes an UpdateMetadataRequest as a tagged parcel record: field 1 an int, field 2 a nested
 * DriveId and field 3 a nested MetadataBundle. createFromParcel reads by field id, so the ids
 * written here must match the cases there.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.UpdateMetadataRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class UpdateMetadataRequestCreator
  implements Parcelable.Creator
{
  /**
   * Both nested Parcelables receive the same flags.
   */
  public static void write(UpdateMetadataRequest request, Parcel parcel, int flags)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.WJ);
    ParcelWriter.writeParcelable(parcel, 2, request.abH, flags, false);
    ParcelWriter.writeParcelable(parcel, 3, request.abI, flags, false);
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    DriveId driveId = null;
    MetadataBundle metadataBundle = null;
    // Each header chooses a field. DriveId and MetadataBundle are rebuilt through their CREATORs,
    // and unknown ids are skipped.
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
        metadataBundle = ParcelReader.readParcelable(parcel, header, MetadataBundle.CREATOR);
      }
    }
    // Overreading past end throws instead of returning a partly read request.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // Absent fields arrive as defaults: a record with only field 1 gives a null DriveId and a null
    // bundle.
    return new UpdateMetadataRequest(i, driveId, metadataBundle);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new UpdateMetadataRequest[size];
  }
}
