/*
 * Only START_QUIT_VALNOREL is matched by name; any other action cancels a pending stop through the
 * same ServiceStopManager singleton.
 */
package com.valnorel.android.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import valnorel.ServiceStopManager;

/**
 * START_QUIT_VALNOREL (exit, screen off) stops PollEventsService after a delay;
 * STOP_QUIT_VALNOREL (screen on, a call starting) within the delay keeps it running.
 */
public class QuitReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.valnorel.android.phone.START_QUIT_VALNOREL".equals(intent.getAction())) {
            // The application context is passed so the stop thread gets a context that outlives
            // this broadcast.
            ServiceStopManager.getInstance().startStopThread(context.getApplicationContext());
        } else {
            ServiceStopManager.getInstance().stop();
        }
    }
}
