/*
 * Reads participants in one of two layouts. When either check on ParticipantEntity passes,
 * ParticipantCreator's tagged reader is used; otherwise values are read untagged in a fixed order,
 * and missing fields get constants or null.
 */
package valnorel;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

public final class ExtendedParticipantCreator
  extends ParticipantCreator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readParticipant(parcel);
  }
  
  @Override
  public final ParticipantEntity readParticipant(Parcel parcel)
  {
    if ((ParticipantEntity.a(ParticipantEntity.oZ())) || (ParticipantEntity.aX(ParticipantEntity.class.getCanonicalName()))) {
      return super.readParticipant(parcel);
    }
    String str1 = parcel.readString();
    String str2 = parcel.readString();
    String uriString1 = parcel.readString();
    // A null string means no URI was written, so null is kept instead of parsing.
    Uri uri1 = uriString1 == null ? null : Uri.parse(uriString1);
    String uriString2 = parcel.readString();
    Uri uri2 = uriString2 == null ? null : Uri.parse(uriString2);
    int i = parcel.readInt();
    String str3 = parcel.readString();
    // Booleans and presence flags are stored as ints and count as true only when greater than
    // zero.
    boolean bool = parcel.readInt() > 0;
    // The player entity is read only when its flag is positive; otherwise nothing more is
    // consumed.
    PlayerEntity player = parcel.readInt() > 0 ? PlayerEntity.CREATOR.createFromParcel(parcel) : null;
    ParticipantEntity participant = new ParticipantEntity(3, str1, str2, uri1, uri2, i, str3, bool, player, 7, null, null, null);
    return participant;
  }
}
