/*
 * Shows the splash layout and starts SplashDelayThread with the wait read from resources.
 */
package com.valnorel.android.ui;

import android.app.Activity;
import android.os.Bundle;

import com.vtalk.android.app.R;

import valnorel.SplashDelayThread;

/**
 * Launcher screen: shows the splash layout, and SplashDelayThread opens the main screen after the
 * configured wait and finishes this one.
 */
public class SplashScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // The wait is a string resource in milliseconds.
        int delayMillis = Integer.parseInt(getString(R.string.config_splash_screen_wait_time));
        new SplashDelayThread(this, delayMillis).start();
    }
}
