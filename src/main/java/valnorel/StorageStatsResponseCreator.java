/*
 * Serializes an OnStorageStatsResponse as a tagged parcel record of an int in field 1 and a nested
 * StorageStats in field 2. The same field ids drive the read in createFromParcel.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.StorageStats;
import com.google.android.gms.drive.internal.OnStorageStatsResponse;

public class StorageStatsResponseCreator
  implements Parcelable.Creator
{
  /**
   * flags is passed on to the nested StorageStats write.
   */
  public static void write(OnStorageStatsResponse response, Parcel parcel, int flags)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, response.WJ);
    ParcelWriter.writeParcelable(parcel, 2, response.ach, flags, false);
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    StorageStats storageStats = null;
    // Fields are read by id until the end offset. A missing field 2 leaves storageStats null, and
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
        storageStats = ParcelReader.readParcelable(parcel, header, StorageStats.CREATOR);
      }
    }
    // The position must land exactly on end; reading past it throws.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new OnStorageStatsResponse(i, storageStats);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new OnStorageStatsResponse[size];
  }
}
