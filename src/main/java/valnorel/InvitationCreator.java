/*
 * Converts invitations to and from a tagged parcel layout. writeInvitation stores each value under
 * a numeric field id inside an object header. readInvitation walks the field headers up to the
 * object's end and dispatches on each id, so field order in the stream does not matter.
 * ExtendedInvitationCreator calls into readInvitation when its checks pass.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

import java.util.ArrayList;

public class InvitationCreator
  implements Parcelable.Creator
{
  public static void writeInvitation(InvitationEntity invitation, Parcel parcel, int flags)
  {
    // The position returned here is passed to finishObjectHeader after all nine fields are
    // written.
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeParcelable(parcel, 1, invitation.qi(), flags, false);
    // Field 1000 sits second in the stream, but the reader dispatches by id, so its position there
    // has no effect.
    ParcelWriter.writeInt(parcel, 1000, invitation.ng());
    ParcelWriter.writeString(parcel, 2, invitation.qy(), false);
    ParcelWriter.writeLong(parcel, 3, invitation.qA());
    ParcelWriter.writeInt(parcel, 4, invitation.qB());
    ParcelWriter.writeParcelable(parcel, 5, invitation.qz(), flags, false);
    ParcelWriter.writeTypedList(parcel, 6, invitation.qE(), false);
    ParcelWriter.writeInt(parcel, 7, invitation.qC());
    ParcelWriter.writeInt(parcel, 8, invitation.qD());
    ParcelWriter.finishObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readInvitation(parcel);
  }
  
  public InvitationEntity readInvitation(Parcel parcel)
  {
    ArrayList participants = null;
    // End position of this object; every field read must stay within it.
    int i = ParcelReader.validateObjectHeader(parcel);
    int j = 0;
    int k = 0;
    long l = 0L;
    int m = 0;
    ParticipantEntity inviter = null;
    int n = 0;
    String str = null;
    GameEntity game = null;
    // Locals keep their zero or null defaults when a field id never appears; for example, a parcel
    // without field 6 yields a null participant list.
    while (parcel.dataPosition() < i)
    {
      int i3 = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(i3))
      {
      default: 
        // Unknown ids are skipped by their header, so a parcel carrying extra fields still loads.
        ParcelReader.skipUnknownField(parcel, i3);
        break;
      case 1: 
        game = ParcelReader.createParcelable(parcel, i3, GameEntity.CREATOR);
        break;
      case 2: 
        str = ParcelReader.createString(parcel, i3);
        break;
      case 3: 
        l = ParcelReader.readLong(parcel, i3);
        break;
      case 4: 
        n = ParcelReader.readInt(parcel, i3);
        break;
      case 5: 
        inviter = ParcelReader.createParcelable(parcel, i3, ParticipantEntity.CREATOR);
        break;
      case 6: 
        participants = ParcelReader.createTypedList(parcel, i3, ParticipantEntity.CREATOR);
        break;
      case 7: 
        m = ParcelReader.readInt(parcel, i3);
        break;
      case 8: 
        k = ParcelReader.readInt(parcel, i3);
        break;
      case 1000: 
        j = ParcelReader.readInt(parcel, i3);
      }
    }
    // The loop exits at or past the end bound, so any position other than the bound means a field
    // overran it; reading fails instead of returning partial data.
    if (parcel.dataPosition() != i) {
      throw new ParcelReadException("Overread allowed size end=" + i, parcel);
    }
    // Arguments follow field ids, with field 1000 first, then fields 1 through 8 in order.
    return new InvitationEntity(j, game, str, l, n, inviter, participants, m, k);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new InvitationEntity[size];
  }
}
