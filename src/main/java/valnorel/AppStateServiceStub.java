/*
 * Unpacks app-state service requests arriving over Binder and dispatches each transaction code to
 * the matching AppStateService method. Callback binders read from the parcel are wrapped by
 * AppStateCallbacksStub.asInterface, so the implementation can answer later through them, possibly
 * across processes. Only the two limit queries write a value into the reply; every other code
 * writes just the no-exception marker.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppStateServiceStub extends Binder
  implements AppStateService
{
  public static AppStateService asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null)
      return null;
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.appstate.internal.IAppStateService");
    if ((localIInterface != null) && ((localIInterface instanceof AppStateService)))
      return (AppStateService)localIInterface;
    return new AppStateServiceProxy(paramIBinder);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    // This is IBinder.INTERFACE_TRANSACTION, answered with this service's interface name.
    case 1598968902:
      reply.writeString("com.google.android.gms.appstate.internal.IAppStateService");
      return true;
    case 5001:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateService");
      int k = getMaxStateKeys();
      // The no-exception marker must come before the int, because the reading side checks for an
      // exception before it reads the value.
      reply.writeNoException();
      reply.writeInt(k);
      return true;
    case 5002:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateService");
      int j = getMaxStateSize();
      reply.writeNoException();
      reply.writeInt(j);
      return true;
    case 5003:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateService");
      // Fields are read in the order the sender wrote them: callback binder, then key, then byte
      // array; reordering these reads would misparse the parcel.
      AppStateCallbacks setStateCallbacks = AppStateCallbacksStub.asInterface(data.readStrongBinder());
      int i = data.readInt();
      byte[] stateData = data.createByteArray();
      setState(setStateCallbacks, i, stateData);
      reply.writeNoException();
      return true;
    case 5004:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateService");
      AppStateCallbacks loadStateCallbacks = AppStateCallbacksStub.asInterface(data.readStrongBinder());
      int n = data.readInt();
      loadState(loadStateCallbacks, n);
      reply.writeNoException();
      return true;
    case 5005:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateService");
      AppStateCallbacks listCallbacks = AppStateCallbacksStub.asInterface(data.readStrongBinder());
      listStates(listCallbacks);
      reply.writeNoException();
      return true;
    case 5006:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateService");
      AppStateCallbacks versionCallbacks = AppStateCallbacksStub.asInterface(data.readStrongBinder());
      int m = data.readInt();
      // The string sits between the key and the payload bytes, so it must be read after the int
      // and before the array.
      String str = data.readString();
      byte[] versionedData = data.createByteArray();
      setStateWithVersion(versionCallbacks, m, str, versionedData);
      reply.writeNoException();
      return true;
    case 5007:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateService");
      AppStateCallbacks resolveCallbacks = AppStateCallbacksStub.asInterface(data.readStrongBinder());
      int i1 = data.readInt();
      resolveConflict(resolveCallbacks, i1);
      reply.writeNoException();
      return true;
    case 5008:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateService");
      AppStateCallbacks signOutCallbacks = AppStateCallbacksStub.asInterface(data.readStrongBinder());
      signOut(signOutCallbacks);
      reply.writeNoException();
      return true;
    // Code 5009 has no body and leaves the switch; every other branch returns, so only 5009
    // reaches the fetch request below.
    case 5009:
    }
    data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateService");
    AppStateCallbacks fetchCallbacks = AppStateCallbacksStub.asInterface(data.readStrongBinder());
    fetchStates(fetchCallbacks);
    reply.writeNoException();
    return true;
  }
}
