/*
 * Converts rooms to and from the tagged parcel layout. writeRoom stores ten values under field ids
 * 1 to 9 and 1000, including a Bundle and a typed list of participants. readRoom collects them by
 * id until the object header's end, then builds a RoomEntity. ExtendedRoomCreator calls into
 * readRoom when its checks pass.
 */
package valnorel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;

import java.util.ArrayList;

public class RoomCreator
  implements Parcelable.Creator
{
  public static void writeRoom(RoomEntity room, Parcel parcel)
  {
    // The header position is kept so finishObjectHeader can close the object after field 9.
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 1, room.rB(), false);
    ParcelWriter.writeInt(parcel, 1000, room.ng());
    ParcelWriter.writeString(parcel, 2, room.rC(), false);
    ParcelWriter.writeLong(parcel, 3, room.qA());
    ParcelWriter.writeInt(parcel, 4, room.getStatus());
    ParcelWriter.writeString(parcel, 5, room.getDescription(), false);
    ParcelWriter.writeInt(parcel, 6, room.qC());
    // Field 7 holds a Bundle and field 8 the participant list; they are read back by createBundle
    // and createTypedList.
    ParcelWriter.writeBundle(parcel, 7, room.rD());
    ParcelWriter.writeTypedList(parcel, 8, room.qE(), false);
    ParcelWriter.writeInt(parcel, 9, room.rE());
    ParcelWriter.finishObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readRoom(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new RoomEntity[size];
  }
  
  public RoomEntity readRoom(Parcel parcel)
  {
    int i = 0;
    ArrayList participants = null;
    // End position of this room's data; every field read must stay within it.
    int j = ParcelReader.validateObjectHeader(parcel);
    long l = 0L;
    Bundle bundle = null;
    int k = 0;
    String str1 = null;
    int m = 0;
    String str2 = null;
    String str3 = null;
    int n = 0;
    // Locals do not follow field ids: field 1 goes to str3, 2 to str2, 4 to m, 5 to str1, 6 to k
    // and 9 to i.
    while (parcel.dataPosition() < j)
    {
      int i1 = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(i1))
      {
      default: 
        // Unknown ids are skipped by their header size, so extra fields do not break reading.
        ParcelReader.skipUnknownField(parcel, i1);
        break;
      case 1: 
        str3 = ParcelReader.createString(parcel, i1);
        break;
      case 2: 
        str2 = ParcelReader.createString(parcel, i1);
        break;
      case 3: 
        l = ParcelReader.readLong(parcel, i1);
        break;
      case 4: 
        m = ParcelReader.readInt(parcel, i1);
        break;
      case 5: 
        str1 = ParcelReader.createString(parcel, i1);
        break;
      case 6: 
        k = ParcelReader.readInt(parcel, i1);
        break;
      case 7: 
        bundle = ParcelReader.createBundle(parcel, i1);
        break;
      case 8: 
        participants = ParcelReader.createTypedList(parcel, i1, ParticipantEntity.CREATOR);
        break;
      case 9: 
        i = ParcelReader.readInt(parcel, i1);
        break;
      case 1000: 
        n = ParcelReader.readInt(parcel, i1);
      }
    }
    // A position past the exact end means a field overran the object, so reading fails instead of
    // returning a partial room.
    if (parcel.dataPosition() != j) {
      throw new ParcelReadException("Overread allowed size end=" + j, parcel);
    }
    // Arguments are field 1000, then fields 1 through 9. A missing field 8 passes a null
    // participant list, and a missing field 9 passes 0.
    return new RoomEntity(n, str3, str2, l, m, str1, k, bundle, participants, i);
  }
}
