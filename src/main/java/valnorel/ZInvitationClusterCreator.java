/*
 * Writes a ZInvitationCluster to a Parcel as id-tagged fields and reads it back: the invitation
 * list under id 1 and the ng() value under 1000. Unlike the other creators here, its read method
 * is static, so createFromParcel simply delegates.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.multiplayer.ZInvitationCluster;
import com.google.android.gms.games.multiplayer.InvitationEntity;

import java.util.ArrayList;

public class ZInvitationClusterCreator
  implements Parcelable.Creator
{
  public static void writeCluster(ZInvitationCluster cluster, Parcel parcel)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeList(parcel, 1, cluster.qx(), false);
    ParcelWriter.writeInt(parcel, 1000, cluster.ng());
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  public static ZInvitationCluster readCluster(Parcel parcel)
  {
    // Fields absent before end keep their defaults: version 0 and a null invitation list.
    int end = ParcelReader.readEndPosition(parcel);
    int version = 0;
    ArrayList invitations = null;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      case 1:
        invitations = ParcelReader.readList(parcel, header, InvitationEntity.CREATOR);
        break;
      case 1000:
        version = ParcelReader.readInt(parcel, header);
        break;
      default:
          // Unknown ids are skipped, so only ids 1 and 1000 affect the result.
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    // A final position beyond end means a read overran this object.
    if (parcel.dataPosition() != end)
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    return new ZInvitationCluster(version, invitations);
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readCluster(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return new ZInvitationCluster[size];
  }
}
