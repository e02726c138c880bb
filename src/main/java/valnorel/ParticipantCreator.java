/*
 * Converts participants to and from the tagged parcel layout. writeParticipant stores values under
 * field ids 1 to 12 and 1000 inside an object header. readParticipant collects them by id until
 * the header's end, then builds a ParticipantEntity. Nested values (two URIs, a player and a
 * participant result) go through their own creators. ExtendedParticipantCreator calls into
 * readParticipant when its checks pass.
 */
package valnorel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.ParticipantResult;

public class ParticipantCreator
  implements Parcelable.Creator
{
  public static void writeParticipant(ParticipantEntity participant, Parcel parcel, int flags)
  {
    // The header position is kept so finishObjectHeader can close the object after field 12.
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 1, participant.rw(), false);
    ParcelWriter.writeInt(parcel, 1000, participant.ng());
    ParcelWriter.writeString(parcel, 2, participant.getDisplayName(), false);
    ParcelWriter.writeParcelable(parcel, 3, participant.oJ(), flags, false);
    ParcelWriter.writeParcelable(parcel, 4, participant.oL(), flags, false);
    ParcelWriter.writeInt(parcel, 5, participant.getStatus());
    ParcelWriter.writeString(parcel, 6, participant.pv(), false);
    // Field 7 is a boolean and must be read back with readBoolean, not readInt.
    ParcelWriter.writeBoolean(parcel, 7, participant.rv());
    ParcelWriter.writeParcelable(parcel, 8, participant.pr(), flags, false);
    ParcelWriter.writeInt(parcel, 9, participant.getCapabilities());
    ParcelWriter.writeParcelable(parcel, 10, participant.rx(), flags, false);
    ParcelWriter.writeString(parcel, 11, participant.oK(), false);
    ParcelWriter.writeString(parcel, 12, participant.oM(), false);
    ParcelWriter.finishObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readParticipant(parcel);
  }
  
  public ParticipantEntity readParticipant(Parcel parcel)
  {
    PlayerEntity player = null;
    String str1 = null;
    // End position of this participant's data; the loop below reads until it reaches it.
    int i = ParcelReader.validateObjectHeader(parcel);
    boolean bool = false;
    String str2 = null;
    int j = 0;
    Uri uri1 = null;
    Uri uri2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    ParticipantResult result = null;
    int k = 0;
    int m = 0;
    // Local names do not track field ids: field 1 goes to str3, 2 to str4, 6 to str2, 11 to str1
    // and 12 to str5. Keep this mapping when adding cases.
    while (parcel.dataPosition() < i)
    {
      int n = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(n))
      {
      default: 
        // Unknown ids are skipped by their header size, so extra fields from a writer do not break
        // reading.
        ParcelReader.skipUnknownField(parcel, n);
        break;
      case 1: 
        str3 = ParcelReader.createString(parcel, n);
        break;
      case 2: 
        str4 = ParcelReader.createString(parcel, n);
        break;
      case 3: 
        uri1 = ParcelReader.createParcelable(parcel, n, Uri.CREATOR);
        break;
      case 4: 
        uri2 = ParcelReader.createParcelable(parcel, n, Uri.CREATOR);
        break;
      case 5: 
        k = ParcelReader.readInt(parcel, n);
        break;
      case 6: 
        str2 = ParcelReader.createString(parcel, n);
        break;
      case 7: 
        bool = ParcelReader.readBoolean(parcel, n);
        break;
      case 8: 
        player = ParcelReader.createParcelable(parcel, n, PlayerEntity.CREATOR);
        break;
      case 9: 
        m = ParcelReader.readInt(parcel, n);
        break;
      case 10: 
        result = ParcelReader.createParcelable(parcel, n, ParticipantResult.CREATOR);
        break;
      case 11: 
        str1 = ParcelReader.createString(parcel, n);
        break;
      case 12: 
        str5 = ParcelReader.createString(parcel, n);
        break;
      case 1000: 
        j = ParcelReader.readInt(parcel, n);
      }
    }
    // Any position other than the exact end means a field overran the object, so reading fails
    // rather than building a partial participant.
    if (parcel.dataPosition() != i) {
      throw new ParcelReadException("Overread allowed size end=" + i, parcel);
    }
    // Argument order is field 1000, then fields 1 through 12. An absent field passes its default:
    // with no field 10 the result is null, and with no field 9 the int is 0.
    return new ParticipantEntity(j, str3, str4, uri1, uri2, k, str2, bool, player, m, result, str1, str5);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new ParticipantEntity[size];
  }
}
