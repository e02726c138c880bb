/*
 * Server side of IPlusOneButtonCreator. onTransact decodes requests for codes 1 and 2, calls the
 * abstract create method a subclass implements, and writes the resulting delegate's binder into
 * the reply. asInterface turns an IBinder into a local implementation or a
 * PlusOneButtonCreatorProxy.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PlusOneButtonCreatorStub extends Binder
  implements PlusOneButtonCreator
{
  /**
   * Null in gives null out. A binder whose queryLocalInterface yields a PlusOneButtonCreator is
   * returned cast, and any other binder is wrapped in a new proxy.
   */
  public static PlusOneButtonCreator asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null)
      return null;
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
    if ((localIInterface != null) && ((localIInterface instanceof PlusOneButtonCreator)))
      return (PlusOneButtonCreator)localIInterface;
    return new PlusOneButtonCreatorProxy(paramIBinder);
  }

  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    boolean bool;
    switch (paramInt1)
    {
    case 1:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
      // Arguments are read left to right: the delegate binder, two ints, the string and the int,
      // the order the proxy writes them for code 1.
      BitmapDescriptorDelegate localBitmapDescriptorDelegate2 = createPlusOneButton(ObjectWrapperStub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readInt(), paramParcel1.readInt(), paramParcel1.readString(), paramParcel1.readInt());
      // The no-exception marker must come before the binder, because the proxy calls readException
      // before readStrongBinder.
      paramParcel2.writeNoException();
      // A null delegate is sent as a null binder.
      IBinder localIBinder2 = null;
      if (localBitmapDescriptorDelegate2 != null)
        localIBinder2 = localBitmapDescriptorDelegate2.asBinder();
      paramParcel2.writeStrongBinder(localIBinder2);
      bool = true;
      break;
    }
    case 2:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
      // Code 2 reads a second string where code 1 reads the last int.
      BitmapDescriptorDelegate localBitmapDescriptorDelegate1 = createPlusOneButtonWithUrl(ObjectWrapperStub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readInt(), paramParcel1.readInt(), paramParcel1.readString(), paramParcel1.readString());
      paramParcel2.writeNoException();
      IBinder localIBinder1 = null;
      if (localBitmapDescriptorDelegate1 != null)
        localIBinder1 = localBitmapDescriptorDelegate1.asBinder();
      paramParcel2.writeStrongBinder(localIBinder1);
      bool = true;
      break;
    }
    case 1598968902:
      // interface descriptor query
      paramParcel2.writeString("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
      bool = true;
      break;
    default:
      bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool;
  }
}
