/*
 * Application singleton for a VoIP phone client. It holds the process-wide call state and drives
 * wake locks and the proximity screen lock from it. onCreate sets up, in order, crash reporting,
 * package version info, storage directories, default preferences, analytics opt-out, the
 * native-backed account manager, wake locks and several caches. After that, call-state callbacks
 * (onCallStateChanged, updatePhoneState, setOrientation, setBeginningCall) change the wake and
 * proximity locks through shared fields, and applyScreenPolicy turns listeners, receivers and the
 * network monitor on or off together. Purchase flags are kept in the default SharedPreferences,
 * while other session flags live only in memory.
 */
package com.valnorel.android.phone;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.CallLog;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.InCallScreen;
import com.valnorel.android.ui.ValnorelWidgetProvider;

import java.io.File;
import java.util.HashMap;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;

import valnorel.CallSession;
import valnorel.ToneSource;
import valnorel.RingtonePlayer;
import valnorel.AnalyticsTracker;
import valnorel.TrackerValue;
import valnorel.MediaManager;
import valnorel.ScanScheduler;
import valnorel.CallNotificationManager;
import valnorel.PhoneUtils;
import valnorel.WakeStateManager;
import valnorel.VoipContext;
import valnorel.ValnorelMessageHandler;
import valnorel.WrapperLibLoader;
import valnorel.PowerLevel;
import valnorel.DeviceUtils;
import valnorel.CallState;
import valnorel.ContactPhotoManager;
import valnorel.ContactListFilterManager;
import valnorel.BillingHandler;
import valnorel.BillingRegistry;
import valnorel.DeviceProfile;
import valnorel.ContactItem;
import valnorel.ContactListener;
import valnorel.ContactIndex;
import valnorel.ContactSource;
import valnorel.AccountSession;
import valnorel.CallHistoryCache;
import valnorel.RecentCallsCache;
import valnorel.GoogleFormReportSender;
import valnorel.CallStateListener2;
import valnorel.CallEventListener2;
import valnorel.PresenceManager;
import valnorel.TransferMode;
import valnorel.ScreenStateReceiver;
import valnorel.TrackerType;
import valnorel.AccountManager;
import valnorel.CallState2;
import valnorel.EventBus;
import valnorel.Account2;
import valnorel.Logger3;
import valnorel.ImageManager2;
import valnorel.CallEvent2;
import valnorel.CrashConfig;
import valnorel.CrashReportField;
import valnorel.CrashReportAnnotation;
import valnorel.AppDatabase;
import valnorel.CodecLicense;
import valnorel.OrientationController;
import valnorel.OrientationListener;

/**
 * Crash reports show a toast using the general-error string, and logcat is asked for its last 200
 * lines with timestamps. Only the listed fields go into each report, and CUSTOM_DATA carries the
 * extra values added in onCreate.
 */
@CrashReportAnnotation(
        formKey = "",
        mode = ReportingInteractionMode.TOAST,
        resToastText = R.string.toast_general_error,
        logcatArguments = {"-t", "200", "-v", "time"},
        customReportContent = {
        CrashReportField.PHONE_MODEL,
        CrashReportField.ANDROID_VERSION,
        CrashReportField.PACKAGE_NAME,
        CrashReportField.APP_VERSION_CODE,
        CrashReportField.APP_VERSION_NAME,
        CrashReportField.USER_CRASH_DATE,
        CrashReportField.STACK_TRACE,
        CrashReportField.PRODUCT,
        CrashReportField.DISPLAY,
        CrashReportField.LOGCAT,
        CrashReportField.USER_APP_START_DATE,
        CrashReportField.BRAND,
        CrashReportField.CUSTOM_DATA
}
)

