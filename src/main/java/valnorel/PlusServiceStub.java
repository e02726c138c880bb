/*
 * Server side of IPlusService. onTransact maps each known transaction code to one PlusService
 * method and checks the interface token. It decodes the arguments in write order, invokes the
 * method a subclass implements, and writes a no-exception marker followed by any return value.
 * Callback arguments arrive as binders and go through PlusCallbacksStub.asInterface, so a subclass
 * receives either a local PlusCallbacks or a proxy. asInterface gives callers the matching
 * PlusService view of a binder.
 */
package valnorel;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.hr;
import com.google.android.gms.internal.ie;

public abstract class PlusServiceStub extends Binder
  implements PlusService
{
  /**
   * Returns null for null and the attached local PlusService when queryLocalInterface finds one;
   * otherwise it returns a new PlusServiceProxy around the binder.
   */
  public static PlusService asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null)
      return null;
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.plus.internal.IPlusService");
    if ((localIInterface != null) && ((localIInterface instanceof PlusService)))
      return (PlusService)localIInterface;
    return new PlusServiceProxy(paramIBinder);
  }

  /**
   * bool starts true, so every handled case reports the transaction as consumed; only the default
   * branch replaces it with Binder's answer. Codes absent from the switch, such as 7 or 10 to 13,
   * reach that default.
   */
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    ie localPersonData = null;
    hr localMomentData = null;
    boolean bool = true;
    switch (paramInt1)
    {
    // The callback binder is read and converted before the string, keeping the order the arguments
    // were written.
    case 1:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      loadPersonById(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readString());
      paramParcel2.writeNoException();
      break;
    case 2:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      loadPersonWithScope(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readString(), paramParcel1.readString());
      paramParcel2.writeNoException();
      break;
    case 3:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      loadActivity(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readString());
      paramParcel2.writeNoException();
      break;
    case 4:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      ie localLoadedPerson;
      // A zero flag means no person was written, so null is passed and nothing more is read.
      if (paramParcel1.readInt() != 0)
        localLoadedPerson = PersonDataCreator.readFromParcel(paramParcel1);
      else
        localLoadedPerson = null;
      onPersonLoaded(localLoadedPerson);
      paramParcel2.writeNoException();
      break;
    }
    case 5:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      // The no-exception marker goes before the returned string, so a reader calls readException
      // before readString.
      String localString = getAccountName();
      paramParcel2.writeNoException();
      paramParcel2.writeString(localString);
      break;
    }
    case 6:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      disconnect();
      paramParcel2.writeNoException();
      break;
    case 8:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      registerCallbacks(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 9:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      // Uri and Bundle each have their own flag, read left to right, so either may be null on its
      // own.
      loadMoment(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()),
          paramParcel1.readInt() != 0 ? Uri.CREATOR.createFromParcel(paramParcel1) : null,
          paramParcel1.readInt() != 0 ? Bundle.CREATOR.createFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      break;
    case 14:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      // Reads run left to right: the callback, the int, a string, the Uri flag and Uri, then two
      // strings.
      writeMoment(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readInt(), paramParcel1.readString(),
          paramParcel1.readInt() != 0 ? Uri.CREATOR.createFromParcel(paramParcel1) : null, paramParcel1.readString(),
          paramParcel1.readString());
      paramParcel2.writeNoException();
      break;
    case 16:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      // Three ints follow the callback binder, then one string. The returned PlusButton is written
      // as its binder, or as a null binder when the method returns null.
      PlusButton localPlusButton = createPlusButton(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readInt(), paramParcel1.readInt(),
          paramParcel1.readInt(), paramParcel1.readString());
      paramParcel2.writeNoException();
      paramParcel2.writeStrongBinder(localPlusButton != null ? localPlusButton.asBinder() : null);
      break;
    }
    case 17:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      clearAccount(paramParcel1.readString());
      paramParcel2.writeNoException();
      break;
    case 18:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      loadCircle(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readString());
      paramParcel2.writeNoException();
      break;
    case 19:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      unregisterCallbacks(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 34:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      // Parcel.createStringArrayList returns null when the written length is negative, which is
      // how a null list arrives.
      loadPeople(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.createStringArrayList());
      paramParcel2.writeNoException();
      break;
    case 40:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      removeMoment(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readString());
      paramParcel2.writeNoException();
      break;
    case 41:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      String localString = getCurrentAccount();
      paramParcel2.writeNoException();
      paramParcel2.writeString(localString);
      break;
    }
    case 42:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      boolean localEnabled = isPlusEnabled();
      paramParcel2.writeNoException();
      // The boolean travels as an int: 1 for true, 0 for false.
      paramParcel2.writeInt(localEnabled ? 1 : 0);
      break;
    }
    case 43:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      String localString = getDeviceName();
      paramParcel2.writeNoException();
      paramParcel2.writeString(localString);
      break;
    }
    case 44:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      revokeAccess(PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readString());
      paramParcel2.writeNoException();
      break;
    case 45:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      // The callback is read before the person flag; localPersonData, declared before the switch,
      // stays null when the flag is zero.
      PlusCallbacks localPlusCallbacks = PlusCallbacksStub.asInterface(paramParcel1.readStrongBinder());
      if (paramParcel1.readInt() != 0)
        localPersonData = PersonDataCreator.readFromParcel(paramParcel1);
      loadPerson(localPlusCallbacks, localPersonData);
      paramParcel2.writeNoException();
      break;
    }
    case 46:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusService");
      String localString = paramParcel1.readString();
      hr localFirstMomentData;
      // Two moment objects, each behind its own flag, follow the string. The first uses a fresh
      // local and the second the shared localMomentData, and each is null when absent.
      if (paramParcel1.readInt() != 0)
        localFirstMomentData = MomentDataCreator.readFromParcel(paramParcel1);
      else
        localFirstMomentData = null;
      if (paramParcel1.readInt() != 0)
        localMomentData = MomentDataCreator.readFromParcel(paramParcel1);
      onMomentsLoaded(localString, localFirstMomentData, localMomentData);
      paramParcel2.writeNoException();
      break;
    }
    case 1598968902:
      // interface descriptor query
      paramParcel2.writeString("com.google.android.gms.plus.internal.IPlusService");
      // Writes only the descriptor, with no token check and no no-exception marker, and leaves
      // bool true.
      break;
    default:
      bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool;
  }
}
