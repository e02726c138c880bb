/*
 * Runs on the main looper as an EventBus subscriber; each call event arrives as a Message whose
 * what is the event code, so ringing, silencing and logging all run on the main thread. ringing is
 * the shared flag. ring and silence are synchronized, and each returns early when the flag already
 * matches, so repeated events cannot start a second tone or release the screen twice. Disconnects
 * feed logCall, which writes the platform call-log row first. For legs that had media, it then
 * writes the statistics keyed by the new row's id.
 */
package valnorel;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.provider.CallLog;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

/**
 * The incoming-call ringer. A new ringing call starts the ring tone, turns the screen on, opens the
 * in-call screen to answer it and, when the call vibration setting is on, vibrates; it stops when
 * no call rings any more or when silence() is called (the in-call screen's volume keys). A call
 * that stops ringing unanswered leaves the missed-call notification. Every leg that ends is
 * written into the call log, with its statistics.
 */
public class RingtonePlayer extends Handler {

    private static final String LOG_TAG = "RingtonePlayer";
    /**
     * Vibrator pattern: wait 0 ms, vibrate 1000 ms, pause 1000 ms. ring repeats it from index 1,
     * so the phone pulses on and off each second until it is cancelled.
     */
    private static final long[] VIBRATE_PATTERN = { 0L, 1000L, 1000L };

    private final ValnorelApp app;
    private final WakeStateManager wakeStateManager;
    private final ToneSource toneSource;
    private boolean ringing = false;

    public RingtonePlayer(ValnorelApp app, WakeStateManager wakeStateManager, ToneSource toneSource) {
        // Binding to the main looper means subscribed events are handled on the UI thread,
        // whichever thread publishes them.
        super(Looper.getMainLooper());
        this.app = app;
        this.wakeStateManager = wakeStateManager;
        this.toneSource = toneSource;
        EventBus.subscribe(CallEvent2.NEW_RINGING_CONNECTION, this);
        EventBus.subscribe(CallEvent2.CALL_STATE_CHANGED, this);
        EventBus.subscribe(CallEvent2.CALL_DISCONNECT, this);
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is narrowed to a byte before the lookup, so event codes must fit in a byte.
        CallEvent2 event = CallEvent2.fromCode((byte) msg.what);
        if (event == CallEvent2.NEW_RINGING_CONNECTION) {
            ring();
            // ACTION_ANSWER is sent to an explicit activity class. FLAG_ACTIVITY_NEW_TASK is
            // required because the activity is started from the application, not from an activity.
            Intent intent = new Intent(Intent.ACTION_ANSWER).setClass(app, CodecLicense.IN_CALL_ACTIVITY);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } else if (ringing && app.telephonyState.getCallState() != CallState2.RINGING) {
            silence();
        }
        // This check is separate from the branch above, so a disconnect can both silence the
        // ringer and be logged.
        if (event == CallEvent2.CALL_DISCONNECT && msg.obj instanceof CallEvent) {
            final CallEvent ended = (CallEvent) msg.obj;
            logCall(ended);
            // Only an INCOMING_MISSED cause produces the notification, built from the caller's
            // display name, the address and the leg's timestamp.
            if (ended.getCause() == CallCause.INCOMING_MISSED) {
                CallNotificationManager.getInstance().showMissedCallNotification(
                        ended.getCallerIdentity().getDisplayName(), ended.getAddress(), ended.getTimestamp());
            }
        }
    }

    /**
     * Adds the ended leg to the platform call log: a leg dialled from here is outgoing, one that
     * rang here unanswered missed, any other incoming (a declined one too, as the platform logs
     * it); dated from the leg's start and, once it had media, lasting until now. A leg that had
     * media also leaves its quality, codec, account and audio counters under the new row's id,
     * where the call details read them.
     */
    private void logCall(CallEvent leg) {
        // Without call-log access, neither the row nor any statistics are written.
        if (!app.hasCallLog()) {
            return;
        }
        final CodecType codec = leg.getMediaInfo();
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, leg.getAddress());
        values.put(CallLog.Calls.DATE, leg.getTimestamp());
        // Duration in seconds, only for legs with media. A leg that started at T, logged at
        // T+65,400 ms, gives 65, because integer division truncates. Legs without media are logged
        // with 0.
        values.put(CallLog.Calls.DURATION, codec == null ? 0 : (System.currentTimeMillis() - leg.getTimestamp()) / 1000);
        values.put(CallLog.Calls.TYPE, !leg.isIncoming() ? CallLog.Calls.OUTGOING_TYPE
                : leg.getCause() == CallCause.INCOMING_MISSED ? CallLog.Calls.MISSED_TYPE : CallLog.Calls.INCOMING_TYPE);
        // NEW set to 1 marks the entry as not yet seen.
        values.put(CallLog.Calls.NEW, 1);
        final Uri row = app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
        // The statistics need the row's id and media information, so a failed insert or a leg
        // without media stops after the call-log row.
        if (row == null || codec == null) {
            return;
        }
        final long rowId = ContentUris.parseId(row);
        // Statistics come from the audio channel only.
        final ChannelStats audio = leg.getChannelStatsMap().getStats(ChannelType.E_CHANNEL_AUDIO);
        final QualityCounter quality = audio.getQualityCounter();
        ContentValues statistics = new ContentValues();
        statistics.put("native_dialer_id", rowId);
        // Average quality is total divided by change count: a total of 12 over 4 changes gives
        // 3.0. With no changes, 0 is stored instead of dividing by zero.
        statistics.put("net_quality", quality.getChangeCount() == 0 ? 0f : (float) quality.getTotal() / quality.getChangeCount());
        statistics.put("codec", AccountNameResolver.nameForId(codec));
        statistics.put("account_id", leg.getCall().getSession().getAccount().getAccountId());
        app.getContentResolver().insert(CallStatisticsTable.CONTENT_URI, statistics);
        NetworkStatistic network = new NetworkStatistic();
        // nativeDialerId links the network statistic to the same call-log row as the statistics
        // row.
        network.nativeDialerId = rowId;
        network.setDetails(audio.getMediaStats());
        AppDatabase.getInstance().insertNetworkStatistic(network);
        Logger3.logInfo(LOG_TAG, "logged " + row);
    }

    public final synchronized boolean isRinging() {
        return ringing;
    }

    public final synchronized void ring() {
        // When already ringing, a second ringing connection does not restart the tone or the
        // vibration.
        if (ringing) {
            return;
        }
        ringing = true;
        Logger3.logInfo(LOG_TAG, "ring");
        wakeStateManager.wakeUpScreen();
        toneSource.play(app);
        // Vibration stays off unless the setting is explicitly true.
        boolean vibrate = app.getPreferences().getBoolean(app.getString(R.string.pref_key_call_vibration), false);
        if (vibrate) {
            Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
            // Repeat index 1 keeps the vibration going until silence cancels it.
            vibrator.vibrate(VIBRATE_PATTERN, 1);
        }
    }

    public final synchronized void silence() {
        if (!ringing) {
            return;
        }
        ringing = false;
        Logger3.logInfo(LOG_TAG, "silence");
        // Undoes ring in reverse order. The vibrator is cancelled whether or not ring started it,
        // then the screen wake is released.
        toneSource.stop();
        ((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).cancel();
        wakeStateManager.releaseScreen();
    }
}
