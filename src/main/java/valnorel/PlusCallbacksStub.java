/*
 * Receives incoming binder transactions for IPlusCallbacks and turns each one into a call on an
 * abstract callback method that a subclass implements. onTransact picks the method by transaction
 * code and checks the interface token. It then reads the arguments in the sender's write order,
 * calls the method and writes an empty no-exception reply. asInterface works the other way, giving
 * callers either this local object or a PlusCallbacksProxy around a remote binder.
 */
package valnorel;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.ie;
import com.google.android.gms.internal.ks;

public abstract class PlusCallbacksStub extends Binder implements PlusCallbacks
{
  public PlusCallbacksStub()
  {
    // Attaching the object under the descriptor lets queryLocalInterface on this binder return it,
    // so asInterface in the same process skips the proxy.
    attachInterface(this, "com.google.android.gms.plus.internal.IPlusCallbacks");
  }

  /**
   * Returns null for a null binder and the local object when queryLocalInterface finds a
   * PlusCallbacks attached under the descriptor; any other binder gets a new PlusCallbacksProxy.
   */
  public static PlusCallbacks asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null)
      return null;
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.plus.internal.IPlusCallbacks");
    if ((localIInterface != null) && ((localIInterface instanceof PlusCallbacks)))
      return (PlusCallbacks)localIInterface;
    return new PlusCallbacksProxy(paramIBinder);
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  /**
   * Returns true once a known code is handled. In each case enforceInterface runs first and throws
   * if the token does not match, so no argument is read from a foreign request.
   */
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    ie localPersonData = null;
    ks localCircleData = null;
    Status localStatus = null;
    DataHolder localDataHolder = null;
    boolean bool1;
    switch (paramInt1)
    {
    case 1:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusCallbacks");
      // Each nullable parcelable is preceded by an int flag: nonzero means the object follows,
      // zero means null and nothing follows. Java evaluates arguments left to right, so the code,
      // first flag and bundle, then second flag and bundle are read in wire order.
      onBundleResult(paramParcel1.readInt(), paramParcel1.readInt() != 0 ? Bundle.CREATOR.createFromParcel(paramParcel1) : null,
          paramParcel1.readInt() != 0 ? Bundle.CREATOR.createFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      bool1 = true;
      break;
    case 2:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusCallbacks");
      onFileResult(paramParcel1.readInt(), paramParcel1.readInt() != 0 ? Bundle.CREATOR.createFromParcel(paramParcel1) : null,
          paramParcel1.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      bool1 = true;
      break;
    case 3:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusCallbacks");
      onAccountNameResult(paramParcel1.readString());
      paramParcel2.writeNoException();
      bool1 = true;
      break;
    case 4:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusCallbacks");
      // The local stays null when the flag is zero, and the string read next follows directly
      // after the flag.
      if (paramParcel1.readInt() != 0)
        localDataHolder = DataHolderCreator.readFromParcel(paramParcel1);
      onDataHolderResult(localDataHolder, paramParcel1.readString());
      paramParcel2.writeNoException();
      bool1 = true;
      break;
    case 5:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusCallbacks");
      // The code goes into a local first, then the bundle flag and the person flag are read,
      // keeping the sender's order.
      int localCode = paramParcel1.readInt();
      Bundle localBundle = paramParcel1.readInt() != 0 ? Bundle.CREATOR.createFromParcel(paramParcel1) : null;
      if (paramParcel1.readInt() != 0)
        localPersonData = PersonDataCreator.readFromParcel(paramParcel1);
      onPayloadResult(localCode, localBundle, localPersonData);
      paramParcel2.writeNoException();
      bool1 = true;
      break;
    }
    case 6:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusCallbacks");
      if (paramParcel1.readInt() != 0)
        localDataHolder = DataHolderCreator.readFromParcel(paramParcel1);
      // Two strings follow the optional holder and arrive in the order onDataHolderPairResult
      // receives them as token and str.
      onDataHolderPairResult(localDataHolder, paramParcel1.readString(), paramParcel1.readString());
      paramParcel2.writeNoException();
      bool1 = true;
      break;
    case 7:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusCallbacks");
      onBundleCodeResult(paramParcel1.readInt(), paramParcel1.readInt() != 0 ? Bundle.CREATOR.createFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      bool1 = true;
      break;
    case 8:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusCallbacks");
      onCallingPackageResult(paramParcel1.readString());
      paramParcel2.writeNoException();
      bool1 = true;
      break;
    case 9:
    {
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusCallbacks");
      int localCode = paramParcel1.readInt();
      if (paramParcel1.readInt() != 0)
        localCircleData = CircleDataCreator.readFromParcel(paramParcel1);
      onDataResult(localCode, localCircleData);
      paramParcel2.writeNoException();
      bool1 = true;
      break;
    }
    case 10:
      paramParcel1.enforceInterface("com.google.android.gms.plus.internal.IPlusCallbacks");
      // Status is decoded through StatusCreator.readStatus rather than a CREATOR field; a zero
      // flag passes null to onStatusResult.
      if (paramParcel1.readInt() != 0)
        localStatus = StatusCreator.readStatus(paramParcel1);
      onStatusResult(localStatus);
      paramParcel2.writeNoException();
      bool1 = true;
      break;
    case 1598968902:
      // interface descriptor query
      paramParcel2.writeString("com.google.android.gms.plus.internal.IPlusCallbacks");
      bool1 = true;
      break;
    default:
      // Any other code, such as 0 or 11, goes to Binder.onTransact, and its return value is passed
      // back unchanged.
      bool1 = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool1;
  }
}
