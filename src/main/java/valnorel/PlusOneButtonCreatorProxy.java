/*
 * Client side of IPlusOneButtonCreator. Each call writes its arguments into a pooled request
 * parcel and sends a synchronous transaction to the binder. It then rethrows any remote exception
 * and wraps the returned binder through ObjectWrapperStub.asInterface.
 */
package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class PlusOneButtonCreatorProxy
  implements PlusOneButtonCreator
{
  /**
   * Binder that every transaction goes to; asBinder returns it, so passing this proxy on passes
   * that binder.
   */
  private IBinder remote;

  PlusOneButtonCreatorProxy(IBinder paramIBinder)
  {
    this.remote = paramIBinder;
  }

  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }

  /**
   * Writes the token, the delegate's binder or null, two ints, the string and the last int in the
   * order the stub reads them for code 1. Flags 0 make transact wait for the reply.
   */
  @Override
  public final BitmapDescriptorDelegate createPlusOneButton(BitmapDescriptorDelegate paramBitmapDescriptorDelegate, int paramInt1, int paramInt2, String paramString, int paramInt3)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
      localParcel1.writeStrongBinder(paramBitmapDescriptorDelegate != null ? paramBitmapDescriptorDelegate.asBinder() : null);
      localParcel1.writeInt(paramInt1);
      localParcel1.writeInt(paramInt2);
      localParcel1.writeString(paramString);
      localParcel1.writeInt(paramInt3);
      this.remote.transact(1, localParcel1, localParcel2, 0);
      // Rethrows an exception the remote side wrote into the reply before the result binder is
      // read.
      localParcel2.readException();
      return ObjectWrapperStub.asInterface(localParcel2.readStrongBinder());
    }
    finally
    {
      // Both parcels return to the pool even when transact or readException throws.
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }

  /**
   * Sends code 2 with a second string in place of the last int.
   */
  @Override
  public final BitmapDescriptorDelegate createPlusOneButtonWithUrl(BitmapDescriptorDelegate paramBitmapDescriptorDelegate, int paramInt1, int paramInt2, String paramString1, String paramString2)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
      localParcel1.writeStrongBinder(paramBitmapDescriptorDelegate != null ? paramBitmapDescriptorDelegate.asBinder() : null);
      localParcel1.writeInt(paramInt1);
      localParcel1.writeInt(paramInt2);
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      this.remote.transact(2, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return ObjectWrapperStub.asInterface(localParcel2.readStrongBinder());
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
}