public class ValnorelApp extends Application implements OrientationListener {
    // Assigned in the constructor, so getInstance and getContext work once the platform has
    // created the Application.
    private static ValnorelApp instance;
    public String accountName;
    public AppDatabase configuration;
    public AccountManager accountManager;
    public ScanScheduler networkMonitor;
    public MediaManager mediaManager;
    public RingtonePlayer ringtonePlayer;
    // versionCode and versionName are filled in onCreate from the package info; if the lookup
    // fails they keep 0 and null.
    public int versionCode;
    public String versionName;
    /**
     * Call recordings directory
     */
    public static final String callRecordingsDir =
            CodecLicense.APP_DIRECTORY + "CallRecordings/";
    /**
     * Dump directory
     */
    public static final String dumpDir =
            CodecLicense.APP_DIRECTORY + "dump/";
    // Null until onCreate stores the PresenceManager instance in it.
    private static CallEventListener2 appComponent = null;
    private static ContactListener contactListener = null;
    public ImageManager2 imageManager;
    public Activity currentActivity;
    // The tab host while it is shown; exit finishes it.
    public Activity mainActivity;
    // screen monitor
    private final BroadcastReceiver screenReceiver = new ScreenStateReceiver(this, (byte) 0);
    // computed current call session
    public CallSession telephonyState = CallSession.getInstance();
    // Refers to the same CallSession object as telephonyState, so both names see the same state.
    public CallSession callManager = telephonyState;
    // Decided in onCreate from the disable preference and isProximitySupported. When false,
    // updateProximityLock toggles proximityHeld and fires an event instead of using the proximity
    // wake lock.
    public boolean proximitySensorEnabled = true;
    // Stands in for the proximity lock when the sensor is disabled; it changes only in
    // updateProximityLock, and each change dispatches CALL_STATE_CHANGED.
    public boolean proximityHeld = false;
    // Cleared at the end of every applyScreenPolicy call.
    public boolean screenPolicyPending = false;
    // Set only through onCallStateChanged(). setOrientation() and setBeginningCall() read the state
    // from telephonyState instead.
    CallState2 callState = CallState2.IDLE;
    private DeviceProfile deviceIdentity;
    private CallStateListener2 screenMonitor;
    private ComponentName outgoingCallComponent;
    private ComponentName connectivityComponent;
    private boolean callLogAvailable;
    private BillingRegistry phoneBookManager;
    private ContactPhotoManager contactPhotosManager;
    private ContactListFilterManager contactListFilterManager;
    private WakeStateManager wakeStateManager;
    private SharedPreferences preferences;
    // Keeps the proximity lock wanted even when not off hook. Set by setBeginningCall and cleared
    // on every call state change in onCallStateChanged.
    private boolean proximityBlocked;
    private boolean resumeFlag;
    protected InCallScreen inCallScreen;
    private PowerManager.WakeLock fullWakeLock;
    private PowerManager.WakeLock partialWakeLock;
    // Stays null when the device rejects PROXIMITY_SCREEN_OFF_WAKE_LOCK; hasProximityLock then
    // returns false and all proximity handling is skipped.
    private PowerManager.WakeLock proximityWakeLock;
    // Starts at SLEEP, which matches holding neither the full nor the partial wake lock;
    // setWakeState compares against it so each lock is acquired only once per state change.
    private PowerLevel wakeState = PowerLevel.SLEEP;
    private OrientationController orientationController;
    // Starts undefined, which updateProximityLock treats like landscape, so the proximity lock is
    // not taken until setOrientation reports another orientation.
    private int orientation = Configuration.ORIENTATION_UNDEFINED;
    // Null means no number is waiting to be dialled, as hasPendingDialNumber checks.
    private String pendingDialNumber;
    // In-memory override ORed into isGoldPurchased; it is never written to preferences.
    private boolean goldPurchased = false;
    private boolean featureUnlocked = true;
    private boolean needsUpdate = true;
    private boolean enabledFlag = true;
    // Set by exit: registration, polling and background running off, a quit asked for.
    private boolean registrationEnabled = true;
    private boolean pollingEnabled = true;
    private boolean quitRequested = false;
    private boolean backgroundAllowed = true;
    // One TrackerValue per TrackerType, created lazily by getTracker and guarded by that
    // synchronized method.
    private HashMap<TrackerType, TrackerValue> trackerCache = new HashMap<TrackerType, TrackerValue>();
    // Subscribed in onCreate to USER_STATE_CHANGED events.
    private Handler handler = new ValnorelMessageHandler(this);
    // Tracks whether screenReceiver is registered, so applyScreenPolicy registers it only once and
    // unregisters it only if it was registered; unregistering a receiver that is not registered
    // throws IllegalArgumentException.
    private boolean receiverRegistered = false;
    private TransferMode audioRoute = TransferMode.NORMAL;
    private boolean muteState = false;

