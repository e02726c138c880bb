/*
 * Android activity that shows an ongoing call. It builds the call card, touch buttons, DTMF dialer
 * and video panel, and registers one handler for call events on the event bus. Launch intents are
 * resolved in onCreate and onNewIntent, where an ACTION_CALL dials; a failed status is kept until
 * the next onResume shows it as an error dialog. Button taps come in through
 * handleOnscreenButtonClick and switch the screen between audio and video layouts. The static
 * methods that take the screen as their first argument give outside code access to its private
 * state and actions. Both paths share videoMode, resumed, the dialer and callSession, and
 * refreshCallUi does nothing unless the screen is resumed.
 */
package com.valnorel.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.Iterator;
import java.util.List;

import valnorel.CallSession;
import valnorel.CallEvent;
import valnorel.RingtonePlayer;
import valnorel.CallCategoryHelper;
import valnorel.PhoneUtils;
import valnorel.DialerPanel;
import valnorel.CallInfoPanel;
import valnorel.InCallHandler;
import valnorel.InCallScreenRefreshTask;
import valnorel.TransferDismissListener;
import valnorel.ErrorOkListener;
import valnorel.ErrorCancelListener;
import valnorel.CallFailure;
import valnorel.CallEndReason;
import valnorel.CallErrorDialogHelper;
import valnorel.Call;
import valnorel.CallState;
import valnorel.CallStateException;
import valnorel.ActionTarget;
import valnorel.CallCause;
import valnorel.AccountSession;
import valnorel.ViewUtils;
import valnorel.TransferMode;
import valnorel.CallState2;
import valnorel.EventBus;
import valnorel.ContactLabelFormatter;
import valnorel.InCallEndCallListener;
import valnorel.DialogDismissListener;
import valnorel.InCallTimeoutThread;
import valnorel.InCallRefreshThread;
import valnorel.InCallPollThread;
import valnorel.CallStatisticsDialog;
import valnorel.NumberFormatter;
import valnorel.DialogHolder;
import valnorel.ScreenOrientationController;
import valnorel.TransferDialog;
import valnorel.BaseActivity;
import valnorel.ContactLookupException;
import valnorel.CallHangupHelper;
import valnorel.Logger3;
import valnorel.ToastHelper;
import valnorel.VideoManager;
import valnorel.ChannelStats;
import valnorel.CallStateEvent;
import valnorel.CallEvent2;
import valnorel.ChannelType;
import valnorel.SecurityLevel;
import valnorel.CodecLicense;

public class InCallScreen extends BaseActivity {

    private static final String TAG = "InCallScreen";

    /**
     * What code the delayed message is sent with after each call state change; onPause checks
     * whether one is still pending.
     */
    private static final int PHONE_STATE_CHANGED = 10110;

    /**
     * Delay in milliseconds for that message when the cause is LOCAL; SHOW_CALL_FAILED_DELAY
     * (2000) is used for every other cause.
     */
    private static final int SHOW_INCALL_SCREEN_DELAY = 400;
    private static final int SHOW_CALL_FAILED_DELAY = 2000;

    private final ValnorelApp app = ValnorelApp.getInstance();

    private CallSession callSession;
    private final DialogHolder dialogHolder = new DialogHolder();

    /**
     * Result of the latest intent resolution. onResume shows an error for any value other than
     * SUCCESS and then resets it, so each error is shown once.
     */
    private CallFailure intentStatus;

    /**
     * Drives the call panel: updateDialerVisibility shows it only in NORMAL or CALL_ENDED while
     * the dialer is hidden.
     */
    private CallEndReason screenState = CallEndReason.UNDEFINED;

    /**
     * Cause of the latest call state change; leaveCallScreen skips the call log for missed or
     * rejected incoming calls.
     */
    private CallCause callCause;

    private CallCard      callCard;
    private InCallTouchUi touchUi;

    private DialerPanel dialer;
    private CallInfoPanel callInfo;
    private DTMFTwelveKeyDialerView dialerView;

    private AlertDialog  errorDialog;
    private CallStatisticsDialog statisticsDialog;

    private InCallRefreshThread holdTask;

    private ViewGroup callPanel;

    private ViewGroup     videoPanel;
    private InCallVideoUi videoUi;
    private Dialog videoOfferDialog;

    private VideoManager videoManager = VideoManager.getInstance();

    private ScreenOrientationController orientationController;

    private boolean destroyed = false;
    private boolean resumed   = false;

    private Handler handler = new InCallHandler(this);

    private boolean handlersRegistered = false;

    /**
     * The hold button reads this to avoid starting a second hold task while one runs. markHoldBusy
     * sets it and performHold clears it; volatile makes the change seen across threads.
     */
    private volatile boolean holdBusy = false;

    /**
     * True while the touch buttons are laid over the video. Tapping the video frame toggles it.
     */
    private boolean videoFullscreen = false;
    private boolean videoMode = false;

    /**
     * Set by the reject button or markRejectPending. The next refreshCallUi in video mode goes
     * back to the audio layout and clears it, and onPause clears it too.
     */
    private boolean rejectPending = false;

    /**
     * True while videoHintTimer is running; stopVideoHint cancels the timer only when this is set.
     */
    private boolean videoHintActive = false;

    private InCallTimeoutThread videoHintTimer;

    /**
     * elapsedRealtime when video started, in milliseconds; stopVideoCall reports the time since
     * then and resets it to 0.
     */
    private long videoStartTime = 0;

