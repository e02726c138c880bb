/*
 * Registers the platform call log provider in the test application before the app's own start
 * runs.
 */
package com.valnorel.android.ui;

import android.provider.CallLog;

import com.valnorel.android.host.CallLogProvider;
import com.valnorel.android.phone.ValnorelApp;

import org.robolectric.Robolectric;

/** The app on a device with a call log: the call log provider is there before the app starts. */
public class CallLogApp extends ValnorelApp {

    @Override
    public void onCreate() {
        // Set up before super.onCreate, so anything the app does with the call log while starting
        // finds the provider.
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        super.onCreate();
    }
}
