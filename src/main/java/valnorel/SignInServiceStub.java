/*
 * Dispatches incoming sign-in service transactions to the abstract IGamesSignInService methods
 * that a subclass implements. For each of codes 5001 to 5009 and 9001 it checks the descriptor,
 * reads arguments in the order the caller wrote them, turns any callbacks binder into an
 * IGamesSignInCallbacks through SignInCallbacksStub.asInterface, invokes the method, and writes a
 * no-exception marker followed by any String result. Any other code goes to Binder's default
 * handling, and the constructor registers this object so same-process lookups by the descriptor
 * find it.
 */
package valnorel;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SignInServiceStub extends Binder implements IGamesSignInService {

    public SignInServiceStub() {
      this.attachInterface(this, "com.google.android.gms.games.internal.IGamesSignInService");
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each handled case sets this to true; only the default branch returns Binder's own
        // answer.
        boolean result = false;
        switch(code) {
          case 1598968902:  // INTERFACE_TRANSACTION
              reply.writeString("com.google.android.gms.games.internal.IGamesSignInService");
              result = true;
              break;
          case 5001:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInService");
              // The no-exception marker is written before the string, matching a proxy that calls
              // readException and then readString; reversing them would misalign the reply.
              String authCode = getAuthCode(data.readString());
              reply.writeNoException();
              reply.writeString(authCode);
              result = true;
              break;
          case 5002:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInService");
              String serverAuthCode = this.getServerAuthCode(data.readString());
              reply.writeNoException();
              reply.writeString(serverAuthCode);
              result = true;
              break;
          case 5003:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInService");
              // If the sender wrote a null binder, asInterface returns null and the method
              // receives null callbacks. Arguments are evaluated left to right, so the parcel must
              // hold binder, string, string, string array and string in that order.
              submitResultListWithKey(
                      SignInCallbacksStub.asInterface(data.readStrongBinder()),
                      data.readString(),
                      data.readString(),
                      data.createStringArray(),
                      data.readString());
              reply.writeNoException();
              result = true;
              break;
          case 5004:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInService");
              this.submitResultList(
                      SignInCallbacksStub.asInterface(data.readStrongBinder()),
                      data.readString(),
                      data.readString(),
                      data.createStringArray());
              reply.writeNoException();
              result = true;
              break;
          case 5005:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInService");
              this.submitResultWithTag(
                      SignInCallbacksStub.asInterface(data.readStrongBinder()),
                      data.readString(),
                      data.readString(),
                      data.readString());
              reply.writeNoException();
              result = true;
              break;
          case 5006:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInService");
              this.submitResult(
                      SignInCallbacksStub.asInterface(data.readStrongBinder()),
                      data.readString(),
                      data.readString());
              reply.writeNoException();
              result = true;
              break;
          case 5007:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInService");
              this.requestTokenWith(
                      SignInCallbacksStub.asInterface(data.readStrongBinder()),
                      data.readString(),
                      data.readString(),
                      data.readString());
              reply.writeNoException();
              result = true;
              break;
          case 5008:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInService");
              this.requestTokenList(
                      SignInCallbacksStub.asInterface(data.readStrongBinder()),
                      data.readString(),
                      data.readString(),
                      data.createStringArray());
              reply.writeNoException();
              result = true;
              break;
          case 5009:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInService");
              // The name is read before the flag, and a nonzero int becomes true, so a parcel
              // holding a name and then 1 calls getSignInToken(name, true).
              String signInToken = this.getSignInToken(data.readString(), data.readInt() != 0);
              reply.writeNoException();
              reply.writeString(signInToken);
              result = true;
              break;
          case 9001:
              data.enforceInterface("com.google.android.gms.games.internal.IGamesSignInService");
              // Uses code 9001, apart from the 5001 to 5009 run, and replies with only the
              // no-exception marker because setCredentials returns nothing.
              this.setCredentials(data.readString(), data.readString());
              reply.writeNoException();
              result = true;
              break;
          default:
              result = super.onTransact(code, data, reply, flags);
              break;
        }
        return result;
    }
}