    private boolean pendingRestart = false;

    // The platform creates the Application before any component, so publishing this here makes the
    // singleton available from then on.
    public ValnorelApp() {
        super();
        instance = this;
    }

    public static ValnorelApp getInstance() {
        return instance;
    }

    /**
     * The presence screen's listener of the engine's presence events, or null while none listens.
     */
    public static ContactListener getContactListener() {
        return contactListener;
    }

    public static void setContactListener(ContactListener listener) {
        contactListener = listener;
    }

    public static CallEventListener2 getAppComponent() {
        return appComponent;
    }

    // The argument must be an Account2 or null, since it is cast without a check. A non-null
    // account switches the user notification service on, and null does nothing.
    public static void resetSession(Object arg) {
        Account2 acc = (Account2) arg;
        if (acc != null) {
            CallNotificationManager.getInstance().toggleUserNotificationService(true);
        }
    }

    // Uses the static instance, so it can only be called after the constructor has run.
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        // Init crash reporting
        ACRA.init(this);
        CrashConfig acraConfig = ACRA.getNewDefaultConfig(this);
        acraConfig.setEnabled(true);
        ACRA.setConfig(acraConfig);

        GoogleFormReportSender sender = new GoogleFormReportSender();
        ACRA.getErrorReporter().b(sender);

        // Add the revision to the crash report.
        ACRA.getErrorReporter().d("revision", "30826");
        accountName = DeviceUtils.getPrimaryGoogleAccount(this);
        deviceIdentity = DeviceProfile.create(this);
        // Add account information
        ACRA.getErrorReporter().d("account_name", accountName);
        ACRA.getErrorReporter().d("device_id", deviceIdentity.getSecondaryId());


        // Called only after crash reporting is configured and the account and device identifiers
        // have been attached to reports.
        super.onCreate();

        configuration = AppDatabase.getInstance();

