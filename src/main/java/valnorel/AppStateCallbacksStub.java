/*
 * Receives app-state callback calls arriving over Binder and turns each transaction code into a
 * call on the matching AppStateCallbacks method, whose bodies a subclass supplies. asInterface
 * gives callers the local object when the binder lives in this process, or otherwise a proxy that
 * forwards calls across processes. Every handled code first checks the interface token written by
 * the sender.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

public abstract class AppStateCallbacksStub extends Binder
  implements AppStateCallbacks
{
  public AppStateCallbacksStub()
  {
    // Registering under the descriptor lets queryLocalInterface on this binder return this object
    // instead of a proxy.
    attachInterface(this, "com.google.android.gms.appstate.internal.IAppStateCallbacks");
  }

  public static AppStateCallbacks asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null)
      return null;
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.appstate.internal.IAppStateCallbacks");
    if ((localIInterface != null) && ((localIInterface instanceof AppStateCallbacks)))
      return (AppStateCallbacks)localIInterface;
    return new AppStateCallbacksProxy(paramIBinder);
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    DataHolder localDataHolder = null;
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    // This is IBinder.INTERFACE_TRANSACTION: the framework asks for the descriptor and gets it
    // written into the reply.
    case 1598968902:
      reply.writeString("com.google.android.gms.appstate.internal.IAppStateCallbacks");
      return true;
    case 5001:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateCallbacks");
      int k = data.readInt();
      // A leading int flag says whether a DataHolder follows; zero leaves the holder null, so
      // onStateLoaded can receive null.
      if (data.readInt() != 0)
        localDataHolder = (DataHolder)DataHolder.CREATOR.createFromParcel(data);
      onStateLoaded(k, localDataHolder);
      reply.writeNoException();
      return true;
    case 5002:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateCallbacks");
      if (data.readInt() != 0)
        localDataHolder = (DataHolder)DataHolder.CREATOR.createFromParcel(data);
      onStateListLoaded(localDataHolder);
      reply.writeNoException();
      return true;
    case 5003:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateCallbacks");
      int j = data.readInt();
      int i = data.readInt();
      onStateConflict(j, i);
      reply.writeNoException();
      return true;
    case 5004:
      data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateCallbacks");
      onStatesCleared();
      reply.writeNoException();
      return true;
    // Code 5005 has no body and leaves the switch; every other branch returns, so only 5005
    // reaches the deletion handler below.
    case 5005:
    }
    data.enforceInterface("com.google.android.gms.appstate.internal.IAppStateCallbacks");
    onStateDeleted(data.readInt());
    reply.writeNoException();
    return true;
  }
}
