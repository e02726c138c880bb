/*
 * Writes and reads ParticipantResult in the tagged parcel layout: a string under field 1 and ints
 * under fields 2, 3 and 1000. The reader loops over field headers up to the object's end, skips
 * unknown ids, and rejects a parcel whose position overruns that end.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.multiplayer.ParticipantResult;

public class ParticipantResultCreator
  implements Parcelable.Creator
{
  public static void writeParticipantResult(ParticipantResult result, Parcel parcel)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 1, result.rw(), false);
    ParcelWriter.writeInt(parcel, 1000, result.ng());
    ParcelWriter.writeInt(parcel, 2, result.rz());
    ParcelWriter.writeInt(parcel, 3, result.rA());
    ParcelWriter.finishObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    // End bound of the object; reading stops once the parcel position reaches it.
    int j = ParcelReader.validateObjectHeader(parcel);
    int k = 0;
    int versionCode = 0;
    String str = null;
    while (parcel.dataPosition() < j)
    {
      int m = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(m))
      {
      default: 
        ParcelReader.skipUnknownField(parcel, m);
        break;
      case 1: 
        str = ParcelReader.createString(parcel, m);
        break;
      case 2: 
        i = ParcelReader.readInt(parcel, m);
        break;
      case 3: 
        k = ParcelReader.readInt(parcel, m);
        break;
      case 1000: 
        versionCode = ParcelReader.readInt(parcel, m);
      }
    }
    if (parcel.dataPosition() != j) {
      throw new ParcelReadException("Overread allowed size end=" + j, parcel);
    }
    // Argument order is field 1000, then fields 1, 2 and 3. A missing int defaults to 0 and a
    // missing string to null.
    return new ParticipantResult(versionCode, str, i, k);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new ParticipantResult[size];
  }
}