    @Override
    protected void onCreate(final Bundle icicle) {
        Logger3.debug(TAG, "onCreate()");
        super.onCreate(icicle);

        // The window flag is set before the content view is inflated.
        if (CodecLicense.isHardwareAccelerated()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        app.setInCallScreenInstance(this);

        // The screen always shows over the lock screen, but it dismisses the keyguard only when
        // the phone is already OFFHOOK, so a ringing call alone does not unlock the device.
        int windowFlags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;

        final CallState2 currentPhoneState = app.getPhoneState();
        if (currentPhoneState == CallState2.OFFHOOK) {
            windowFlags |= WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
        }

        getWindow().addFlags(windowFlags);

        // The same shared telephony state object from the app is used for every call query in this
        // class.
        callSession = app.telephonyState;

        // The platform requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.incall_screen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES);
        getWindow().setFormat(PixelFormat.RGBX_8888);

        callPanel = (ViewGroup) findViewById(R.id.inCallPanel);

        videoPanel = (ViewGroup) findViewById(R.id.videoPanel);

        callCard = (CallCard) findViewById(R.id.callCard);

        videoUi = (InCallVideoUi) findViewById(R.id.videoUi);
        videoUi.setInCallScreenInstance(this);

        // The call card is handed the video UI's timer.
        callCard.setVideoScreenTimer(videoUi.getTimerVideo());

        touchUi = (InCallTouchUi) findViewById(R.id.inCallTouchUi);
        touchUi.setInCallScreenInstance(this);

        callInfo = new CallInfoPanel(this, callSession);

        // If the view is missing, the error is only logged and the dialer panel is still built
        // with null; updateDialerVisibility checks for null before using it.
        dialerView = (DTMFTwelveKeyDialerView) findViewById(R.id.dtmf_dialer_id);
        if (dialerView == null) {
            Logger3.error(TAG, "onCreate: couldn't find dialerView",
                new IllegalStateException());
        }

        dialer = new DialerPanel(this, dialerView);

        // The guard registers the one handler for the nine event types only once; onDestroy
        // unregisters it and resets the flag.
        if (!handlersRegistered) {
            EventBus.register(CallEvent2.CALL_STATE_CHANGED, handler);

            EventBus.register(CallEvent2.CALL_DISCONNECT, handler);

            EventBus.register(CallEvent2.NETWORK_STATISTICS_UPDATE, handler);
            EventBus.register(CallEvent2.NETWORK_QUALITY_UPDATE, handler);

            EventBus.register(CallEvent2.SECURITY_CHECK_UP, handler);
            EventBus.register(CallEvent2.SECURITY_LEVEL_UPDATE, handler);
            EventBus.register(CallEvent2.SECURITY_CHECK_UP_FAILED, handler);

            EventBus.register(CallEvent2.TRANSFER_FAILURE, handler);

            EventBus.register(CallEvent2.VIDEO_OFFERED, handler);

            handlersRegistered = true;
        }

        // Only a fresh launch resolves the intent. A recreated instance treats it as already
        // handled, so an ACTION_CALL intent is not dialed a second time.
        if (icicle == null) {
            intentStatus = resolveIntent(getIntent());
            if (intentStatus != CallFailure.SUCCESS) {
                Logger3.warn(TAG, "onCreate: status " + intentStatus
                    + " from internalResolveIntent()");

            }
        } else {
            intentStatus = CallFailure.SUCCESS;
        }

        orientationController = new ScreenOrientationController(this);

        // The video panel starts hidden; switchToVideoLayout is what shows it.
        videoPanel.setVisibility(View.GONE);

    }

    /**
     * setInCall sets this flag and onPause clears it, so the screen can sleep while the activity
     * is not in front.
     */
    public final void setKeepScreenOnFlag(final boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }

    /**
     * The new intent replaces the old one, and any failure is left in intentStatus for the next
     * onResume to show.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        setIntent(intent);
        intentStatus = resolveIntent(intent);
        if (intentStatus != CallFailure.SUCCESS) {
            final String errorString = "onNewIntent: status " + intentStatus
                    + " from internalResolveIntent()";
            Logger3.warn(TAG, errorString);
        }
    }

    /**
     * All three handled states make the call panel visible. UNDEFINED also swaps the intent for
     * the UNDEFINED action, which resolveIntent treats as a no-op. Any other state leaves the
     * panel as it is, and the dialer check that follows may hide it again.
     */
    private void setScreenState(final CallEndReason newScreenState) {
        screenState = newScreenState;

        switch (screenState) {
            case CALL_ENDED:
                callPanel.setVisibility(View.VISIBLE);
                break;
            case UNDEFINED:
                setIntent(new Intent("com.android.phone.InCallScreen.UNDEFINED"));
                callPanel.setVisibility(View.VISIBLE);
                break;
            case NORMAL:
                callPanel.setVisibility(View.VISIBLE);
                break;
        }

        updateDialerVisibility();
        refreshTouchUi();
    }

    /**
     * A null intent or action gives SUCCESS. Only the ACTION_CALL branch can return a failure;
     * MAIN only opens or closes the dialpad when the ShowDialpad extra is present. Unknown actions
     * are logged and still count as success.
     */
    private CallFailure resolveIntent(final Intent intent) {
        CallFailure status = CallFailure.SUCCESS;
        if ((intent != null) && (intent.getAction() != null)) {
            final String action = intent.getAction();

            if (action.equals(Intent.ACTION_ANSWER)) {
                status = CallFailure.SUCCESS;
            } else if (action.equals(Intent.ACTION_CALL)) {
                // The app's mute flag is cleared before a new call is placed.
                app.setMuted(false);
                status = placeCall(intent);

                if (status == CallFailure.SUCCESS) {
                    // The beginning-call flag is set only after a successful dial, and onPause
                    // clears it.
                    app.setBeginningCall(true);
                }
            } else if (action.equals(Intent.ACTION_MAIN)) {
                if (intent.hasExtra("com.android.phone.ShowDialpad")) {
                    if (intent.getBooleanExtra("com.android.phone.ShowDialpad", false)) {
                        dialer.openDialer(false);
                    } else {
                        dialer.closeDialer(false);
                    }
                }
                status = CallFailure.SUCCESS;
            } else if (action.equals("com.android.phone.InCallScreen.UNDEFINED")) {
                status = CallFailure.SUCCESS;
            } else {
                final String errorString = "internalResolveIntent: unexpected intent action: "
                        + action;
                Logger3.warn(TAG, errorString);
                status = CallFailure.SUCCESS;
            }
        }
        return status;
    }

    /**
     * Disconnected calls are cleared first, then the idle check runs. When no call remains, the
     * call log opens without animation, except after a missed or rejected incoming call, and the
     * task goes to the back. While any call is still in progress, the screen stays.
     */
    private void leaveCallScreen() {
        callSession.clearDisconnected();

        if ((!isCallNotIdle())
                && (callCause != CallCause.INCOMING_MISSED && callCause != CallCause.INCOMING_REJECTED)) {

            final Intent intent = PhoneUtils.callLogsIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }

        if (!isCallNotIdle()) {
            moveTaskToBack(true);
        }

    }

    /**
     * The account comes from the user_id extra, or else the default account. A missing number
     * returns NO_PHONE_NUMBER_SUPPLIED, and a failed dial or a lookup exception returns
     * CALL_FAILED. Every other outcome, including the unattended-transfer path, returns SUCCESS.
     */
    private CallFailure placeCall(final Intent intent) {
        Logger3.debug(TAG, "Place call");
        final CallFailure status = CallFailure.SUCCESS;

        AccountSession selectedSession;

        if (intent.hasExtra("user_id")) {
            final int userId = intent.getIntExtra("user_id", callSession.getDefaultAccount()
                    .getUser().getUserId());

            selectedSession = callSession.getSession(userId);
        } else {
            selectedSession = callSession.getDefaultAccount();
        }

        String number = null;
        final String action = intent.getAction();
        if ((action != null)
                && ((action != null) && action.equals(Intent.ACTION_CALL) && intent
                        .hasExtra(Intent.EXTRA_PHONE_NUMBER))) {

            number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        }

        if (number == null) {
            final String error = "placeCall: couldn't get a phone number from Intent " + intent;
            Logger3.warn(TAG, error);
            return CallFailure.NO_PHONE_NUMBER_SUPPLIED;
        }

        // 0: placed, 1: failed; an unattended transfer only sends the digits and stays -1
        int callStatus = -1;
        try {
            // UNATTENDED_TRANSFER is the audio route set by the transfer button. In that mode the
            // number is sent as digits on the existing call instead of dialing.
            if (this.app.getAudioRoute().equals(TransferMode.UNATTENDED_TRANSFER)) {
                PhoneUtils.sendDigits(number);
            } else {
                callStatus = PhoneUtils.dialNumber(selectedSession, number);
            }
        } catch (final ContactLookupException e) {
            // A lookup failure is reported and treated like a failed dial.
            PhoneUtils.logAndReport(TAG, e);
            callStatus = 1;
        }

        switch (callStatus) {
            case 0:
                Logger3.debug(TAG, "Place call succeeded for regular call.");

                // After a successful dial, the dialer is closed and cleared and the account user's
                // call counter goes up by one.
                dialer.closeDialer(false);
                dialer.clearDigits();
                selectedSession.getUser().getCallCounter().increment();
                break;

            case 1: {
                final String errorString = "placeCall: PhoneUtils.placeCall() FAILED for number '"
                        + number + "'.";
                Logger3.warn(TAG, errorString);

                return CallFailure.CALL_FAILED;
            }

            default:
                final String errorString = "placeCall: unknown callStatus " + callStatus
                        + " from PhoneUtils.placeCall() for number " + "'" + number + "'.";
                Logger3.warn(TAG, errorString);
                break;
        }

        return status;
    }

    /**
     * Does nothing if no call is ringing. With both an active and a held call, endCallAndAnswer is
     * used; otherwise the ringing call is simply answered. Lookup errors are reported, not
     * rethrown.
     */
    private void answerIncomingCall() {
        if (callSession.hasRingingCall()) {
            final Call incomingCall = callSession.getRingingCall();

            final boolean hasActive = callSession.hasActiveCall();
            final boolean hasHeld = callSession.hasHeldCall();
            if (hasActive && hasHeld) {
                try {
                    PhoneUtils.endCallAndAnswer(callSession, incomingCall);
                } catch (final ContactLookupException e) {
                    PhoneUtils.logAndReport(TAG, e);
                }
            } else {
                try {
                    PhoneUtils.answerCall(incomingCall);
                } catch (final ContactLookupException e) {
                    PhoneUtils.logAndReport(TAG, e);
                }
            }

        }
    }

    /**
     * Ends whatever call the session reports as ringing; lookup errors are only reported.
     */
    private void rejectIncomingCall() {
        try {
            PhoneUtils.endCall(callSession.getRingingCall());
        } catch (final ContactLookupException e) {
            PhoneUtils.logAndReport(TAG, e);
        }
    }

    /**
     * finish() only moves the task to the back, so the activity stays alive. Real finishing goes
     * through super.finish in endSession(true) and in onResume when the phone is idle.
     */
    @Override
    public void finish() {
        moveTaskToBack(true);
    }

    /**
     * With forceFinish the activity really finishes; without it the task only moves back. Either
     * way the screen state becomes UNDEFINED.
     */
    private void endSession(final boolean forceFinish) {
        if (forceFinish) {
            Logger3.debug(TAG, "endInCallScreenSession(): FORCING a call to super.finish()!");
            super.finish();
        } else {
            moveTaskToBack(true);
        }

        setScreenState(CallEndReason.UNDEFINED);
    }

    /**
     * isInForeground and isShowing both report the resumed flag kept by onResume and onPause.
     */
    public final boolean isInForeground() {
        return resumed;
    }

    public final boolean isShowing() {
        return resumed;
    }

    public final void setInCall(final boolean inCall) {
        setKeepScreenOnFlag(inCall);
    }

    public final void updateScreenState() {
        updateDialerVisibility();
        refreshTouchUi();
    }

    /**
     * True for any phone state other than IDLE.
     */
    private boolean isCallNotIdle() {
        return callSession.getState() != CallState2.IDLE;
    }

    /**
     * While a call is ringing, Back rejects it only if the resource flag allows; otherwise the key
     * does nothing. Without a ringing call, an open dialer is closed first. The default handling
     * leads to finish(), which here moves the task back.
     */
    @Override
    public void onBackPressed() {
        if (callSession.hasRingingCall()) {
            final boolean isIncomingCallRejected = getResources().getBoolean(R.bool.allow_back_key_to_reject_incoming_call);
            if (isIncomingCallRejected) {
                rejectIncomingCall();
                super.onBackPressed();
            }
        } else {
            if (dialer.isVisible()) {
                dialer.closeDialer(true);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Saves nothing; onCreate only checks whether the restored bundle is null.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
    }

    /**
     * Answers a ringing call if there is one. It always returns true, so the CALL key is consumed
     * even when nothing happens.
     */
    private boolean handleCallKey() {
        final boolean incomingRinging = callSession.hasRingingCall();

        final boolean hasActiveCall = callSession.hasActiveCall();
        final boolean hasHeldCall = callSession.hasHeldCall();

        if (incomingRinging) {
                final String errorString = "handleCallKey: incoming call is ringing! (PhoneWindowManager should have handled this key.)";
            Logger3.warn(TAG, errorString);
            answerIncomingCall();
        }

        return true;
    }

    /**
     * Transfer and add-call set the audio route before opening the dialer tab, so the next number
     * placed by placeCall is handled in that mode.
     */
    private void openDialerTab() {
        final Intent mIntent = new Intent("com.vtalk.android.app.action.DIALER_TAB");
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resuming when the phone is idle really finishes the activity, because the overridden
        // finish() would only move it back.
        final CallState2 currentState = callSession.getState();
        if (currentState == CallState2.IDLE) {
            super.finish();
            return;
        } else {
            this.app.telephonyState.setInCallScreenVisible(true);
        }

        resumed = true;

        dialer.onResume();

        // A startup error saved by onCreate or onNewIntent is shown once here, then cleared.
        if (intentStatus != CallFailure.SUCCESS) {
            handleStartupError(intentStatus);
            intentStatus = CallFailure.SUCCESS;
        }

        setScreenState(CallEndReason.NORMAL);
        callSession.clearDisconnected();

        CallFailure status = CallFailure.CALL_FAILED ;
        if (callSession.hasActiveCall() || callSession.hasHeldCall() || callSession.hasRingingCall()) {
            refreshCallUi();
            status = CallFailure.SUCCESS;
        } else {
            status = CallFailure.OUT_OF_SERVICE;
        }

        app.updatePhoneState();

        if (app.isMuted()) {
            PhoneUtils.getMicMuted();
            app.setMuted(false);
        }

        // Touch lock is enabled only when the proximity sensor is not.
        orientationController.setTouchLockEnabled(!app.proximitySensorEnabled);

        // Without a held call, a leftover transfer or add-call route is reset to NORMAL, so the
        // UNATTENDED_TRANSFER check in placeCall no longer applies.
        if (!callSession.hasHeldCall()
                && !this.app.getAudioRoute().equals(TransferMode.NORMAL)) {
            this.app.setAudioRoute(TransferMode.NORMAL);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        app.setBeginningCall(false);
        dialer.onPause();
        // If a delayed state-change message is still pending and the phone is not ringing, the
        // screen moves back and its state becomes UNDEFINED.
        if (handler.hasMessages(PHONE_STATE_CHANGED) && callSession.getState() != CallState2.RINGING) {
            endSession(false);

        }

        app.updatePhoneState();
        // The hint timer stops, the reject flag is cleared and keep-screen-on is turned off, so
        // none of them carries over while paused.
        stopVideoHint();

        rejectPending = false;
        setKeepScreenOnFlag(false);

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (callCard != null) {
            callCard.resetCallStatus();
        }

        // Once the phone is idle, a stopped screen also moves its task to the back.
        if (callSession.getState() == CallState2.IDLE) {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onDestroy() {
        Logger3.debug(TAG, "onDestroy()...  this = " + this);
        super.onDestroy();

        destroyed = true;

        // The app's and touch UI's references to this screen are cleared before the dialer is
        // destroyed and set to null.
        app.setInCallScreenInstance(null);

        if (touchUi != null) {
            touchUi.setInCallScreenInstance(null);
        }

        dialer.onDestroy();
        dialer = null;

        // One call unregisters the handler from every event it was registered for, and resetting
        // the flag lets a new instance register again.
        EventBus.unregister(handler);
        this.handlersRegistered = false;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean consumed = false;

        // Java matches case labels regardless of order, so CAMERA and MUTE still reach their own
        // cases even though default comes before them.
        switch (keyCode) {
            case KeyEvent.KEYCODE_CALL:
                consumed = handleCallKey();
                break;

                // Volume control keys:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // While ringing, a volume key silences the ringtone and is consumed. Otherwise it
                // falls through to default like any other key.
                if (callSession.getState() == CallState2.RINGING) {
                    final String errorString = "VOLUME key: incoming call is ringing!"
                            + " (PhoneWindowManager should have handled this key.)";
                    Logger3.warn(TAG, errorString);
                    final RingtonePlayer player = ValnorelApp.getInstance().ringtonePlayer;
                    if (player.isRinging()) {
                        player.silence();
                    }
                    consumed = true;
                    break;
                }
                // not ringing: handled like any other key

            default:
                // Only the first press, not repeats, goes to the DTMF dialer, and only while
                // isCallInProgress holds.
                if (event.getRepeatCount() == 0 && isCallInProgress()) {
                    consumed = dialer.onKeyDown(event);
                }
                break;

            case KeyEvent.KEYCODE_CAMERA:
                consumed = true;
                break;

            case KeyEvent.KEYCODE_MUTE:
                toggleMute();
                consumed = true;
                break;
        }

        // Keys that were not consumed go to the base class.
        return consumed ? true : super.onKeyDown(keyCode, event);
    }

    /**
     * Flips the microphone mute state reported by PhoneUtils.
     */
    private static void toggleMute() {
        PhoneUtils.setMicMuted(!PhoneUtils.isMicMuted());
    }

    /**
     * Builds an alert with the given message resource and one OK button. OK and cancel listeners
     * are both bound to this screen, and the dialog is kept in errorDialog so
     * dismissErrorAndFinish can close it.
     */
    private void showStartupError(final int errorId) {
        final CharSequence msg = getResources().getText(errorId);

        final DialogInterface.OnClickListener okcancel = new ErrorOkListener(this);
        final DialogInterface.OnCancelListener cancel = new ErrorCancelListener(this);
        errorDialog = new AlertDialog.Builder(this).setMessage(msg)
        .setPositiveButton(R.string.ok, okcancel).setOnCancelListener(cancel)
        .create();

        errorDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        errorDialog.show();

    }

    /**
     * Does nothing unless resumed. In video mode it updates network quality. Otherwise it switches
     * to video when the active call's videoStates entry is true. A pending reject then sends even
     * a just-entered video layout back to audio.
     */
    private void refreshCallUi() {
        if (resumed) {

            callCard.updateCallState(callSession);

            refreshTouchUi();

            if (videoMode) {

                videoUi.updateNetworkQuality(callSession);

            } else {
                if (callSession.videoStates.containsKey(getActiveCallId())) {
                    if (callSession.videoStates.get(getActiveCallId())) {

                        switchToVideoLayout();
                    }
                }
            }

            if (videoMode && rejectPending) {

                switchToAudioLayout();
                rejectPending = false;
            }

            orientationController.setTouchLockVisible(app.proximityHeld);
        }

    }

    public final void refreshViews() {
        refreshTouchUi();
        updateDialerVisibility();
    }

    public final void refreshViewsNow() {
        refreshTouchUi();
        updateDialerVisibility();
    }

    /**
     * Maps each failure to its message. Any other status is logged and shown as the generic
     * call-failed message.
     */
    private void handleStartupError(final CallFailure statusCode) {
        final CallFailure status = statusCode;
        switch (status) {
            case OUT_OF_SERVICE:
                showStartupError(R.string.incall_error_out_of_service);
                break;

            case NO_PHONE_NUMBER_SUPPLIED:
                showStartupError(R.string.incall_error_no_phone_number_supplied);
                break;
            case CALL_FAILED:
                showStartupError(R.string.incall_error_call_failed);
                break;
            default:
                final String errorString = "handleStartupError: unexpected status code " + status;
                Logger3.warn(TAG, errorString);
                showStartupError(R.string.incall_error_call_failed);
                break;

        }

    }

    /**
     * True only when the foreground call is ACTIVE or ALERTING and nothing is ringing. For
     * example, an active call with a second call waiting gives false, so keys are not sent to the
     * dialer.
     */
    private boolean isCallInProgress() {
        final boolean hasRingingCall = callSession.hasRingingCall();

        final CallState fgCallState = callSession.getForegroundCallState();
        if ((fgCallState == CallState.ACTIVE)
                || (fgCallState == CallState.ALERTING)) {
            if (!hasRingingCall) {
                return true;
            }
        }

        return false;
    }

    protected final boolean isNormalScreen() {
        return (screenState == CallEndReason.NORMAL);
    }

    /**
     * Sets the secondary label from the call count and waiting seconds, then redraws the card from
     * the session.
     */
    protected final void updateCallCard(final int callCount, final int secondsWaiting) {
        if (callCard != null) {
            callCard.setSecondaryLabel(callCount, secondsWaiting);
            callCard.updateCallState(callSession);
        }
    }

    protected final void handleOnscreenButtonClick(final int buttonId) {
        switch (buttonId) {
            case R.id.answerButton:
                answerIncomingCall();
                break;

            case R.id.rejectButton:
                rejectIncomingCall();
                // Marks the reject so the next refreshCallUi leaves the video layout.
                rejectPending = true;
                break;

            case R.id.moreButton:
                touchUi.updateButtonVisibility();
                break;

            // The helper hangs up. If it throws a lookup exception, the foreground call is hung up
            // directly through its controller. A CallStateException is only logged.
            case R.id.endButton:
                try {
                    CallHangupHelper.hangup(app.telephonyState);
                } catch (final ContactLookupException e1) {
                    Logger3.warnException(TAG, "internalHangup() - wrapper exception", e1);
                    final Call call = callSession.getForegroundCall();
                    call.getController().hangupCall(call);
                } catch (final CallStateException e) {
                    Logger3.warnException(TAG, "internalHangup() - CallStateException", e);
                }

                if (videoMode) {

                    switchToAudioLayout();
                    stopVideoCall();
                    videoMode = false;
                }

                break;

            case R.id.speakerButton: {
                final boolean newSpeakerState = !PhoneUtils.isSpeakerphoneOn2(InCallScreen.this);
                PhoneUtils.setSpeakerphone(InCallScreen.this, newSpeakerState);
                break;
            }

            // The hold runs on a separate InCallRefreshThread, and holdBusy skips the tap while
            // one is still working.
            case R.id.holdButton:
                 if (!holdBusy) {
                     holdTask = new InCallRefreshThread(this, (byte) 0);
                     holdTask.start();
                 }
                break;

            case R.id.transferButton: {
                final TransferMode value = this.app.getAudioRoute();
                // ATTENDED_TRANSFER comes from the add-call button. The previous call either shows
                // a transfer dialog when it has several connections or is forwarded. In NORMAL
                // mode the route becomes UNATTENDED_TRANSFER and the dialer opens.
                if (value.equals(TransferMode.ATTENDED_TRANSFER)) {
                    final Call call = callSession.getActiveAccount().getPreviousCall();

                    if (call.hasMultipleConnections()) {
                        final TransferDialog transferDialog = new TransferDialog(this);
                        transferDialog.setOnDismissListener(new TransferDismissListener(this));
                        transferDialog.show();
                    } else {
                        PhoneUtils.forwardCall(call);
                    }

                } else if (value.equals(TransferMode.NORMAL)) {

                    this.app.setAudioRoute(TransferMode.UNATTENDED_TRANSFER);
                    openDialerTab();
                }
                // In every transfer mode, the session is told the in-call screen is no longer
                // visible.
                this.app.telephonyState.setInCallScreenVisible(false);
                break;

            }

            case R.id.videoButton:

                // A true entry means video is on, so the call goes back to audio. A false entry or
                // no entry starts video.
                if (callSession.videoStates.containsKey(getActiveCallId())) {

                    if (callSession.videoStates.get(getActiveCallId())) {
                        if (dialer.isVisible()) {
                            dialer.closeDialer(true);
                        }

                        switchToAudioLayout();
                        stopVideoCall();
                    } else {
                        switchToVideoLayout();
                        startVideoCall();
                    }
                } else {
                    switchToVideoLayout();
                    startVideoCall();
                }

                break;

            case R.id.muteButton: {
                toggleMute();
                break;
            }

            case R.id.conferenceButton: {

                try {
                    Call call;

                    call = callSession.getForegroundCall();
                    final AccountSession accountSession = call.getAccount();

                    // Splits the foreground call's account conference if one is active, otherwise
                    // creates one. Both exception types are only reported.
                    if (accountSession.isConferenceActive()) {
                        accountSession.splitConference();
                    } else {
                        accountSession.createConference();
                    }
                } catch (final ContactLookupException e) {
                    PhoneUtils.logAndReport(TAG, e);
                } catch (final CallStateException e) {
                    PhoneUtils.logAndReport(TAG, e);
                }
                break;

            }

            case R.id.video_frame: {

                if (videoFullscreen) {
                    hideVideoFullscreen();
                } else {
                    showVideoFullscreen();
                }
                break;
            }

            case R.id.addCallButton: {

                // The next tap on transfer then works on the previous call.
                this.app.setAudioRoute(TransferMode.ATTENDED_TRANSFER);
                openDialerTab();

                break;
            }
            case R.id.recordButton: {
                final boolean isRecording = PhoneUtils.isRecording();
                PhoneUtils.setRecording(!isRecording);
                break;
            }

            case R.id.statisticsButton: {
                // A new dialog is built for each tap and filled before it is shown.
                // updateStatisticsDialogStatic refreshes it later while it is showing.
                statisticsDialog = new CallStatisticsDialog(this);
                updateStatisticsDialog();
                statisticsDialog.show();
                break;
            }

            case R.id.dialpadButton:
                if (dialer.isVisible()) {
                    // In video mode the video buttons are hidden while the dialer is open and
                    // shown again when it closes.
                    if (videoMode) {

                        videoUi.showVideoButtons();
                        dialer.closeDialer(true);

                    } else {
                        dialer.closeDialer(true);
                    }
                } else {
                    if (videoMode) {

                        videoUi.hideVideoButtons();
                    }
                    dialer.openDialer(true);
                }
                break;

            case R.id.switch_camera: {
                videoManager.switchCamera(getActiveCallId());
                break;
            }

            default: {
                final String errorString = "handleOnscreenButtonClick: unexpected ID " + buttonId;
                Logger3.warn(TAG, errorString);
                break;
            }
        }

        // After any button in video mode, the hint timer restarts while the dialer is hidden and
        // stops while it is open.
        if (videoMode) {
            if (!dialer.isVisible()) {
                startVideoHint();
            } else {
                stopVideoHint();
            }
        }

        refreshTouchUi();
    }

    public final boolean isCallActive() {
        return isCallInProgress();
    }

    public final CallInfoPanel getInCallInfo() {
        callInfo.update();
        return callInfo;

    }

    /**
     * A ringing call always closes and clears the dialer. An open dialer hides the call panel.
     * Otherwise the panel is shown only in NORMAL or CALL_ENDED, and UNDEFINED leaves it as it is.
     */
    private void updateDialerVisibility() {

        if (callSession.getState() == CallState2.RINGING) {
            dialer.closeDialer(false);
            dialer.clearDigits();
        }

        if (dialerView != null) {
            dialerView.updateVisibility();
        }

        if (isDialerVisible()) {
            callPanel.setVisibility(View.GONE);
        } else if ((screenState == CallEndReason.NORMAL)
                || (screenState == CallEndReason.CALL_ENDED)) {
            callPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks for null because onDestroy sets the dialer to null.
     */
    public final boolean isDialerVisible() {
        return ((dialer != null) && dialer.isVisible());
    }

    private void refreshTouchUi() {
        if (touchUi != null) {
            touchUi.updateState(callSession);
        }
    }

    /**
     * The channel follows videoMode. The dialog is left unchanged if the current call has no main
     * connection.
     */
    private void updateStatisticsDialog() {
        if (statisticsDialog != null) {
            AccountSession accountSession = callSession.getActiveAccount();
            final ChannelType channelType = videoMode ? ChannelType.E_CHANNEL_VIDEO : ChannelType.E_CHANNEL_AUDIO;
            final Call call = accountSession.getCurrentCall();
            final ActionTarget actionTarget = call.getMainConnection();
            if (actionTarget == null) {
                return;
            }
            final ChannelStats channelStats = ChannelStats.forChannel(actionTarget, channelType);
            final SecurityLevel level = channelStats.getSecurity();
            statisticsDialog.updateStatistics(this, channelStats.getMediaStats(), ContactLabelFormatter.getCallSecurityIcon(this, level), level, actionTarget.getMediaInfo());

        }
    }

    /**
     * Name and "label number" are copied from the call card. The touch buttons are hidden, then
     * showVideoFullscreen makes them visible again with transparent backgrounds over the video.
     */
    private void switchToVideoLayout() {

        if (dialer.isVisible()) {
            dialer.closeDialer(true);
        }

        videoUi.setName(callCard.getName());
        videoUi.setLabelPhoneNumber(callCard.getLabel() + " " + callCard.getPhoneNumber());

        touchUi.setVisibility(View.GONE);
        callPanel.setVisibility(View.GONE);

        videoPanel.setVisibility(View.VISIBLE);

        showVideoFullscreen();

        startVideoHint();

        videoMode = true;
    }

    /**
     * Restores the backgrounds changed by applyTransparentBackgrounds. This only changes the
     * layout; the video streams are stopped separately by stopVideoCall.
     */
    private void switchToAudioLayout() {

        touchUi.restoreButtonBackgrounds();

        videoPanel.setVisibility(View.GONE);

        callPanel.setVisibility(View.VISIBLE);
        touchUi.setVisibility(View.VISIBLE);

        videoMode = false;

        stopVideoHint();

    }

    /**
     * Starts the poll thread, marks the active call as video in videoStates and records the start
     * time used by stopVideoCall.
     */
    private void startVideoCall() {

        final InCallPollThread pollTask = new InCallPollThread(this, (byte) 0);
        pollTask.start();

        callSession.videoStates.put(getActiveCallId(), true);
        PhoneUtils.trackEvent("A Call Category", "A Video Call Event", "A Video Call");
        videoStartTime = SystemClock.elapsedRealtime();

    }

    /**
     * Stops both video directions for the active call and marks it as not video. The elapsed time
     * is tracked: started at 10000 ms and stopped at 70000 ms reports 60000.
     */
    private void stopVideoCall() {
        final int callId = getActiveCallId();

        videoManager.stopOutgoing(callId);
        videoManager.stopIncoming(callId);

        callSession.videoStates.put(callId, false);

        PhoneUtils.trackTiming("A Call Category", SystemClock.elapsedRealtime() - videoStartTime, "A Video Calls Time", "A Video Call");
        videoStartTime = 0;
    }

    private void showVideoFullscreen() {

        touchUi.setVisibility(View.VISIBLE);
        touchUi.applyTransparentBackgrounds();
        videoUi.showVideoButtons();
        videoFullscreen = true;
    }

    private void hideVideoFullscreen() {

        ViewUtils.hideSlidingDown(touchUi);

        videoUi.hideVideoButtons();
        videoFullscreen = false;
    }

    /**
     * Goes through the active account's current call on every call, so the id follows whichever
     * call is current.
     */
    private int getActiveCallId() {
        return app.telephonyState.getActiveAccount().getCurrentCall().getId();
    }

    public final boolean isVideoMode() {
        return videoMode;
    }

    public final void markRejectPending() {
        rejectPending = true;

    }

    private void stopVideoHint() {

        if (videoHintActive) {

            videoHintTimer.cancel();
            videoHintTimer = null;
            videoHintActive = false;
        }
    }

    /**
     * Runs only if the active call has a videoStates entry, true or false. Any running timer is
     * cancelled before a new one starts.
     */
    private void startVideoHint() {

        if (callSession.videoStates.containsKey(getActiveCallId())) {

            stopVideoHint();

            if (videoHintTimer != null) {
                videoHintTimer = null;
            }
            videoHintTimer = new InCallTimeoutThread(this, (byte) 0);
            videoHintTimer.start();

            videoHintActive = true;
        }
    }

    public final boolean isVideoModeActive() {
        return videoMode;
    }

    /**
     * Security and video-offer dialogs and the statistics dialog are closed, video is stopped and
     * the digits are cleared. When idle with a missed, rejected or out-of-service cause, the
     * screen is left. Otherwise the UI refreshes and a delayed state message is scheduled. The
     * audio route is always reset and the call is tracked.
     */
    public static void handleCallStateChanged(InCallScreen screen, Object event) {
        final CallEvent phoneEvent = (CallEvent) event;
        final CallCause cause = phoneEvent.getCause();

        screen.dialogHolder.getConfirmCreator().dismiss();
        screen.dialogHolder.getInfoCreator().dismiss();

        if (screen.videoMode) {
                screen.switchToAudioLayout();
                screen.stopVideoCall();

            screen.videoMode = false;
        }

        if (screen.videoOfferDialog != null) {
            screen.videoOfferDialog.dismiss();
        }

        // Taken before the loop below, which may update the phone state.
        final boolean hasNoConnections = !screen.isCallNotIdle();

        if (screen.statisticsDialog != null && screen.statisticsDialog.isShowing()) {
            screen.statisticsDialog.dismiss();
        }

        screen.dialer.clearDigits();

        final Call currentCall = phoneEvent.getCall();

        if (currentCall != null) {
            List<ActionTarget> connections = currentCall.getConnections();

            // With a held call, each ACTIVE connection of the event's call triggers a phone-state
            // update and a clear of disconnected calls.
            if ((connections != null) && screen.callSession.hasHeldCall()) {
                final Iterator<ActionTarget> iter = connections.iterator();
                while (iter.hasNext()) {
                    final ActionTarget sourceConnection = iter.next();
                    if (sourceConnection.getState() == CallState.ACTIVE) {
                        screen.app.updatePhoneState();
                        screen.callSession.clearDisconnected();
                    }
                }
            }
        }

        screen.callCause = cause;

        boolean endingCall = false;

        if (hasNoConnections && (cause == CallCause.INCOMING_MISSED
                || cause == CallCause.INCOMING_REJECTED || cause == CallCause.OUT_OF_SERVICE)) {
            endingCall = true;
        }

        if (endingCall) {
            screen.leaveCallScreen();
        } else {
            screen.refreshCallUi();

            // Idle with a disconnected foreground or background call shows the call-ended state.
            if (hasNoConnections && (screen.callSession.isForegroundDisconnected() || screen.callSession.isBackgroundDisconnected())) {
                screen.setScreenState(CallEndReason.CALL_ENDED);
            }

            int delayMillis;
            int ringCallCause = -1;

            // A LOCAL cause waits 400 ms; any other cause waits 2000 ms.
            if (cause == CallCause.LOCAL) {
                delayMillis = SHOW_INCALL_SCREEN_DELAY;
            } else {
                delayMillis = SHOW_CALL_FAILED_DELAY;
            }

            // Removing first keeps at most one pending message, timed from the latest event.
            screen.handler.removeMessages(PHONE_STATE_CHANGED);

            screen.handler.sendEmptyMessageDelayed(PHONE_STATE_CHANGED, delayMillis);

            if (phoneEvent.errorCode > 0) {
                ringCallCause = phoneEvent.errorCode;
            }

            // The error dialog is shown only for ERROR_UNSPECIFIED with a positive error code.
            if (ringCallCause > 0 && cause == CallCause.ERROR_UNSPECIFIED) {
                new CallErrorDialogHelper(screen, phoneEvent);
            }

        }
        // Every state change resets the route to NORMAL, which drops any pending transfer or
        // add-call mode.
        screen.app.setAudioRoute(TransferMode.NORMAL);
        PhoneUtils.trackTiming("A Call Category", CallCategoryHelper.getCallDuration(currentCall), "A Audio Calls Time", "A Audio Call");
        PhoneUtils.trackEvent("A Call Category", "A Audio Call Event", "A Audio Call");
    }

    public static boolean isDestroyed(InCallScreen screen) {
        return screen.destroyed;
    }

    /**
     * Only when ZRTP is supported: shows the confirm dialog for the event's connection and
     * security info.
     */
    public static void handleSecurityCheck(InCallScreen screen, Object event) {
        if (CodecLicense.isZrtpSupported()) {

            final CallStateEvent callStateEvent = (CallStateEvent)event;

            screen.dialogHolder.getConfirmCreator().showDialog(screen, callStateEvent.connection, callStateEvent.securityInfo);
        }
    }

    public static boolean isResumed(InCallScreen screen) {
        return screen.resumed;
    }

    public static void leaveCallScreenStatic(InCallScreen screen) {
        screen.leaveCallScreen();
    }

    /**
     * Once the audio channel reaches ZRTP_SRTP, the confirm dialog is no longer needed and is
     * dismissed.
     */
    public static void handleSecurityLevelUpdate(InCallScreen screen, Object event) {
        final CallStateEvent callStateEvent = (CallStateEvent)event;

        screen.refreshCallUi();
        final SecurityLevel level = ChannelStats.forChannel(callStateEvent.connection.getMainConnection(), ChannelType.E_CHANNEL_AUDIO).getSecurity();

        if (level.equals(SecurityLevel.E_CALL_SECURITY_ZRTP_SRTP)) {

            screen.dialogHolder.getConfirmCreator().dismiss();

        }
    }

    public static ValnorelApp getApp(InCallScreen screen) {
        return screen.app;
    }

    /**
     * Only when ZRTP is supported: formats the event's SAS and shows it in the info dialog.
     */
    public static void handleSecurityWarning(InCallScreen screen, Object event) {
        if (CodecLicense.isZrtpSupported()) {

            final CallStateEvent callStateEvent = (CallStateEvent)event;

            String sas = NumberFormatter.format(screen, callStateEvent.sas);

            screen.dialogHolder.getInfoCreator().showDialog(screen, callStateEvent.connection, sas);

        }
    }

    /**
     * Only while resumed, and only if the foreground call has connections. It finds the connection
     * whose id equals the call id, and if the call is DISCONNECTING and that connection's cause is
     * LOCAL, it hangs that connection up.
     */
    public static void hangupIfDisconnecting(InCallScreen screen) {
        final ValnorelApp app = ValnorelApp.getInstance();
        if (screen.resumed) {

            screen.refreshCallUi();
            app.updatePhoneState();
            Call currentCall = screen.callSession.getForegroundCall();

            if (currentCall.hasConnections()) {

                ActionTarget target = currentCall.getConnectionById(currentCall.getId());

                if (currentCall.getState() == CallState.DISCONNECTING) {
                    if (target.getCause() == CallCause.LOCAL) {
                        currentCall.getController().hangupConnection(target);
                    }
                }
            }
        }
    }

    public static void refreshAfterEvent(InCallScreen screen) {
        screen.refreshCallUi();
    }

    /**
     * Refreshes statistics only while the dialog exists and is showing.
     */
    public static void updateStatisticsDialogStatic(InCallScreen screen) {
        if (screen.statisticsDialog != null && screen.statisticsDialog.isShowing()) {
            screen.updateStatisticsDialog();
        }
    }

    public static void showTransferFailed(InCallScreen screen) {
        screen.refreshCallUi();
        ToastHelper.showLongToastText(screen, screen.getString(R.string.transfer_failed));
    }

    /**
     * The dialog cannot be cancelled, so the user must choose accept or no video. It is kept in
     * videoOfferDialog so a call state change can dismiss it.
     */
    public static void showVideoOfferDialog(InCallScreen screen) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(screen);

        builder
               .setMessage(screen.getString(R.string.incoming_video_dialog_msg))
               .setCancelable(false)
               .setPositiveButton(screen.getString(R.string.incoming_video_dialog_accept_video),
                       new InCallEndCallListener(screen))
               .setNegativeButton(
                       screen.getString(R.string.incoming_video_dialog_no_video),
                       new DialogDismissListener(screen));
        final AlertDialog alert = builder.create();
        screen.videoOfferDialog = alert;
        screen.videoOfferDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        screen.videoOfferDialog.show();
    }

    public static DialerPanel getDialer(InCallScreen screen) {
        return screen.dialer;
    }

    public static void refreshTouchUiStatic(InCallScreen screen) {
        screen.refreshTouchUi();
    }

    /**
     * Closes any startup error dialog, then really finishes the activity through endSession(true).
     */
    public static void dismissErrorAndFinish(InCallScreen screen) {
        if (screen.errorDialog != null) {
            screen.errorDialog.dismiss();
            screen.errorDialog = null;
        }

        screen.endSession(true);
    }

    public static void switchToVideoLayoutStatic(InCallScreen screen) {
        screen.switchToVideoLayout();
    }

    public static void startVideoCallStatic(InCallScreen screen) {
        screen.startVideoCall();
    }

    public static void startVideoHintFromScreen(InCallScreen screen) {
        screen.startVideoHint();
    }

    public static Handler getHandler(InCallScreen screen) {
        return screen.handler;
    }

    public static boolean markHoldBusy(InCallScreen screen) {
        screen.holdBusy = true;
        return true;
    }

    /**
     * With an active call, the foreground call's main connection is passed to handleCall.
     * Otherwise a call that can be resumed goes through handleCurrentCall. A UI refresh is then
     * posted through the screen's handler and holdBusy is cleared, even after a
     * CallStateException.
     */
    public static void performHold(InCallScreen screen) {
        final boolean hasActiveCall = screen.callSession.hasActiveCall();
        try {
            if (hasActiveCall) {
                PhoneUtils.handleCall(screen.callSession.getForegroundCall().getMainConnection());
            } else {
                if (screen.callSession.hasCallToResume()) {

                    PhoneUtils.handleCurrentCall();

                }
            }

        } catch (final CallStateException e) {
            PhoneUtils.logAndReport(TAG, e);
        }

        screen.handler.post(new InCallScreenRefreshTask(screen));
        screen.holdBusy = false;
    }

    public static int getActiveCallIdStatic(InCallScreen screen) {
        return screen.getActiveCallId();
    }

    public static VideoManager getVideoManager(InCallScreen screen) {
        return screen.videoManager;
    }

    public static boolean isVideoFullscreen(InCallScreen screen) {
        return screen.videoFullscreen;
    }

    public static void exitVideoFullscreenStatic(InCallScreen screen) {
        screen.hideVideoFullscreen();
    }

    /**
     * Clears the fullscreen flag without touching the views, and always returns false.
     */
    public static boolean clearVideoFullscreenFlag(InCallScreen screen) {
        screen.videoFullscreen = false;
        return false;
    }

}
