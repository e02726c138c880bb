/*
 * Receives search-service callbacks over Binder and maps three transaction codes onto
 * onStatusResult, onDescriptorResult and onBooleanResult, which subclasses implement. asInterface
 * returns the local object when the binder is in this process, or a proxy otherwise. Each nullable
 * parcelable argument is preceded by an int flag, and none of these codes writes anything into the
 * reply.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LightweightCallbacksStub extends Binder
  implements LightweightSearchCallbacks {
  public static LightweightSearchCallbacks asInterface(IBinder paramIBinder) {
    if (paramIBinder == null)
      return null;
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
    if ((localIInterface != null) && ((localIInterface instanceof LightweightSearchCallbacks)))
      return (LightweightSearchCallbacks)localIInterface;
    return new LightweightCallbacksProxy(paramIBinder);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  public LightweightCallbacksStub() {
    // Registering the descriptor lets queryLocalInterface find this object, so in-process callers
    // skip the proxy.
    attachInterface(this, "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException {
    Status localStatus = null;
    switch (code) {
    default:
      return super.onTransact(code, data, reply, flags);
    case 1598968902:
      reply.writeString("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
      return true;
    case 1:
      data.enforceInterface("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
      Status resultStatus;
      // A zero flag means the sender wrote no Status, so the callback receives null.
      if (data.readInt() != 0)
        resultStatus = (Status)Status.CREATOR.createFromParcel(data);
      else
        resultStatus = null;
      onStatusResult(resultStatus);
      return true;
    case 2:
      data.enforceInterface("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
      Status descriptorStatus;
      if (data.readInt() != 0)
        descriptorStatus = (Status)Status.CREATOR.createFromParcel(data);
      else
        descriptorStatus = null;
      ParcelFileDescriptor localParcelFileDescriptor;
      // The descriptor's flag follows the status payload, so these reads must stay in this order;
      // for example, a parcel holding 1, a status, then 0 yields that status and a null
      // descriptor.
      if (data.readInt() != 0)
        localParcelFileDescriptor = (ParcelFileDescriptor)ParcelFileDescriptor.CREATOR.createFromParcel(data);
      else
        localParcelFileDescriptor = null;
      onDescriptorResult(descriptorStatus, localParcelFileDescriptor);
      return true;
    // Code 3 has no body and leaves the switch; every other branch returns, so only code 3 reaches
    // the boolean handler below.
    case 3:
    }
    data.enforceInterface("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
    if (data.readInt() != 0)
      localStatus = (Status)Status.CREATOR.createFromParcel(data);
    // Any nonzero int after the optional Status is read as true.
    onBooleanResult(localStatus, data.readInt() != 0);
    return true;
  }
}