        // These component names are used later by setOutgoingCallReceiverEnabled and
        // setConnectivityReceiverEnabled to turn the manifest receivers on and off.
        outgoingCallComponent = new ComponentName(getPackageName(), OutgoingCallReceiver.class.getCanonicalName());
        connectivityComponent = new ComponentName(getPackageName(), ConnectivityReceiver.class.getCanonicalName());
        // If the package cannot be found, the error is logged and setup goes on with the version
        // fields left at their defaults.
        try {
            versionName = getApplicationContext().getPackageManager().getPackageInfo(
                    getApplicationContext().getPackageName(), 0).versionName;
            versionCode = getApplicationContext().getPackageManager().getPackageInfo(
                    getApplicationContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger3.logErrorThrowable("ValnorelApp", e.getMessage(), e);
        }

        // Create the app directory
        File my_dir = new File(CodecLicense.APP_DIRECTORY);
        if (!my_dir.isDirectory()) {
            my_dir.mkdir();
        }
        // Same for the recordings directory.
        my_dir = new File(callRecordingsDir);
        if (!my_dir.isDirectory()) {
            my_dir.mkdir();
        }
        // Same for the dumps directory.
        File dumpDirFd = new File(dumpDir);
        if (!dumpDirFd.isDirectory()) {
            dumpDirFd.mkdir();
        }

        // Must exist before findContact or clearPhoneBook is called; refreshPhoneBook can rebuild
        // it later.
        phoneBookManager = new BillingRegistry(this);

        // setDefaultValues fills in only keys that have no stored value, so user choices survive.
        // Passing true re-reads the XML files on every start.
        PreferenceManager.setDefaultValues(this, R.xml.audio_preferences,
                true);
        PreferenceManager.setDefaultValues(this, R.xml.advanced_preferences,
                true);
        PreferenceManager.setDefaultValues(this, R.xml.connectivity_preference,
                true);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The preference means "use analytics" and defaults to true, so the opt-out is its
        // negation; an unset preference leaves analytics on.
        boolean optOut = !preferences.getBoolean(this.getText(R.string.pref_key_use_google_analytics).toString(), true);
        AnalyticsTracker.getInstance(this).setAppOptOut(optOut);

        // The message handler receives user state changes from the event bus for the life of the
        // process.
        EventBus.subscribe(CallEvent2.USER_STATE_CHANGED, handler);

        networkMonitor = new ScanScheduler(this);

        // AccountManager depends on a native library. If it fails to link or initialise,
        // restartApp starts the loader, waits, and ends the process instead of carrying on.
        try {
            accountManager = AccountManager.getInstance();
        } catch (UnsatisfiedLinkError e) {
            restartApp();
        } catch (ExceptionInInitializerError e) {
            restartApp();
        }
        mediaManager = new MediaManager();
        CallNotificationManager.start(this);
        /* init wake state manager */
        wakeStateManager = new WakeStateManager(this);
        // The full lock uses ACQUIRE_CAUSES_WAKEUP to turn the screen on when taken, and the
        // partial lock uses ON_AFTER_RELEASE. setWakeState switches between them.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        fullWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "ValnorelApp");
        partialWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "ValnorelApp");

