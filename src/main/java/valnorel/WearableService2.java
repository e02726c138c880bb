/*
 * Base Service whose static verifyCaller gates incoming Binder calls by the caller's uid,
 * consulting the package manager only when that uid differs from the cached callingUid. The field
 * is volatile, so a uid accepted on one Binder thread is visible to calls on other threads.
 */
package valnorel;

import android.app.Service;
import android.os.Binder;
import android.os.Handler;

public abstract class WearableService2 extends Service implements ServiceListener, ListenerHolder, WearableServiceCallbacks
{
    String packageName;
    volatile int callingUid;
    Handler handler;
    Object lock;
    boolean started;
    
    public WearableService2() {
        // Starts at -1, so no caller matches before a check has passed.
        this.callingUid = -1;
        this.lock = new Object();
    }
    
    // Accepts only callers from the Google Play services package; the last accepted uid is remembered.
    static void verifyCaller(final WearableService2 service) {
        boolean found = false;
        final int callingUid = Binder.getCallingUid();
        if (callingUid != service.callingUid) {
            // Only when PackageVerifier.isVerified accepts are the caller's packages listed;
            // otherwise the call falls straight through to the SecurityException.
            if (PackageVerifier.isVerified(service.getPackageManager(), "com.google.android.gms")) {
                final String[] packagesForUid = service.getPackageManager().getPackagesForUid(callingUid);
                // A null package list counts as not found, which also throws.
                if (packagesForUid != null) {
                    for (int index = 0; index < packagesForUid.length; index++) {
                        if ("com.google.android.gms".equals(packagesForUid[index])) {
                            found = true;
                            break;
                        }
                    }
                }
                if (found) {
                    service.callingUid = callingUid;
                    return;
                }
            }
            throw new SecurityException("Caller is not GooglePlayServices");
        }
    }
}
