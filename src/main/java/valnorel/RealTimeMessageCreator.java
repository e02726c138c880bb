/*
 * Parcelable creator for RealTimeMessage: all reading is left to the message's own parcel
 * constructor, and newArray supplies typed arrays.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

public final class RealTimeMessageCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new RealTimeMessage(parcel, (byte)0);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new RealTimeMessage[size];
  }
}
