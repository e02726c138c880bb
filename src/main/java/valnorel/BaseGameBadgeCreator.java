/*
 * Writes a GameBadgeEntity to a Parcel as id-tagged fields and reads it back by id: type is 1,
 * title 2, description 3, the Uri 4, and the ng() value 1000.
 */
package valnorel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.game.GameBadgeEntity;

public class BaseGameBadgeCreator
  implements Parcelable.Creator
{
  public static void writeBadge(GameBadgeEntity badge, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, badge.getType());
    ParcelWriter.writeInt(parcel, 1000, badge.ng());
    ParcelWriter.writeString(parcel, 2, badge.getTitle(), false);
    ParcelWriter.writeString(parcel, 3, badge.getDescription(), false);
    ParcelWriter.writeParcelable(parcel, 4, badge.oJ(), flags, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readBadge(parcel);
  }

  /**
   * Reads fields in whatever order they appear. Absent ids leave type and version at 0 and the
   * strings and Uri null.
   */
  public GameBadgeEntity readBadge(Parcel parcel)
  {
    int end = ParcelReader.readEndPosition(parcel);
    Uri uri = null;
    String title = null;
    String description = null;
    int version = 0;
    int type = 0;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      case 1:
        type = ParcelReader.readInt(parcel, header);
        break;
      case 2:
        title = ParcelReader.readString(parcel, header);
        break;
      case 3:
        description = ParcelReader.readString(parcel, header);
        break;
      case 4:
        // The Uri is rebuilt through Uri.CREATOR, matching the writeParcelable call in writeBadge.
        uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
        break;
      case 1000:
        version = ParcelReader.readInt(parcel, header);
        break;
      default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    // A position past end after the loop means some field was read beyond the object's bounds.
    if (parcel.dataPosition() != end)
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    // Field 1000 becomes the constructor's first argument, ahead of type.
    return new GameBadgeEntity(version, type, title, description, uri);
  }

  @Override
  public Object[] newArray(int size)
  {
    return new GameBadgeEntity[size];
  }
}
