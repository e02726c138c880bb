/*
 * Connects to the lightweight index service. connect asks the broker for the service, passing a
 * fixed int and the app's package name, and the returned binder is wrapped by
 * LightweightSearchStub.asInterface. getLightweightClient then hands out that interface as
 * LightweightSearch for operations to call.
 */
package valnorel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class LightweightSearchClient extends ServiceClient {
  protected LightweightSearchClient() {
    super(null, null, null, null);
  }

  @Override
  protected final void connect(ServiceBroker paramBroker, BrokerCallbacks paramCallbacks)
    throws RemoteException {
    paramBroker.requestService(paramCallbacks, 5089000, mContext.getPackageName());
  }

  @Override
  protected final IInterface createServiceInterface(IBinder paramIBinder) {
    return LightweightSearchStub.asInterface(paramIBinder);
  }

  @Override
  protected final String getServiceDescriptor() {
    return "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch";
  }

  @Override
  protected final String getServiceAction() {
    return "com.google.android.gms.icing.LIGHTWEIGHT_INDEX_SERVICE";
  }

  public final LightweightSearch getLightweightClient() {
    return (LightweightSearch)getService();
  }
}
