/*
 * Serializes an ExtendedGameEntity into a Parcel as id-tagged fields and rebuilds it from one.
 * writeEntity emits each getter's value under a numeric field id between a begin and a finish
 * header call. readEntity walks field headers up to the recorded end position and dispatches on
 * the id, so fields may arrive in any order. Android reaches createFromParcel and newArray through
 * the Parcelable.Creator interface.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.internal.game.ExtendedGameEntity;
import com.google.android.gms.games.internal.game.GameBadgeEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

import java.util.ArrayList;

public class BaseExtendedGameCreator
  implements Parcelable.Creator
{
  /**
   * Field ids here must match the cases in readEntity. Id 1000 carries the value of ng(), which
   * the reader passes to the constructor as its first argument.
   */
  public static void writeEntity(ExtendedGameEntity entity, Parcel parcel, int flags)
  {
    // The returned position must be handed to finishObjectHeader after the last field is written.
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeParcelable(parcel, 1, entity.qt(), flags, false);
    ParcelWriter.writeInt(parcel, 1000, entity.ng());
    ParcelWriter.writeInt(parcel, 2, entity.qk());
    ParcelWriter.writeBoolean(parcel, 3, entity.ql());
    ParcelWriter.writeInt(parcel, 4, entity.qm());
    ParcelWriter.writeLong(parcel, 5, entity.qn());
    ParcelWriter.writeLong(parcel, 6, entity.qo());
    ParcelWriter.writeString(parcel, 7, entity.qp(), false);
    ParcelWriter.writeLong(parcel, 8, entity.qq());
    ParcelWriter.writeString(parcel, 9, entity.qr(), false);
    ParcelWriter.writeList(parcel, 10, entity.qj(), false);
    ParcelWriter.writeParcelable(parcel, 11, entity.qs(), flags, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readEntity(parcel);
  }

  /**
   * Every local starts at a default (0, false or null), so any id absent from the parcel leaves
   * that default in the built entity.
   */
  public ExtendedGameEntity readEntity(Parcel parcel)
  {
    int end = ParcelReader.readEndPosition(parcel);
    int version = 0;
    GameEntity game = null;
    int field2 = 0;
    boolean field3 = false;
    int field4 = 0;
    long field5 = 0L;
    long field6 = 0L;
    String field7 = null;
    long field8 = 0L;
    String field9 = null;
    ArrayList badges = null;
    SnapshotMetadataEntity snapshot = null;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      case 1:
        game = ParcelReader.readParcelable(parcel, header, GameEntity.CREATOR);
        break;
      case 2:
        field2 = ParcelReader.readInt(parcel, header);
        break;
      case 3:
        field3 = ParcelReader.readBoolean(parcel, header);
        break;
      case 4:
        field4 = ParcelReader.readInt(parcel, header);
        break;
      case 5:
        field5 = ParcelReader.readLong(parcel, header);
        break;
      case 6:
        field6 = ParcelReader.readLong(parcel, header);
        break;
      case 7:
        field7 = ParcelReader.readString(parcel, header);
        break;
      case 8:
        field8 = ParcelReader.readLong(parcel, header);
        break;
      case 9:
        field9 = ParcelReader.readString(parcel, header);
        break;
      case 10:
        badges = ParcelReader.readList(parcel, header, GameBadgeEntity.CREATOR);
        break;
      case 11:
        snapshot = ParcelReader.readParcelable(parcel, header, SnapshotMetadataEntity.CREATOR);
        break;
      case 1000:
        version = ParcelReader.readInt(parcel, header);
        break;
      // Ids with no case are skipped rather than failing, so extra fields do not stop the read.
      default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Reaching past end means a field overran the object's bounds; the exception reports end so
    // the mismatch can be traced.
    if (parcel.dataPosition() != end)
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    return new ExtendedGameEntity(version, game, field2, field3, field4, field5, field6, field7, field8, field9, badges, snapshot);
  }

  @Override
  public Object[] newArray(int size)
  {
    return new ExtendedGameEntity[size];
  }
}
