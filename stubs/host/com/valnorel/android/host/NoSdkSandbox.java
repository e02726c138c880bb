/*
 * Stands in for the platform's SDK-sandbox check that ActivityThread makes when an activity
 * starts inside another (a tab's activity in ValnorelTab): the check asks the package manager,
 * which Robolectric does not serve. No activity of the app is an SDK-sandbox activity.
 */
package com.valnorel.android.host;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
        isInAndroidSdk = false)
public class NoSdkSandbox {

    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        return false;
    }
}
