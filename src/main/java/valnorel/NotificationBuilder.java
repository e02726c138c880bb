/*
 * Thin subclass of Notification.Builder so that callers build notifications through one app type;
 * it adds no behaviour.
 */
package valnorel;

import android.app.Notification;
import android.content.Context;

/**
 * Builds the app's notifications: the platform's Notification.Builder.
 */
public class NotificationBuilder extends Notification.Builder {

    public NotificationBuilder(Context context) {
        super(context);
    }
}
