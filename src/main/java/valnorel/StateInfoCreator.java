/*
 * Writes and reads StateInfo in a field-tagged parcel layout: field 1 holds the version code and
 * field 2 the string value, inside a header that bounds the object.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.StateInfo;

public class StateInfoCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(StateInfo paramStateInfo, Parcel paramParcel)
  {
    // The returned value must be handed to finishObjectHeader once all fields are written.
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramStateInfo.getVersionCode());
    ParcelWriter.writeString(paramParcel, 2, paramStateInfo.getValue(), false);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readHeaderEnd(paramParcel);
    int j = 0;
    String str = null;
    // Reads tagged fields up to the recorded end. Unknown ids are skipped so that extra fields
    // still parse, and absent fields keep 0 and null.
    while (paramParcel.dataPosition() < i)
    {
      int k = ParcelReader.readFieldHeader(paramParcel);
      switch (ParcelReader.getFieldId(k))
      {
      default:
        ParcelReader.skipField(paramParcel, k);
        break;
      case 1:
        j = ParcelReader.readInt(paramParcel, k);
        break;
      case 2:
        str = ParcelReader.readString(paramParcel, k);
      }
    }
    // Ending past the bound means a field ran beyond the object's recorded size.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReadException("Overread allowed size end=" + i, paramParcel);
    return new StateInfo(j, str);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return new StateInfo[paramInt];
  }
}
