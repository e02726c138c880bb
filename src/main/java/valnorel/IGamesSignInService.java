/*
 * Declares ten sign-in service calls that SignInServiceStub dispatches by transaction code. Three
 * return a String directly, six take an IGamesSignInCallbacks object, and setCredentials takes
 * only two Strings.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

public interface IGamesSignInService extends IInterface {

    String getAuthCode(String serviceClass) throws RemoteException;
    String getServerAuthCode(String serviceClass) throws RemoteException;
    /**
     * The four submit variants differ only in their trailing arguments: a scope array plus an
     * extra String, a scope array alone, one extra String, or nothing extra.
     */
    void submitResultListWithKey(IGamesSignInCallbacks callbacks, String string1, String string2, String[] scopes, String string3) throws RemoteException;
    void submitResultList(IGamesSignInCallbacks callbacks, String string1, String string2, String[] scopes) throws RemoteException;
    void submitResultWithTag(IGamesSignInCallbacks callbacks, String string1, String string2, String string3) throws RemoteException;
    void submitResult(IGamesSignInCallbacks callbacks, String string1, String string2)  throws RemoteException;
    void requestTokenWith(IGamesSignInCallbacks callbacks, String string1, String string2, String string3) throws RemoteException;
    void requestTokenList(IGamesSignInCallbacks callbacks, String string1, String string2, String[] scopes) throws RemoteException;
    String getSignInToken(String accountName, boolean repick) throws RemoteException;
    void setCredentials(String string1, String string2) throws RemoteException;

}
