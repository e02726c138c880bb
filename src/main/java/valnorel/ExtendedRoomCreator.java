/*
 * Reads rooms in one of two layouts. When either check on RoomEntity passes, RoomCreator's tagged
 * reader is used; otherwise values are read untagged in a fixed order.
 */
package valnorel;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;

import java.util.ArrayList;

public final class ExtendedRoomCreator
  extends RoomCreator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readRoom(parcel);
  }
  
  @Override
  public final RoomEntity readRoom(Parcel parcel)
  {
    ArrayList participants;
    if ((RoomEntity.a(RoomEntity.oZ())) || (RoomEntity.aX(RoomEntity.class.getCanonicalName()))) {
      return super.readRoom(parcel);
    }
    // Fixed order: two strings, a long, an int, a string, an int, a Bundle, a participant count,
    // then that many participants.
    String str1 = parcel.readString();
    String str2 = parcel.readString();
    long l = parcel.readLong();
    int i = parcel.readInt();
    String str3 = parcel.readString();
    int j = parcel.readInt();
    Bundle bundle = parcel.readBundle();
    int k = parcel.readInt();
    participants = new ArrayList(k);
    for (int m = 0;; m++)
    {
      if (m >= k) {
        // Once the count is reached, the room is built, with constants filling the values this
        // layout lacks.
        return new RoomEntity(2, str1, str2, l, i, str3, j, bundle, participants, -1);
      }
      participants.add(ParticipantEntity.CREATOR.createFromParcel(parcel));
    }
  }
}
