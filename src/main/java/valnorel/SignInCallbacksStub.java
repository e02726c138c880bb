/*
 * Receives sign-in results over binder and forwards each transaction to the matching abstract
 * IGamesSignInCallbacks method, and converts a raw IBinder back into that interface. asInterface
 * prefers the object registered in the same process and otherwise wraps the binder in
 * SignInCallbacksProxy; SignInServiceStub uses it for every callbacks binder it reads. onTransact
 * checks the descriptor, decodes optional Intent and DataHolder arguments from a presence flag,
 * and writes a no-exception marker after each handled call.
 */
package valnorel;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

public abstract class SignInCallbacksStub extends Binder implements IGamesSignInCallbacks {

    public SignInCallbacksStub() {
      this.attachInterface(this, "com.google.android.gms.games.internal.IGamesSignInCallbacks");
    }
    
    /**
     * A null binder gives null; a binder whose local interface is registered under this descriptor
     * is returned as it is, with no parceling; any other binder, such as one from another process,
     * is wrapped in a new SignInCallbacksProxy.
     */
    public static IGamesSignInCallbacks asInterface(IBinder binder) {
        IGamesSignInCallbacks callbacks = null;
        if (binder != null) {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.games.internal.IGamesSignInCallbacks");
            if((iface != null) && (iface instanceof IGamesSignInCallbacks)) {
                callbacks = (IGamesSignInCallbacks)iface;
            } else {
                callbacks = new SignInCallbacksProxy(binder);
            }
        }
        return callbacks;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        DataHolder holderResult = null;
        // Starts true, unlike the other stubs; handled cases leave it true, and only the default
        // branch can change it.
        boolean result = true;
        Intent intentResult = null;
        int status = 0;
        switch(code) {
          case 1598968902:  // INTERFACE_TRANSACTION
              reply.writeString("com.google.android.gms.games.internal.IGamesSignInCallbacks");
              break;
          case 5001:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInCallbacks");
              status = data.readInt();
              // A nonzero flag means an Intent follows; with a zero flag intentResult stays null.
              // For example, status 3 followed by flag 0 calls onSignInIntent(3, null).
              if(data.readInt() != 0)
                  intentResult = Intent.CREATOR.createFromParcel(data);
              onSignInIntent(status, intentResult);
              // Written after the callback returns, so a caller that reads the reply with
              // readException sees success only once the callback has run.
              reply.writeNoException();
              break;
          case 5002:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInCallbacks");
              if (data.readInt() != 0)
                  holderResult = DataHolder.CREATOR.readFromParcel(data);
              onSignInResult(holderResult);
              reply.writeNoException();
              break;
          case 5003:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInCallbacks");
              if(data.readInt() != 0)
                  holderResult = DataHolder.CREATOR.readFromParcel(data);
              onSignOutResult(holderResult);
              reply.writeNoException();
              break;
          case 5004:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInCallbacks");
              status = data.readInt();
              onStatusChange(status);
              reply.writeNoException();
              break;
          case 5005:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInCallbacks");
              if (data.readInt() != 0)
                  holderResult = DataHolder.CREATOR.readFromParcel(data);
              onLoaded(holderResult);
              reply.writeNoException();
              break;
          case 5006:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInCallbacks");
              status = data.readInt();
              onError(status);
              reply.writeNoException();
              break;
          default:
            result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }
}
