/*
 * Reads invitations in one of two layouts. When either check on InvitationEntity passes,
 * InvitationCreator's tagged reader is used; otherwise values are read untagged in a fixed order,
 * and fields this layout lacks get constants.
 */
package valnorel;

import android.os.Parcel;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

import java.util.ArrayList;

public final class ExtendedInvitationCreator
  extends InvitationCreator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readInvitation(parcel);
  }
  
  @Override
  public final InvitationEntity readInvitation(Parcel parcel)
  {
    ArrayList participants;
    // Either check passing hands the whole parcel to the tagged reader, and the untagged reads
    // below must not run.
    if ((InvitationEntity.a(InvitationEntity.oZ())) || (InvitationEntity.aX(InvitationEntity.class.getCanonicalName()))) {
      return super.readInvitation(parcel);
    }
    // Fixed order: game, string, long, int, inviter, participant count, then that many
    // participants; one read out of place shifts every later value.
    GameEntity game = GameEntity.CREATOR.createFromParcel(parcel);
    String str = parcel.readString();
    long l = parcel.readLong();
    int i = parcel.readInt();
    ParticipantEntity inviter = ParticipantEntity.CREATOR.createFromParcel(parcel);
    int j = parcel.readInt();
    participants = new ArrayList(j);
    for (int k = 0;; k++)
    {
      if (k >= j) {
        // Once the count is reached, the entity is built, with constants filling the fields this
        // layout omits.
        return new InvitationEntity(2, game, str, l, i, inviter, participants, -1, 0);
      }
      participants.add(ParticipantEntity.CREATOR.createFromParcel(parcel));
    }
  }
}
