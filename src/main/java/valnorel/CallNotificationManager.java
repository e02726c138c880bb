/*
 * Shows and clears the phone notifications for missed calls and for the call in progress, and
 * starts or stops the user notification service according to the account's registration state.
 * start builds the single shared instance, launches a call-log query through CallLogQueryHandler
 * and draws the current call notification at once; getInstance returns null until start has run.
 * Missed calls are posted under notification id 1 with a running counter that clearMissedCalls
 * resets, while the call in progress uses id 2, with notificationIcon doubling as the marker that
 * id 2 is showing. onResult rebuilds the call notification when a result arrives whose cookie is
 * this manager.
 */
package valnorel;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.CallLog;
import android.text.TextUtils;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.UserNotificatonService;
import com.valnorel.android.phone.ValnorelApp;

public class CallNotificationManager
  implements ResultCallback
{
  /**
   * Columns the startup query in start reads from the call log.
   */
  private static final String[] CALL_LOG_PROJECTION = { "_id", "number", "date", "duration", "type" };
  static final String[] CONTACT_PROJECTION = { "number", "display_name" };
  /**
   * Replaced by every start call; getInstance returns null before the first one.
   */
  private static CallNotificationManager sInstance = null;
  private Context context;
  /**
   * Number of missed calls in the current missed-call notification; raised before each display and
   * set back to 0 only by clearMissedCalls or by a new instance.
   */
  private int missedCallCount = 0;
  /**
   * Icon resource of the ongoing notification, or 0 when none is shown; hideOngoingNotification
   * reads it to skip cancelling when nothing is up.
   */
  private int notificationIcon;
  private NotificationManager notificationManager;
  /**
   * Initialised at declaration, so it is already set when the constructor reads its callManager.
   */
  private ValnorelApp app = ValnorelApp.getInstance();
  private CallSession callManager;
  CallLogQueryHandler queryHandler = null;

  private CallNotificationManager(Context context)
  {
    this.context = context;
    // Looks up the platform notification service by its string name.
    this.notificationManager = ((NotificationManager)context.getSystemService("notification"));
    this.callManager = this.app.callManager;
  }

  private void cancelOngoingNotification()
  {
    // Id 2 is the ongoing-call notification posted by updateOngoingCallNotification.
    this.notificationManager.cancel(2);
    this.notificationIcon = 0;
  }

  public static CallNotificationManager getInstance()
  {
    return sInstance;
  }

  /**
   * Each call creates a fresh instance and drops the previous one, with its missed-call count and
   * query handler. The query handler needs the instance and its context, so it is attached only
   * after construction.
   */
  public static void start(Context context)
  {
    sInstance = new CallNotificationManager(context);
    sInstance.queryHandler = new CallLogQueryHandler(sInstance, sInstance.context.getContentResolver());
    // Filters the call log on its type and new columns; the sort order below returns the newest
    // calls first.
    StringBuilder selection = new StringBuilder().append("type=").append(3).append(" AND new=1");
    // The query handler gets token -1 and a null cookie.
    sInstance.queryHandler.startQuery(-1, null, CallLog.Calls.CONTENT_URI, CALL_LOG_PROJECTION, selection.toString(), null, "date DESC");
    // Draws the current call state right away instead of waiting for the query.
    sInstance.updateOngoingCallNotification();
  }

  public final void clearMissedCalls()
  {
    this.missedCallCount = 0;
    // Id 1 is the missed-call notification.
    this.notificationManager.cancel(1);
  }

  protected final void hideOngoingNotification()
  {
    if (this.notificationIcon != 0)
      cancelOngoingNotification();
  }

  @Override
  public final void onResult(Object cookie, ActionState options)
  {
    // Identity comparison: only this exact instance counts, and any other cookie, null included,
    // is logged and ignored.
    if (cookie == this)
      updateOngoingCallNotification();
    else
      Logger3.logWarn("NotificationMgr", "onQueryComplete: caller-id query from unknown source! cookie = " + cookie);
  }

  final void showMissedCallNotification(String name, String number, long date)
  {
    // The count is raised before the text is chosen, so the first missed call shows 1 and takes
    // the singular title.
    this.missedCallCount = (1 + this.missedCallCount);
    // A name that is null or has no visible characters, such as only spaces, is replaced by the
    // number, or by the unknown label when the number is empty too. Example: name " " with number
    // "555" gives "555".
    if ((name == null) || (!TextUtils.isGraphic(name)))
    {
      if (!TextUtils.isEmpty(number))
        name = number;
      else
        name = this.context.getString(R.string.unknown);
    }
    int titleId;
    String text;
    // With one missed call the text is the caller's name; from two upward it is the formatted
    // count, so a third call formats with 3, while the ticker still names only the latest caller.
    if (this.missedCallCount == 1)
    {
      titleId = R.string.notification_missedCallTitle;
      text = name;
    }
    else
    {
      titleId = R.string.notification_missedCallsTitle;
      text = this.context.getString(R.string.notification_missedCallsMsg, new Object[] { Integer.valueOf(this.missedCallCount) });
    }
    Intent intent = PhoneUtils.callLogsIntent();
    // The notification time is the call's own date, not the current time.
    Notification notification = new Notification(android.R.drawable.stat_notify_missed_call, this.context.getString(R.string.notification_missedCallTicker, new Object[] { name }), date);
    // PhoneUtils.randomId supplies a fresh request code for each PendingIntent.
    notification.setLatestEventInfo(this.context, this.context.getText(titleId), text, PendingIntent.getActivity(this.context, PhoneUtils.randomId(), intent, 0));
    notification.flags |= 16;
    notification.flags |= 1;
    notification.defaults |= 4;
    // Posting under id 1 replaces any earlier missed-call notification, so only one is shown,
    // carrying the running count.
    this.notificationManager.notify(1, notification);
  }

  /**
   * Starts UserNotificatonService with showInitText as the EXTRA_SHOW_INIT_TEXT extra only when a
   * current account exists and its registration state equals AccountState.READY; a missing account
   * or any other state stops the service instead.
   */
  public final void toggleUserNotificationService(boolean showInitText)
  {
    AccountSession session = this.callManager.getCurrentAccount();
    if (session != null)
    {
      if (session.getAccount().getRegistrationState().equals(AccountState.READY))
      {
        Intent startIntent = new Intent(this.context, UserNotificatonService.class);
        startIntent.putExtra("EXTRA_SHOW_INIT_TEXT", showInitText);
        this.context.startService(startIntent);
      }
      else
      {
        Intent stopIntent = new Intent(this.context, UserNotificatonService.class);
        this.context.stopService(stopIntent);
      }
    }
    else
    {
      Intent stopIntent = new Intent(this.context, UserNotificatonService.class);
      this.context.stopService(stopIntent);
    }
  }

  final void updateOngoingCallNotification()
  {
    // An idle call state cancels id 2 and clears notificationIcon even when nothing was shown.
    if (this.callManager.getCallState() == CallState2.IDLE)
    {
      cancelOngoingNotification();
    }
    else
    {
      boolean ringing = this.callManager.hasRingingCall();
      boolean active = this.callManager.hasActiveCall();
      boolean held = this.callManager.hasHeldCall();
      // Icon priority: ringing first, then on-hold only when there is a held call and no active
      // one, else the normal call icon. Example: an active plus a held call gives the normal icon.
      this.notificationIcon = ringing ? R.drawable.stat_sys_phone_call_ringing
          : (!active && held) ? R.drawable.stat_sys_phone_call_on_hold : R.drawable.stat_sys_phone_call;
      int icon = this.notificationIcon;
      Call call;
      // Picks the call to describe in the same order: ringing, then active, with the held call as
      // the fallback.
      if (ringing)
        call = this.callManager.getRingingCall();
      else if (active)
        call = this.callManager.getActiveCall();
      else
        call = this.callManager.getHeldCall();
      ActionTarget actionTarget = call.getActionTarget();
      NotificationBuilder notificationBuilder = new NotificationBuilder(this.app);
      notificationBuilder.setSmallIcon(this.notificationIcon);
      notificationBuilder.setContentIntent(PendingIntent.getActivity(this.context, PhoneUtils.randomId(), PhoneUtils.mainActivityIntent(), 0));
      notificationBuilder.setSmallIcon(icon);
      notificationBuilder.setWhen(System.currentTimeMillis());
      // The title is set only when the call has an action target, and follows the same ringing,
      // on-hold or ongoing choice as the icon.
      if (actionTarget != null)
        notificationBuilder.setContentTitle(ringing ? this.context.getString(R.string.notification_incoming_call)
            : (held && !active) ? this.context.getString(R.string.notification_on_hold)
            : this.context.getString(R.string.notification_ongoing_call_format));
      // This manager is passed twice here, and onResult accepts only results whose cookie is this
      // instance.
      ActionRecord callInfo = PhoneUtils.createCallInfo(this.context, call, this, this);
      notificationBuilder.setContentText(PhoneUtils.displayName(callInfo.request, this.context));
      Notification notification = notificationBuilder.build();
      notification.flags |= 2;
      // Reusing id 2 makes each update replace the previous ongoing notification.
      this.notificationManager.notify(2, notification);
    }
  }
}
