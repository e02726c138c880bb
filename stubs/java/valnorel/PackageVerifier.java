package valnorel;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Play Services signature check (GooglePlayServicesUtil.zzb), renamed into this
 * package: a package counts as verified when it is installed and signed by the same key as the
 * system itself ("android"); a package the system cannot find, or one without that signature,
 * does not.
 */
public final class PackageVerifier {
    private PackageVerifier() {
    }

    public static boolean isVerified(PackageManager packageManager, String packageName) {
        try {
            return packageManager.checkSignatures("android", packageName) == PackageManager.SIGNATURE_MATCH
                    && packageManager.getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
