/*
 * Holds one set of request values as public final fields, assigned once in the constructor.
 * Nothing here reads, checks or copies them, so null arguments and Bundle instances are kept
 * exactly as passed, and the Bundles' contents stay mutable even though the references cannot be
 * reassigned.
 */
package valnorel;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class AdRequestInfo {
    public final Bundle extras;
    public final String contentUrl;
    public final Bundle extrasBundle;
    public final String requestId;
    public final com.google.android.gms.internal.ev adConfig;
    public final String adUnitId;
    public final com.google.android.gms.internal.ai adSlot;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final com.google.android.gms.internal.al adSize;

    /**
     * Parameter order differs from field declaration order, and several parameters share a type
     * (two Bundles, three Strings), so callers must match this order by position or values land in
     * the wrong fields silently.
     */
    public AdRequestInfo(Bundle extras, com.google.android.gms.internal.ai adSlot, com.google.android.gms.internal.al adSize, String adUnitId,
                         ApplicationInfo applicationInfo, PackageInfo packageInfo, String contentUrl, String requestId,
                         com.google.android.gms.internal.ev adConfig, Bundle extrasBundle) {
        this.extras = extras;
        this.adSlot = adSlot;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.contentUrl = contentUrl;
        this.requestId = requestId;
        this.adConfig = adConfig;
        this.extrasBundle = extrasBundle;
    }
}