        // If this throws, proximityWakeLock stays null, which disables every proximity path below.
        try {
            proximityWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "ValnorelApp");
        } catch (IllegalArgumentException e) {
            /* the proximity wake lock may be unsupported on this device */
        }

        // Orientation tracking only feeds updateProximityLock, so the controller is created only
        // when there is a proximity lock to control.
        if (hasProximityLock()) {
            orientationController = new OrientationController(this, this);
        }

        appComponent = PresenceManager.getInstance();

        ringtonePlayer = new RingtonePlayer(this, wakeStateManager, new ToneSource());
        // The user preference wins: if the sensor is disabled there, the hardware check is skipped
        // and the sensor is treated as off.
        if (!preferences.getBoolean(
                this.getText(R.string.pref_key_disable_proximity_sensor).toString(),
                false)) {
            proximitySensorEnabled = ValnorelApp.isProximitySupported();
        } else {
            proximitySensorEnabled = false;
        }
        // These content caches are initialised once here with the application context, before any
        // screen can use them.
        ContactItem.init(this);
        CallHistoryCache.init(this);
        ContactIndex.init(this);
        RecentCallsCache.init(this);
        ContactSource.init(this);
        // determine if device supports call log
        callLogAvailable = false;

        // Probes the call log with a one-column query. A non-null cursor means the provider
        // exists, and it is closed at once since only its presence matters.
        String[] projection = new String[]{
                CallLog.Calls._ID
        };

        ContentResolver resolver = this.getContentResolver();
        Cursor cursor = resolver.query(CallLog.Calls.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            callLogAvailable = true;
            cursor.close();
        }
        imageManager = ImageManager2.getInstance();

        // The widget provider is disabled at every start; DONT_KILL_APP keeps the running process
        // alive while the component state changes.
        ComponentName componentName = new ComponentName(getPackageName(), ValnorelWidgetProvider.class.getCanonicalName());
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    public final BillingHandler findContact(final String phoneNumber) {
        return phoneBookManager.getProvider(phoneNumber);
    }

    // Rebuilds the registry if it was never created, otherwise re-initialises the existing one in
    // place.
    public final void refreshPhoneBook() {
        if (phoneBookManager == null) {
            phoneBookManager = new BillingRegistry(this);
        } else {
            phoneBookManager.initialize(this);
        }
    }

    // Requires the registry to exist, as set up in onCreate or by refreshPhoneBook.
    public final void clearPhoneBook() {
        phoneBookManager.releaseAll();
    }

    /**
     * Gets the default WakeStateManager for the Phone.
     *
     * @return the default WakeStateManager for the Phone.
     */
    public final WakeStateManager getWakeStateManager() {
        return wakeStateManager;
    }

    /**
     * Sets whether the proximity lock is kept on outside of an off-hook call,
     * then updates the proximity lock for the current call state.
     */
    public final void setBeginningCall(final boolean blocked) {
        // The block stays in force until the next call state change, because onCallStateChanged
        // clears it.
        proximityBlocked = blocked;
        updateProximityLock(telephonyState.getCallState());
    }

    public final boolean isResumeFlag() {
        return resumeFlag;
    }

    public final void clearResumeFlag() {
        resumeFlag = false;
    }

    /**
     * @return the current call session
     */
    public final AccountSession getCurrentCall() {
        return telephonyState.getActiveSession();
    }

    /**
     * Stores the instance of the in call screen.
     *
     * @param instance the instance of the in call screen
     */
    public final void setInCallScreenInstance(final InCallScreen instance) {
        this.inCallScreen = instance;
    }

    /**
     * @return status of the call
     */
    public final CallState2 getPhoneState() {
        return callState;
    }

    // Takes the FULL wake state while a call is ringing, dialing, or dead with the in-call screen
    // showing, and SLEEP otherwise. Example: a session whose call info is DIALING gives
    // callsPending true, so FULL is requested; with no active session all flags stay false and
    // SLEEP is requested.
    public final void updatePhoneState() {

        boolean callsPending = false;
        AccountSession c = telephonyState.getActiveSession();
        CallState2 callState = CallState2.IDLE;
        if (c != null) {
            callState = c.getCallState();
        }

        // Read before updateScreenState runs, so dead calls are judged against whether the screen
        // was showing when this method was entered.
        boolean showingCallScreen = isInCallScreenShowing();
        if (inCallScreen != null) {
            inCallScreen.updateScreenState();
        }
        if (callState == CallState2.OFFHOOK) {
            PhoneUtils.isSpeakerphoneOn2(this);
        }
        boolean hasRingingCalls = callState == CallState2.RINGING;
        boolean hasDialingCalls = false;
        boolean hasDeadCalls = false;
        if (c != null) {
            CallState callState1 = c.getCallInfo().getState();
            if (callState1 == CallState.DIALING) {
                hasDialingCalls = true;
            }
            hasDeadCalls = PhoneUtils.hasDeadCalls(c);
            // A dead call keeps the device awake only while the in-call screen is there to show
            // it.
            hasDeadCalls = hasDeadCalls && showingCallScreen;
            callsPending = hasRingingCalls || hasDialingCalls || hasDeadCalls;
        }

        setWakeState(callsPending ? PowerLevel.FULL : PowerLevel.SLEEP);
    }

    // Acts only on a real change, so repeated reports of the same state do not reset orientation
    // or the proximity block.
    public final void onCallStateChanged(final CallState2 callState) {
        if (callState != this.callState) {
            this.callState = callState;
            // The lock is updated with the orientation last reported. The orientation is then
            // reset to undefined, so any later update releases the lock until setOrientation
            // reports a portrait-type value again.
            updateProximityLock(callState);
            if (orientationController != null) {
                orientation = Configuration.ORIENTATION_UNDEFINED;
                // Orientation tracking runs only while off hook, the one state where it affects
                // the proximity lock.
                orientationController.setActive(callState == CallState2.OFFHOOK);
            }

            // Cleared after the lock update, so a block set by setBeginningCall still counts for
            // this transition and ends with it.
            proximityBlocked = false;
            if (inCallScreen != null) {
                inCallScreen.setInCall(callState == CallState2.OFFHOOK);
            }
        }
    }

    /**
     * @return whether the in call screen is showing
     */
    public final boolean isInCallScreenShowing() {
        if (inCallScreen == null) {
            return false;
        }
        return inCallScreen.isShowing();
    }

    public final void finishInCallScreen() {
        if (inCallScreen != null) {
            inCallScreen.finish();
        }

    }

    // Synchronized on this so two threads cannot interleave acquire and release calls. Returning
    // early when the state has not changed keeps the reference-counted wake locks from being
    // acquired twice.
    public final void setWakeState(final PowerLevel wakeState) {
        synchronized (this) {
            if (this.wakeState == wakeState) {
                return;
            }
            // The new lock is acquired before the old one is released, so when switching between
            // PARTIAL and FULL there is no moment with neither lock held. Any other level,
            // including SLEEP, releases both locks.
            switch (wakeState) {
                case PARTIAL:
                    partialWakeLock.acquire();

                    if (fullWakeLock.isHeld()) {
                        fullWakeLock.release();
                    }
                    break;
                case FULL:
                    fullWakeLock.acquire();

                    if (partialWakeLock.isHeld()) {
                        partialWakeLock.release();
                    }
                    break;
                default: /* release all locks */

                    if (fullWakeLock.isHeld()) {
                        fullWakeLock.release();
                    }
                    if (partialWakeLock.isHeld()) {
                        partialWakeLock.release();
                    }
                    break;
            }
            this.wakeState = wakeState;
        }
    }

    public final void openMainScreen() {
        startActivity(PhoneUtils.mainActivityIntent());
    }

    /**
     * Holds the proximity lock (or flags and announces it when the sensor is disabled)
     * while off hook or blocked and not in landscape or undefined orientation; releases it otherwise.
     */
    public final void updateProximityLock(final CallState2 callState) {
        // Does nothing without a proximity wake lock. Example: OFFHOOK in portrait with the sensor
        // enabled acquires the lock; after a switch to landscape the same call releases it.
        if (hasProximityLock()) {
            // The lock object doubles as the monitor, so concurrent updates from call state and
            // orientation callbacks are serialised.
            synchronized (proximityWakeLock) {
                boolean shouldLockOn = callState == CallState2.OFFHOOK || proximityBlocked;
                // Undefined orientation is grouped with landscape, so the lock is never taken
                // before an orientation has been reported.
                boolean inLandscapeOrientation = (orientation == Configuration.ORIENTATION_LANDSCAPE) ||
                        (orientation == Configuration.ORIENTATION_UNDEFINED);
                if (shouldLockOn && !inLandscapeOrientation) {
                    if (proximitySensorEnabled) {
                        if (!proximityWakeLock.isHeld()) {
                            proximityWakeLock.acquire();
                        }
                    } else {
                        // proximityHeld changes only on a real transition, so CALL_STATE_CHANGED
                        // is dispatched once per change rather than on every update.
                        if (!proximityHeld) {
                            proximityHeld = true;
                            notifyCallStateChanged();
                        }

                    }

                } else if (proximitySensorEnabled) {
                    if (proximityWakeLock.isHeld()) {
                        proximityWakeLock.release();
                    }
                } else if (proximityHeld) {
                    proximityHeld = false;
                    notifyCallStateChanged();
                }

            }
        }
    }

    // Sends CALL_STATE_CHANGED with an empty Object as payload, so listeners have to read the
    // proximity state from this class themselves.
    private static void notifyCallStateChanged() {
        VoipContext.getInstance().getEventDispatcher().dispatch(CallEvent2.CALL_STATE_CHANGED, new Object());
    }

    // Example: SDK 10 from a manufacturer whose lower-cased name contains "htc" gives false; SDK 9
    // or 10 from any other maker gives true, as does any SDK above 10. Anything below 9 gives
    // false. The brand is checked without lowercasing.
    public static boolean isProximitySupported() {
        boolean result = false;
        final String model = Build.BRAND;
        final int sdkVer = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        if (sdkVer >= 9) {
            if (sdkVer == 9 /* Android 2.3 */ || sdkVer == 10) {
                if (!manufacturer.contains("htc") && !model.contains("htc")) {/* HTC turns proximity on/off during a call by its own */
                    result = true;
                }
            } else {
                result = true;
            }
        }
        return result;
    }

    private boolean hasProximityLock() {
        return proximityWakeLock != null;
    }

    @Override
    public final void setOrientation(int orientation) {
        // Re-evaluates the proximity lock at once, using the current session's state rather than
        // the cached callState.
        this.orientation = orientation;
        updateProximityLock(telephonyState.getCallState());
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    public final String getPendingDialNumber() {
        return pendingDialNumber;
    }

    public final void setPendingDialNumber(final String pendingDialNumber) {
        this.pendingDialNumber = pendingDialNumber;
    }

    public final boolean hasPendingDialNumber() {
        return pendingDialNumber != null;
    }

    // commit writes synchronously, so the flag is on disk when this returns; the same holds for
    // the purchase setters below.
    public final void markPurchaseAvailable() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("purchase_available", true);
        editor.commit();
    }

    public final boolean isG729Purchased() {
        return preferences.getBoolean("g729_purchased", false);
    }

    public final void setG729Purchased(boolean isPurchased) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("g729_purchased", isPurchased);
        editor.commit();
    }

    public final boolean isH264Purchased() {
        return preferences.getBoolean("h264_purchased", false);
    }

    public final void setH264Purchased(boolean isPurchased) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("h264_purchased", isPurchased);
        editor.commit();
    }

    public final boolean isGoldPurchased() {
        // True if either the stored flag or the in-memory override is set. setGoldPurchased
        // changes only the stored flag.
        return preferences.getBoolean("valnorel_gold_purchased", false) || goldPurchased;
    }

    public final void setGoldPurchased(boolean isPurchased) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("valnorel_gold_purchased", isPurchased);
        editor.commit();
    }

    // Stores the running flag first and then branches on PhoneUtils.isValnorelRunning, so both
    // branches follow whatever PhoneUtils reports back. Running turns on the call-state listener,
    // the connectivity receiver, the network monitor, the screen on/off receiver and the
    // outgoing-call receiver; not running turns the same set off.
    public final void applyScreenPolicy(boolean isActive) {
        PhoneUtils.setValnorelRunning(isActive);
        if (PhoneUtils.isValnorelRunning()) {
            if (screenMonitor == null) {
                // Created once and reused, so start and stop always act on the same listener.
                screenMonitor = new CallStateListener2(this);
            }
            screenMonitor.startListening();

            setConnectivityReceiverEnabled(true);
            networkMonitor.start();
            if (!receiverRegistered) {
                IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
                filter.addAction(Intent.ACTION_SCREEN_ON);
                registerReceiver(screenReceiver, filter);
                receiverRegistered = true;
            }
            setOutgoingCallReceiverEnabled(true);
        } else {
            if (screenMonitor != null) {
                screenMonitor.stopListening();
            }
            networkMonitor.stop();
            setConnectivityReceiverEnabled(false);
            // Guarded so that a stop without an earlier start does not unregister a receiver that
            // was never registered.
            if (receiverRegistered) {
                unregisterReceiver(screenReceiver);
                receiverRegistered = false;
            }

            setOutgoingCallReceiverEnabled(false);
        }
        screenPolicyPending = false;
    }

    public final DeviceProfile getDeviceIdentity() {
        return deviceIdentity;
    }

    // Two custom service names are served by managers created lazily and cached for the life of
    // the process; the photo manager is also initialised on first use. Every other name goes to
    // the platform.
    @Override
    public Object getSystemService(String name) {
        Object result = null;
        if ("contactPhotos".equals(name)) {
            if (contactPhotosManager == null) {
                contactPhotosManager = ContactPhotoManager.create(this);
                contactPhotosManager.initialize();
            }
            result = contactPhotosManager;
        } else if ("contactListFilter".equals(name)) {
            if (contactListFilterManager == null) {
                contactListFilterManager = ContactListFilterManager.create(this);
            }
            result = contactListFilterManager;
        } else {
            result = super.getSystemService(name);
        }
        return result;
    }

    /**
     * Enables or disables the OutgoingCallReceiver component
     */
    private void setOutgoingCallReceiverEnabled(boolean isActive) {
        // DONT_KILL_APP lets the receiver be switched while the process keeps running; the same
        // applies to the connectivity receiver below.
        int state = isActive ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        getPackageManager().setComponentEnabledSetting(outgoingCallComponent, state, PackageManager.DONT_KILL_APP);
    }

    private void setConnectivityReceiverEnabled(boolean isActive) {
        int state = isActive ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        getPackageManager().setComponentEnabledSetting(connectivityComponent, state, PackageManager.DONT_KILL_APP);
    }

    // Sets the calling thread's priority, so it must run on the thread that should be lowered;
    // resetThreadPriority puts it back to default.
    public static void lowerThreadPriority() {
        DeviceUtils.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
    }

    public static void resetThreadPriority() {
        DeviceUtils.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
    }

    public final boolean hasCallLog() {
        return callLogAvailable;
    }

    public final TransferMode getAudioRoute() {
        return audioRoute;
    }

    public final void setAudioRoute(TransferMode audioRoute) {
        this.audioRoute = audioRoute;
    }

    public final boolean isMuted() {
        return muteState;
    }

    public final void setMuted(boolean muted) {
        this.muteState = muted;
    }

    /**
     * performs automatic restart when the native library fails to load
     */
    private void restartApp() {
        // Starts the loader thread, gives it four seconds, then ends the process. Interrupting the
        // sleep only shortens the wait.
        new WrapperLibLoader(this).start();
        try {
            Thread.sleep(4000);
        } catch (InterruptedException e) {
            /* swallow  */
        }
        System.exit(0);
    }

    public final void setGoldPurchasedOverride(boolean val) {
        goldPurchased = val;
    }

    public final boolean isFeatureUnlocked() {
        return featureUnlocked;
    }

    public final void setFeatureUnlocked(boolean val) {
        featureUnlocked = val;
    }

    public final boolean needsUpdateCheck() {
        return needsUpdate;
    }

    public final void clearNeedsUpdate() {
        needsUpdate = false;
    }

    public final boolean isCallPending() {
        return enabledFlag;
    }

    public final void setCallPending(boolean val) {
        enabledFlag = val;
    }

    public final void setRegistrationEnabled(boolean val) {
        registrationEnabled = val;
    }

    public final void setPollingEnabled(boolean val) {
        pollingEnabled = val;
    }

    public final void setQuitRequested(boolean val) {
        quitRequested = val;
    }

    public final void setBackgroundAllowed(boolean val) {
        backgroundAllowed = val;
    }

    // The first request for a type creates its tracker and later requests return the same one.
    // Synchronized so two threads cannot each create a tracker for the same type.
    public final synchronized TrackerValue getTracker(TrackerType t) {
        if (!trackerCache.containsKey(t)) {
            TrackerValue v = AnalyticsTracker.getInstance(this).newTracker();
            trackerCache.put(t, v);
        }
        return trackerCache.get(t);
    }

    public final boolean isPendingRestart() {
        return pendingRestart;
    }

    public final void setPendingRestart(boolean pendingRestart) {
        this.pendingRestart = pendingRestart;
    }

    /**
     * Stops the engine's poll service and the status notification service.
     */
    public final void shutdownServices() {
        // Stops the poll and notification services by their explicit component intents; stopping a
        // service that is not running has no effect.
        stopService(new Intent(this, PollEventsService.class));
        stopService(new Intent(this, UserNotificatonService.class));
    }
}
