/*
 * Each start command builds the notification from the current session's account name and puts the
 * service in the foreground with it under a fixed id. Because the id is fixed, a later start
 * replaces the shown notification rather than adding one. Destroying the service removes the
 * notification.
 */
package com.valnorel.android.phone;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.vtalk.android.app.R;

import valnorel.AccountSession;
import valnorel.Logger3;
import valnorel.PhoneUtils;

/**
 * Keeps the ongoing "registered" notification of the current account while that account is
 * ready. CallNotificationManager starts it when the account becomes READY and stops it otherwise;
 * the extra EXTRA_SHOW_INIT_TEXT also shows the text as a ticker.
 */
public class UserNotificatonService extends Service {

    private static final String LOG_TAG = "UserNotificatonService";

    public static final String EXTRA_SHOW_INIT_TEXT = "EXTRA_SHOW_INIT_TEXT";

    /** PhoneUtils.exitApp cancels this id. */
    static final int NOTIFICATION_ID = 123;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart with a null intent shows no ticker.
        boolean showInitText = intent != null && intent.getBooleanExtra(EXTRA_SHOW_INIT_TEXT, false);
        String title = getString(R.string.notification_user_registered);

        String accountName = null;
        // Without a current session the content text stays null, so only the title shows.
        AccountSession session = ValnorelApp.getInstance().getCurrentCall();
        if (session != null) {
            accountName = session.getAccount().getName();
        }

        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.icon);
        builder.setContentTitle(title);
        builder.setContentText(accountName);
        builder.setOngoing(true);
        builder.setWhen(System.currentTimeMillis());
        // The request code is part of a PendingIntent's identity, so a varying code gives a
        // separate PendingIntent instead of matching an existing one built from the same intent.
        builder.setContentIntent(PendingIntent.getActivity(this, PhoneUtils.randomId(),
                PhoneUtils.mainActivityIntent(), 0));
        if (showInitText) {
            builder.setTicker(title);
        }
        Logger3.logInfo(LOG_TAG, "ready: " + accountName);
        startForeground(NOTIFICATION_ID, builder.build());
        // Not sticky: if the process dies the service stays down until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // true removes the notification as well as leaving the foreground state.
        stopForeground(true);
        super.onDestroy();
    }
}
