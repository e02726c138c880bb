/*
 * Receives the call, registration, messaging, licensing, presence, video and certificate callbacks
 * that VoipBase declares, and maps them onto the app's account, call and UI layers. It also
 * supplies the engine's settings: audio parameters, TLS mode, certificates, codecs and port
 * numbers. There is one instance, reached through getInstance. Registration callbacks move
 * Account2 objects between READY and FAILED and schedule re-registration. Call callbacks move
 * CallEvent connections through DIALING, ALERTING, ACTIVE and HOLDING and send every ending
 * through onCallEnded, which stops any recording first. Outgoing text messages keep their result
 * PendingIntent in sipMessageIntents, keyed by engine message id, until onMessageSent or
 * onMessageFailed delivers the status.
 */
package valnorel;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.vtalk.android.app.R;
import com.valnorel.android.common.model.TLSCertInfoModelParcel;
import com.valnorel.android.msg.transaction.SipMessage;
import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.CertErrorActivity;
import com.valnorel.android.ui.DeactivateApplicationActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The single instance is built during class initialisation, and the constructor calls
 * ValnorelApp.getInstance().getApplicationContext(). The class should therefore first be touched
 * only once the application instance and its context are available.
 */
public class VoipContext extends VoipBase
{
    public static final String    CACHE_DIR_NAME         = "cache";
    /**
     * onLicenseStatus compares this text with equals against the error string of a FAILED status.
     * Only an exact match sets the prepaid-limit flag and opens the deactivation screen.
     */
    public static final String    NO_PREPAID_LEFT_MESSAGE =
                                                                 "No more prepaid certificates";
    public static final int       MAX_TRIES               = 3;

    /**
     * sendSipMessage passes this result code to the caller's PendingIntent when sending fails. A
     * successful send passes 1 instead.
     */
    private static final int      RESULT_FAILED           = 2;

    private static final String   LOG_TAG                 = "VoipContext";

    private static final boolean  DBG                     = true;

    /**
     * 20 * 1024 = 20480. isRecordingSpaceAvailable needs strictly more than this value from
     * DeviceUtils.getAvailableStorageBytes, so exactly 20480 counts as not enough.
     */
    private static final int      MIN_FREE_SPACE          = 20 * 1024;

    /**
     * onMessageReceived matches this with a case-sensitive equals. A content type with parameters,
     * such as "text/plain; charset=utf-8", does not match and is not broadcast.
     */
    private static final String   TEXT_CONTENT_TYPE       = "text/plain";

    /**
     * Created eagerly when the class initialises, so getInstance never sees null and never builds
     * a second object.
     */
    private static final VoipContext instance = new VoipContext();

    private CallRecorder recorder;

    /**
     * @return the only instance of VoipContext
     */
    public static VoipContext getInstance()
    {
        // The lock only surrounds a read of a field that is already set. It does not delay the
        // caller beyond the monitor acquisition.
        synchronized (instance)
        {
            return instance;
        }
    }

    /**
     * Cached once. Preferences, assets, broadcasts and activity launches all go through this
     * application object.
     */
    private ValnorelApp       app                   = ValnorelApp.getInstance();

    private EventHandler    eventHandler;

    /**
     * Source of the audio codec list used by initCodecs and of the stored certificates used by
     * loadTrustedCertificates and onSecureCertError.
     */
    private final AppDatabase          config;
    private RegistrationNotifier        notifier;
    WakeLockHelper                      wakeLockHelper;
    private Context                     context;
    /**
     * A single CauseCode object is overwritten and attached to every account whose registration
     * fails. Accounts that failed at different times therefore hold the same object, which carries
     * the most recent message and code.
     */
    private CauseCode                   errorInfo             = new CauseCode();

    /**
     * Starts at -1 and is set by onCallCreate together with activeAccount. The two fields form a
     * one-entry cache that getAccountForCall checks before it asks callSession.
     */
    private int                         currentCallId;
    private AccountSession                          activeAccount;

    /**
     * Set once by onExternalAudioRequested. After that, later requests no longer create another
     * AudioPlaybackListener.
     */
    protected boolean                   externalAudioRequested;

    /**
     * Stays null until the first onSipUserHeaderFields call. getUserHeaderFields returns it as is,
     * so callers can receive null.
     */
    private Map<Integer, Map<String, String[]>> userHeaderFields;

    /**
     * Stays null until the first onSipCallHeaderFields call that finds its call. Entries are keyed
     * by account user id, not by call id.
     */
    private Map<Integer, Map<String, String[]>> callHeaderFields;

    /**
     * Maps engine message ids to the caller's result PendingIntent. Both sendSipMessage and
     * notifyMessageStatus synchronise on this map, and each entry is removed once its status has
     * been sent.
     */
    private Map<Integer, PendingIntent> sipMessageIntents;

    /**
     * Holds every value nextUniqueId has returned. It is never cleared, so a value is handed out
     * at most once for as long as this singleton lives.
     */
    private Set<Integer>                usedIds           = new HashSet<Integer>();

    /**
     * Despite its name, this set holds the SHA1 sums of certificates that have already opened the
     * certificate error screen. onSecureCertError checks it to avoid showing that screen twice for
     * the same certificate.
     */
    private Set<String>                 acceptedCertHosts = new HashSet<String>();

    /**
     * Constructor that is invoked only once.
     */
    private VoipContext()
    {
        externalAudioRequested = false;

        // Built before the notifier because RegistrationNotifier takes this handler in its
        // constructor.
        eventHandler = new EventHandler(this);

        currentCallId = -1;
        sipMessageIntents = new HashMap<Integer, PendingIntent>();

        // callSession is not declared in this class. It is filled from the CallSession singleton
        // and cleared before any callback can read it.
        callSession = CallSession.getInstance();
        callSession.clear();

        config = AppDatabase.getInstance();
        context = ValnorelApp.getInstance().getApplicationContext();

        // The PowerManager comes from the application context fetched just above, so the context
        // must be assigned first.
        wakeLockHelper = new WakeLockHelper((PowerManager)context
                .getSystemService(Context.POWER_SERVICE));
        notifier = new RegistrationNotifier(context, eventHandler);
        // The recorder receives this instance. start, stop and isRecording are all reached through
        // it further down.
        recorder = new CallRecorder(this);
    }

    @Override
    public void initConfiguration()
    {
        Logger3.logInfo(LOG_TAG, " - initDefaultConfiguration");

        SharedPreferences sp = app.getPreferences();
        Context context = app.getApplicationContext();

        // The dump directory is set before super.initConfiguration runs, so it is already in place
        // while the base configuration is applied.
        if (CodecLicense.dumpEnabled)
        {
            setDumpDirectory(CodecLicense.APP_DIRECTORY + "/dump/");
        }

        super.initConfiguration();

        // The sample rate and frames per buffer come from AudioPlaybackListener's static getters.
        setAudioParams(AudioPlaybackListener.getSampleRate(),
                       AudioPlaybackListener.getFramesPerBuffer());

        // The CA bundle is read from the assets. If reading fails, loadCaCertificates logs the
        // error and this receives null.
        setCaCertificates(loadCaCertificates());

        // Runs after the asset bundle. Each certificate stored in the database is added separately
        // through addCaCertificate.
        loadTrustedCertificates();

        /**
         * Audio settings
         */

        setEchoCancellation(sp.getBoolean(
            context.getText(R.string.pref_key_echo_cancellation).toString(),
            true));

        // Echo cancellation above, gain control here and noise suppression below all default to on
        // when the preference has never been saved.
        setAutomaticGainControl(sp.getBoolean(
            context.getText(R.string.pref_key_automatic_gain_control)
                    .toString(), true));

        setNoiseSuppression(sp.getBoolean(
            context.getText(R.string.pref_key_noise_suppression).toString(),
            true));

        enableDefaults(true);

        /**
         * Security settings
         */

        boolean onlyStrongCipherList = sp.getBoolean(context.getText(
            R.string.pref_key_security_use_only_strong_ciphers).toString(),
            false);
        // When no suite has been saved, the default is DefaultCallSettings.defaultSecureProtocol
        // as a string.
        String protocolSuite = sp.getString(context.getText(
            R.string.pref_key_security_protocol_suite).toString(),
            DefaultCallSettings.defaultSecureProtocol.toString());

        Logger3.logInfo(LOG_TAG, "sipInitTls config: useOnlyStrongCiphers - "
                              + String.valueOf(onlyStrongCipherList)
                              + ", SecureSuite - "
                              + protocolSuite);

        // Only a stored value equal to E_SECURE_SSLv23's string selects SSLv23. Any other value,
        // including one from an unknown or older setting, falls through to TLSv1. Both branches
        // pass null for the last three arguments.
        if (protocolSuite.equals(SecureMethod.E_SECURE_SSLv23.toString()))
        {
            initTls(onlyStrongCipherList,
                    SecureMethod.E_SECURE_SSLv23,
                    null,
                    null,
                    null);
        }
        else
        {
            initTls(onlyStrongCipherList,
                    SecureMethod.E_SECURE_TLSv1,
                    null,
                    null,
                    null);
        }

        // The three parts are joined with no separator added here. The resulting path relies on
        // APP_DIRECTORY carrying its own slashes.
        setCacheDirectory(app.getFilesDir() + CodecLicense.APP_DIRECTORY
                          + CACHE_DIR_NAME);

        int gain = sp.getInt("speaker_g\u0430in", 0);

        // A stored gain of 0, which is also the default when nothing is saved, switches the
        // speaker off. Any other value, for example 5, switches it on and sets the speaker volume
        // to 5.
        if (gain == 0)
        {
            setSpeakerEnabled(false);
        }
        else
        {
            setSpeakerEnabled(true);
            setSpeakerVolume(gain);
        }
    }

    @Override
    public void initCodecs()
    {
        GeneralCodec codec = null;

        Logger3.logInfo(LOG_TAG, " - initCodecs");

        List<CodecBase> list = null;

        // Every entry is cast to GeneralCodec in the loop below, so the list is expected to hold
        // only that type.
        list = config.getGeneralAudioCodecs();

        int size = list.size();

        for (int i = 0; i < size; i++)
        {
            codec = (GeneralCodec)list.get(i);

            // A codec is added only if it is both enabled and active, in database order. With an
            // empty list or none qualifying, only the telephone-event codec below is registered.
            if (codec.isEnabled && codec.isActive)
                addCodec(CodecType.fromId(codec.codecConfId));
        }
        // Always added last and whatever the user chose, so DTMF events keep a codec even when
        // every audio codec is switched off.
        addCodec(CodecType.CODEC_TEL_EVENT);
    }

    @Override
    public void onUserRegistered(int userId, String contactUri, int expires, int transport)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onUserRegistered : userId=%d", userId);

        // The success path runs only for users the call session knows. An unknown user id is
        // removed from the engine instead.
        if (callSession.hasUser(userId))
        {
            Account2 account = callSession.getAccount(userId);
            Logger3.logDebug(LOG_TAG, "User object = " + account);
            AccountWrapper user = (AccountWrapper)callSession.getSession(userId);
            user.setNotifier(notifier);
            try
            {
                // If scheduling fails, the error is only logged. The account is still marked READY
                // just below.
                user.scheduleReregistration();
            }
            catch (RegistrationException e)
            {
                PhoneUtils.logAndReport(LOG_TAG, e);
            }
            // Marks the account READY, clears the error left by an earlier failure and notifies
            // its listeners, in that order.
            account.setState(AccountState.READY);

            account.clearError();
            account.notifyChanged();
        }
        else
        {
            Logger3.logDebug(LOG_TAG, "User object not found.");
            // Any ContactLookupException from removing the unknown user is dropped.
            try
            {
                removeUser(userId);
            }
            catch(ContactLookupException e)
            {
            }
        }
        // Runs on both paths, so widgets refresh whether or not the user was known.
        AccountWidgetUtils.updateAllWidgets(app);
    }

    @Override
    public void onUserUnregistered(int userId)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onUserUnregistered : userId=%d", userId);

        AccountWrapper ua = (AccountWrapper)callSession.getSession(userId);
        
        // The session can be gone already. The registration record is removed in every case.
        if(ua != null)
        {
            ua.cancelReregistration();
        }
        RegistrationManager.getInstance().removeRegistration(userId);
    }

    @Override
    public void onUserRegistrationFailure(int userId, int code, int category)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onUserRegistrationFailure userId=%d", userId);

        // With no account for this id, only the registration record is removed.
        Account2 account = callSession.getAccount(userId);

        try
        {
            if (account != null)
            {
                // The state is only changed when the account is not already FAILED.
                if (account.getState() != AccountState.FAILED)
                {
                    account.setState(AccountState.FAILED);
                }

                // Stops pending re-registration so the failed account is not retried on its old
                // schedule.
                AccountWrapper uServiceUser = (AccountWrapper)callSession.getSession(userId);
                uServiceUser.cancelReregistration();

                // Turns the failure category into a SubscriberInfo whose label becomes the error
                // message and whose weight becomes the error code. If the lookup throws, the rest
                // of the block, including the removal at the end of the try, is skipped and the
                // exception is logged.
                SubscriberInfo subInfo = lookupSubscriber(category);
                errorInfo.setMessage(subInfo.getLabel());
                errorInfo.setCode(subInfo.weight);
                account.setError(errorInfo);

                account.notifyChanged();
            }

            RegistrationManager.getInstance().removeRegistration(userId);
        }
        catch (ContactLookupException e)
        {
            PhoneUtils.logAndReport(LOG_TAG, e);
        }

        Context context = this.context;
    }

    @Override
    public void onUserRegistrationRetrying(int userId, int expires, int category)
    {
        // The value logged as retry seconds is the category parameter, not expires.
        Logger3.logInfoFormat(LOG_TAG, " - onUserRegistrationRetrying : retrySeconds=%d", category);

        AccountWrapper uServiceUser = null;

        // Nothing is scheduled for a user id the call session has no account for.
        if (callSession.getAccount(userId) != null)
        {
            uServiceUser = (AccountWrapper)callSession.getSession(userId);
            uServiceUser.setNotifier(notifier);
            try
            {
                // Schedules the retry two units after the reported value, so a category of 30
                // schedules 32. A scheduling failure is only logged.
                uServiceUser.scheduleRetry(category + 2);
            }
            catch (RegistrationException e)
            {
                PhoneUtils.logAndReport(LOG_TAG, e);
            }
        }
    }

    @Override
    public void onMessagesWaiting(int userId, int count, int newMessages, int oldMessages,
                   int newUrgentMessages, int oldUrgentMessages, String account)
    {
        // Only logged. Voicemail counts are not passed on anywhere.
        Logger3.logInfo(LOG_TAG, " - onMessagesWaiting");
    }

    @Override
    public void onCallCreate(int userId, int callId, String peerAddress)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onCallCreate : callId=%d; userId=%d", callId, userId);

        // Stores the session and call id as the one-entry cache that getAccountForCall reads in
        // later call callbacks.
        activeAccount = callSession.getSession(userId);
        currentCallId = callId;

        Logger3.logInfoFormat(LOG_TAG, "Phone by callId : %s", String.valueOf(activeAccount));

        if (activeAccount != null)
        {
            Call call = activeAccount.getActiveCall();
            // The connection is set to DIALING only when the session's active call already holds a
            // connection with this id.
            if(call.hasConnection(callId))
            {
                CallEvent ce = (CallEvent)call.getConnection(callId);
                if (ce != null)
                {
                    ce.setState(CallState.DIALING,call);
                }
            }
        }
    }

    @Override
    public void onCallCreated(int userId, int callId, String peerDisplayName, String peerUri, String peerAddress,
                   String redirectReference, int cseqNumber)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onCallCreated : userId=%d callId=%d", userId, callId);

        Logger3.logInfo(LOG_TAG, callSession.toString());

        // Caller identity is built from the peer display name, URI and redirect reference.
        CallerIdentity cid = new CallerIdentity();
        cid.setDisplayName(peerDisplayName);
        cid.setUri(peerUri);
        cid.setRedirectReference(redirectReference);

        AccountSession uServiceUser = callSession.getSession(userId);

        // A call for an account the session does not know is rejected at once.
        if (uServiceUser == null)
        {
            rejectCall(callId);
            return;
        }

        Call call =  uServiceUser.getIncomingCall();

        CallController callController = (CallController)call.getController();

        // Rejection checks run in order: the session refuses more calls, a call already ringing or
        // active belongs to another account, the edition is neither Pro nor Extended while a call
        // exists, or this account is already ringing. Only when none applies is the call
        // acknowledged.
        if (!callSession.canAcceptCall())
        {
            Logger3.logInfo(LOG_TAG, "Reject second incoming call.");
            rejectCall(callId);
            return;
        }

        if(callSession.hasActiveCall() || callSession.hasRingingCall())
        {
            // While a call is ringing or active, a second incoming call is allowed only on the
            // same account as the foreground call.
            if(callSession.getForegroundCall().getSession() != uServiceUser)
            {
                rejectCall(callId);
                return;
            }
            if(!CodecLicense.isProEdition() && !CodecLicense.isExtendedEdition())
                {
                    rejectCall(callId);
                    return;
                }
            
        }
        // An account that is already ringing rejects a further incoming call instead of queueing
        // it.
        if(uServiceUser.getPhoneState().equals(CallState2.RINGING))
        {
            rejectCall(callId);
        }
        else
        {
            // The acknowledgement runs on its own thread, so this callback does not wait on the
            // engine.
            acknowledgeIncomingCall(callId);
            // Chooses WAITING or INCOMING from the platform phone state and this app's calls.
            CallState state = resolveIncomingState();

            call.setState(state);
            // The new connection belongs to the incoming call and is driven by that call's
            // controller, which is started before listeners hear of it.
            CallEvent ci = new CallEvent(cid,
                                         callController,
                                         call);

            ci.setCallId(callId);

            callController.start();

            // A new ringing connection is posted first and then a generic state change, so
            // listeners already know the connection when they refresh.
            EventBus eventBus = getEventBus();
            eventBus.post(CallEvent2.NEW_RINGING_CONNECTION,ci);
            eventBus.post(CallEvent2.CALL_STATE_CHANGED,new Object());
        }
    }

    /**
     * Rejection runs on a new thread, so the callback that asked for it returns at once.
     */
    private void rejectCall(int callId)
    {
        RejectCallThread rejectCallThread
                = new RejectCallThread(this, callId);
        rejectCallThread.start();
    }

    private void acknowledgeIncomingCall(int callId)
    {
        BusyReplyThread busyReplyThread
                = new BusyReplyThread(this, callId);
        busyReplyThread.start();
    }

    /**
     * Returns WAITING when the device is busy with a cellular call, whether ringing or off hook,
     * or when this app already has an active call. For example, an incoming VoIP call during a
     * cellular call is WAITING. Otherwise it returns INCOMING.
     */
    private CallState resolveIncomingState()
    {
        TelephonyManager telephony = (TelephonyManager)context
                .getSystemService(Context.TELEPHONY_SERVICE);

        int state = telephony.getCallState();
        
        if(state == TelephonyManager.CALL_STATE_RINGING
                || state == TelephonyManager.CALL_STATE_OFFHOOK)
        {
            return CallState.WAITING;
        }
        else if(callSession.hasActiveCall())
        {
            return CallState.WAITING;
        }
        else
        {
            return CallState.INCOMING;
        }
    }

    @Override
    public void onCallAccepted(int callId, CodecType codec, CallDirection callDirection)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onCallAccepted : callId = %d", callId);
        Logger3.logDebug(LOG_TAG, " - onCallAccepted codec: " + codec);

        // Uses the onCallCreate cache when the id matches and asks callSession otherwise. If
        // neither finds a session, nothing is done.
        AccountSession uServiceUser = getAccountForCall(callId);

        if (uServiceUser != null )
        {
            // For outgoing calls, the connection already sits on the active call and only switches
            // to ACTIVE with the negotiated codec.
            if(callDirection.equals(CallDirection.OUTGOING_CALL))
            {
                Call call = uServiceUser.getActiveCall();

                if(call.hasConnection(callId))
                {
                    CallEvent ce = (CallEvent)call.getConnection(callId);
                    ce.setMediaInfo(codec);
                    ce.setState(CallState.ACTIVE,call);
                    refreshCallState();
                }
            }
            else if(callDirection.equals(CallDirection.INCOMMING_CALL))
            {
                // For incoming calls, the connection is found on the incoming call but is moved to
                // ACTIVE against the active call. The active call then takes this call id and
                // starts its own controller.
                Call call = uServiceUser.getIncomingCall();
                Call activeCall = uServiceUser.getActiveCall();

                if(call.hasConnection(callId))
                {
                    CallEvent ce = (CallEvent)call.getConnection(callId);
                    ce.setMediaInfo(codec);
                    ce.setState(CallState.ACTIVE,activeCall);

                    activeCall.setCallId(callId);
                    
                    CallController callController = (CallController)activeCall.getController();
                    callController.start();
                    refreshCallState();
                }
            }
            
           // With auto-record on, recording starts once the call is accepted in either direction,
           // as long as recordIfAllowed's space and API checks pass.
           if(recorder.isAutoRecordEnabled())
            {
                Account2 account = uServiceUser.getAccount();
                recordIfAllowed(callId, account.getUsername(), account.getServer().getHost());
            }
        }
    }

    @Override
    public void onCallEarlyMedia(int callId, CodecType codec)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onCallEarlyMedia callId: %d", callId);

        // No null check is made here, so the session must exist for this call id.
        AccountSession uServiceUser = getAccountForCall(callId);
        Call call = uServiceUser.getActiveCall();

        if(call.hasConnection(callId))
        {
            CallEvent ce = (CallEvent)call.getConnection(callId);
            ce.setState(CallState.ALERTING,call);
            // Local ringback is turned off as soon as early media arrives, and the connection
            // shows ALERTING.
            setRingbackTone(Boolean.valueOf(false));
            refreshCallState();
        }

        // Auto-record can begin already at early media, before the call is accepted.
        if (recorder.isAutoRecordEnabled())
        {
            Account2 account = uServiceUser.getAccount();
            recordIfAllowed(callId, account.getUsername(), account.getServer().getHost());
        }
    }

    @Override
    public void onCallRinging(int callId)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onCallRinging : callId: %d", callId);
        Logger3.logInfo(LOG_TAG, callSession.toString());

        Call call =  getAccountForCall(callId).getActiveCall();
        // Ringback is turned on only when the ringing id is the session's active call. A ringing
        // report for another call is ignored.
        if (call.getCallId() == callId)
        {
            setRingbackTone(Boolean.valueOf(true));
        }
    }

    @Override
    public void onCallRejected(int callId, int code)
    {
        Logger3.logInfo(LOG_TAG, " - onCallRejected");

        // A rejected or failed call first ends any transfer in progress on the background call,
        // then follows the same ending path as a hangup.
        endTransferIfNeeded();

        try
        {
            onCallEnded(callId, code);
        }
        catch (ContactLookupException e)
        {
            PhoneUtils.logAndReport(LOG_TAG, e);
        }
    }

    @Override
    public void onCallHold(int callId)
    {
        Logger3.logInfo(LOG_TAG, " - onCallHold");

        // The connection is looked up by the same id on the call found by that id and set to
        // HOLDING. Unhold below sets ACTIVE the same way.
        Call call = callSession.getCallById(callId);
        
        CallEvent ce = (CallEvent)call.getConnection(callId);
        ce.setState(CallState.HOLDING,call);
        
        refreshCallState();
    }

    @Override
    public void onCallUnhold(int callId)
    {
        Logger3.logInfo(LOG_TAG, " - onCallUnhold");

        Call call = callSession.getCallById(callId);
        
        CallEvent ce = (CallEvent)call.getConnection(callId);
        ce.setState(CallState.ACTIVE,call);
        
        refreshCallState();
    }

    @Override
    public void onCallHangup(int callId, int code)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onCallHangup: callId=%d", callId);

        try
        {
            // Unlike a rejection or failure, a hangup does not end a background transfer before
            // onCallEnded runs.
            onCallEnded(callId, code);
        }
        catch (ContactLookupException e)
        {
            PhoneUtils.logAndReport(LOG_TAG, e);
        }
    }

    @Override
    public void onCallTransferStarted(int callId, String cTransferReplaceCallId,
                   String peerDisplayName, String peerUri)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onCallTransferStarted callId: %d", callId);

        try
        {
            // Editions that are neither Pro nor Extended hand the transfer back to the engine with
            // transferCall(callId, 3). Other editions let the session transfer to the peer display
            // name.
            if(!CodecLicense.isProEdition() && !CodecLicense.isExtendedEdition())
            {
                transferCall(callId, 3);
            }
            else
            {
                callSession.getSessionForCall(callId).transferTo(peerDisplayName);
            }
        }
        catch (ContactLookupException e)
        {
            PhoneUtils.logAndReport(LOG_TAG, e);
        }
    }

    @Override
    public void onCallTransferSucceeded(int callId)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onCallTransferSucceeded callId: %d", callId);
        // Only sets a flag on the shared telephony state. No call state is changed here.
        ValnorelApp.getInstance().telephonyState.setTransferSucceeded(true);
    }

    @Override
    public void onCallTransferFailure(int callId, int code)
    {
        Logger3.logInfo(LOG_TAG, " - onCallTransferFailure");
        PhoneUtils.notifyTransferFailure();
    }

    @Override
    public void onCallRecvDtmf(int callId, DtmfEvent dtmfEvent)
    {
        Logger3.logInfo(LOG_TAG, " - onCallRecvDTMF");
    }

    @Override
    public void onCallDtmfSend(int callId)
    {
        // Each send report advances the account's DTMF queue by one digit, which chains the queued
        // digits one after another. Here the account comes from the foreground call, not from
        // callId.
        Call call = callSession.getForegroundCall();
        Account2 account = call.getSession().getAccount();

        try
        {
            account.getDtmfQueue().sendNext();
        }
        catch (ContactLookupException e)
        {
            Logger3.logErrorThrowable(LOG_TAG, "Failed to send DTMF", e);
        }
    }

    @Override
    public void onCallDtmfResult(int callId, int code)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onCallDTMFResult : result=%d", code);

        // A result report also sends the next queued digit, but here the account is found from the
        // call's own session.
        AccountSession uServiceUser = callSession.getSessionForCall(callId);
        Account2 account = uServiceUser.getAccount();

        try
        {
            account.getDtmfQueue().sendNext();
        }
        catch (ContactLookupException e)
        {
            Logger3.logErrorThrowable(LOG_TAG, "Failed to send DTMF", e);
        }
    }

    @Override
    public void onCallCodecChanged(int callId, CodecType codec)
    {
        Logger3.logInfo(LOG_TAG, " - onCallCodecChanged");
        Logger3.logDebugFormat(LOG_TAG, " - onCallCodecChanged codec:  %s", codec.toString());
    }

    @Override
    public void onCallFailure(int callId, int code)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onCallFailure: callId=%d", callId);

        // Same order as onCallRejected: end any background transfer, then run the ending path.
        endTransferIfNeeded();

        try
        {
            onCallEnded(callId, code);
        }
        catch (ContactLookupException e)
        {
            PhoneUtils.logAndReport(LOG_TAG, e);
        }
    }

    @Override
    public void onUnknownCall(int callId, String peerDisplayName, String peerUri,
                   String peerAddress, String alertText)
    {
        Logger3.logInfo(LOG_TAG, " - onUnknownCall");
    }

    @Override
    public void onCallRecvUrl(int callId, String url)
    {
        Logger3.logInfo(LOG_TAG, " - onCallRecvURL");
    }

    @Override
    public void onCallRecvText(int callId, String text)
    {
        Logger3.logInfo(LOG_TAG, " - onCallRecvText");
    }

    @Override
    public void onCallRedirected(int callId, String peerDisplayName, String peerUri,
                   String peerAddress)
    {
        Logger3.logInfo(LOG_TAG, " - onCallRedirected");
    }

    @Override
    public void onCallReplace(int userId, int oldCallId, int newCallId, String peerDisplayName,
                   String peerUri, String peerAddress)
    {
        Logger3.logInfo(LOG_TAG, " - onCallReplace");
        // Only renumbers the existing call. Its connection and state stay the same.
        callSession.getCallById(oldCallId).setCallId(newCallId);
    }

    @Override
    public void onLicenseStatus(LicenseStatus status, String error,
                                String empty,String empty1,String authcode,
                                String accountEmail,String license)
    {
        boolean licenseDText = false;

        SharedPreferences sharedPrefs = PreferenceManager.
                getDefaultSharedPreferences(app);
        SharedPreferences.Editor sharedPrefsEditor = sharedPrefs.edit();

        // Every license entry is locked or unlocked by the same status. Null entries are skipped,
        // but the commit and the deactivation check below still run for each of them.
        for(CodecOption licenseEntry:CodecLicense.getLicenses())
        {
                if(licenseEntry != null)
                {
                    ProductLock licLock = licenseEntry.getLockable();

                    // SUCCESS unlocks and clears the prepaid flag. FAILED with the exact prepaid
                    // message locks, sets the flag and requests deactivation. Any other outcome
                    // only locks.
                    if(status == LicenseStatus.SUCCESS)
                    {
                        licLock.unlock();
                        sharedPrefsEditor.
                                putBoolean("is_prepaid_licenses_limit_reached",false);
                    }
                    else if(status == LicenseStatus.FAILED
                            && error.equals(NO_PREPAID_LEFT_MESSAGE))
                    {
                        licLock.lock();
                        sharedPrefsEditor.
                                putBoolean("is_prepaid_licenses_limit_reached",true);
                        licenseDText = true;
                    }
                    else
                    {
                        licLock.lock();
                    }
                }

                // Preferences are committed on every pass of the loop, so the flag is stored even
                // if a later entry throws.
                sharedPrefsEditor.commit();

                // Deactivation is started only once. isDeactivating is checked before launching
                // the activity, and startDeactivating is called right after.
                if(licenseDText && !DeactivateApplicationActivity.isDeactivating())
                {
                    Intent intent = new Intent(context, DeactivateApplicationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    DeactivateApplicationActivity.startDeactivating();
                }
        }
    }

    @Override
    public void onUnhandledEvent(int account, String category, String reason,
                                 String infoText)
    {
    }

    /**
     * For example, after onCallCreate(user 2, call 7), asking for call 7 returns the cached
     * session for user 2 without a lookup. Any other id goes to callSession.getSessionForCall.
     */
    private AccountSession getAccountForCall(int callId)
    {
        return callId == currentCallId ? activeAccount : callSession.getSessionForCall(callId);
    }

    @Override
    public void onContactStatus(int userId, int contactId, ContactState contactState,
            String note)
    {
        Logger3.logInfo(LOG_TAG, " - onContactStatus");
        // When no contact listener is registered, the event is only logged. The other contact and
        // publication callbacks behave the same way.
        ContactListener cl = ValnorelApp.getContactListener();
        if(cl != null)
        {
            cl.onContactStatus(userId, contactId, contactState, note);
        }
        Logger3.logDebug(LOG_TAG,
                            "userId=" + userId
                                + " contactId=" + contactId
                                + " contactState=" + contactState
                                + " note=" + note);
    }

    @Override
    public void onContactTerminated(int userId, int contactId,
                ContactRejectionType contactRejectionType, String reason)
    {
        Logger3.logInfo(LOG_TAG, " - onContactTerminated");

        ContactListener cl = ValnorelApp.getContactListener();
        if(cl != null)
        {
            cl.onContactTerminated(userId, contactId);
        }

        Logger3.logDebug(LOG_TAG,
                            "userId=" + userId
                                + " contactId=" + contactId
                                + " rejectionType=" + contactRejectionType
                                + " reason=" + reason);
    }

    @Override
    public void onContactRetrying(int userId, int contactId)
    {
        Logger3.logInfo(LOG_TAG, " - onContactRetrying");

        ContactListener cl = ValnorelApp.getContactListener();
        if(cl != null)
        {
            cl.onContactRetrying(userId, contactId);
        }

        Logger3.logDebug(LOG_TAG,
                            "userId=" + userId
                                + " contactId=" + contactId);
    }

    @Override
    public void onMessageReceived(int userId, int contactId, String contactPhone,
            String contactName, String contentType, int contentLength, byte[] body)
    {
        Logger3.logInfo(LOG_TAG, " - onMessageReceived");
        Logger3.logDebug(LOG_TAG,
                        "userId=" + userId
                        + " contactId=" + contactId
                        + " contactPhone=" + contactPhone
                        + " contactName=" + contactName
                        + " contentType=" + contentType
                        + " contentLength=" + contentLength
                        + " body=" + body);

        CodecLicense.isMessagingAllowed();

        // text messages
        if(contentType.equals(TEXT_CONTENT_TYPE))
        {
            // Only plain-text bodies become a broadcast with a SipMessage extra. Every other
            // content type is logged and dropped.
            Intent intent = new Intent(
                    "com.valnorel.android.msg.transaction.SIP_MESSAGE_RECEIVED");

            SipMessage msg = new SipMessage();
            msg.accountId = userId;
            msg.address = contactPhone;
            // The raw body bytes are decoded as UTF-8 before being put in the message.
            msg.body = StringUtils.decodeUtf8(body);
            intent.putExtra("message", msg);
            app.sendBroadcast(intent);
        }
    }

    @Override
    public void onMessageSent(int userId, int messageType, int messageId, int contentLength,
                   byte[] body)
    {
        Logger3.logInfo(LOG_TAG, " - onMessageSent");

        // A sent message reports status 0 with code 0, so notifyMessageStatus looks up no error
        // text.
        notifyMessageStatus(messageId, 0, 0);
    }

    @Override
    public void onMessageFailed(int userId, int messageType, int messageId, int contentLength,
                   byte[] body, int releaseCause)
    {
        Logger3.logInfo(LOG_TAG, " - onMessageFailed");

        Logger3.logDebug(LOG_TAG,
                            "userId=" + userId
                                + " contactId=" + messageType
                                + " messageId=" + messageId
                                + " contentLength=" + contentLength
                                + " body=" + body
                                + " releaseCause=" + releaseCause);

        // A failed message reports status 64 together with the release cause, which is then turned
        // into an error message.
        notifyMessageStatus(messageId, 64, releaseCause);
    }

    /**
     * Delivers a message outcome to the PendingIntent stored by sendSipMessage and removes it. It
     * runs under the same lock as sendSipMessage, so a send and its status report do not change
     * the map at the same time.
     */
    private void notifyMessageStatus(int messageId, int messageStatus,
            int sipMessageStatusCode)
    {
        synchronized(sipMessageIntents)
        {
            Integer id = messageId;
            Intent intent = new Intent();
            intent.putExtra("SipMessageStatusService.EXTRA_SIP_MESSAGE_STATUS",
                        messageStatus);

            // The error text is added only for a positive code, so successful sends carry just the
            // status extra. A failed lookup is logged and the status is still sent.
            if(sipMessageStatusCode > 0)
            {
                SubscriberInfo subInfo = null;
                try
                {
                    subInfo = lookupSubscriber(sipMessageStatusCode);

                    Logger3.logDebugFormat(LOG_TAG, "message=%s; errorCode=%s", subInfo.getLabel(),
                                         subInfo.weight);
                    intent.putExtra(
                                "SipMessageStatusService.EXTRA_SIP_MESSAGE_ERROR_MESSAGE",
                                subInfo.getLabel());
                }
                catch (ContactLookupException e)
                {
                    PhoneUtils.logAndReport(LOG_TAG, e);
                }
            }

            // The stored intent is keyed by the id that sendSipMessage parsed from the engine's
            // message-id buffer.
            PendingIntent pendingIntent = sipMessageIntents.get(id);
            try
            {
                pendingIntent.send(app, 0, intent);
            }
            catch (PendingIntent.CanceledException ex)
            {
                PhoneUtils.logAndReport(LOG_TAG, ex);
            }
            finally
            {
                // Runs in finally, so the entry is removed even when sending throws
                // CanceledException. Each message id reports at most once.
                sipMessageIntents.remove(id);
            }
        }
    }

    @Override
    public void onSmsEvent(int userId, int contactId, String event, String contact,
                            boolean isSms, String text, String name)
    {
    }

    /**
     * Hands the text to the engine, then tells the caller through intent with result code 1 on
     * success or 2 on failure. resultIntent is stored for the later delivery status.
     */
    public void sendSipMessage(int userId, String to,
            PendingIntent intent, PendingIntent resultIntent)
    {

        StringBuffer messageIdBuffer = new StringBuffer();
        Intent returnIntent = new Intent();
        int resultError = RESULT_FAILED;

        try
        {
            // The length argument is the UTF-8 byte count of to, not its character count. For
            // example, "é" gives 2 and "ab" also gives 2. The engine writes the new message id
            // into messageIdBuffer.
            sendTextMessage(userId, to.getBytes("UTF-8").length, to, messageIdBuffer);

            synchronized(sipMessageIntents)
            {
                // The id is only known after sendTextMessage returns, so the result intent is
                // registered afterwards under the map's lock.
                sipMessageIntents.put(Integer.valueOf(messageIdBuffer.toString()), resultIntent);
                resultError = 1;
            }
        }
        catch (ContactLookupException pex1)
        {
            // On a lookup failure the caller receives an error-code extra of 1 and result code
            // RESULT_FAILED.
            returnIntent.putExtra("SipMessageReceiverService.EXTRA_SIP_MESSAGE_ERROR_CODE", 1);
            resultError = RESULT_FAILED;
        }
        catch (UnsupportedEncodingException ueex1)
        {
        }

        try
        {
            // The caller's intent is sent in every case, with whatever result code the try block
            // left.
            intent.send(app, resultError, returnIntent);
        }
        catch (PendingIntent.CanceledException ex)
        {
            PhoneUtils.logAndReport(LOG_TAG, ex);
        }
    }

    /**
     * Does nothing without an active call. Otherwise it records the foreground call under its
     * account's username and server host.
     */
    public void startRecording()
    {
        if(callSession.hasActiveCall())
        {
            Call call = callSession.getForegroundCall();
            int callId = call.getCallId();
            AccountSession uServiceUser = callSession.getSessionForCall(callId);
            Account2 account = uServiceUser.getAccount();
            recordIfAllowed(callId, account.getUsername(), account.getServer().getHost());
        }
    }

    /**
     * Recording needs free space and API level 8 or higher. When started, it uses mixed mode,
     * tagged with the account's username and server host.
     */
    private void recordIfAllowed(int callId, String username,
            String domain)
    {
        if(isRecordingSpaceAvailable() && !SdkVersion.isBelowApi8())
        {
            recorder.start(callId, RecordingMode.E_RECORDING_MIXED,
                username, domain);
        }
    }

    /**
     * Returns false when external storage is not mounted. Otherwise it returns true only when more
     * than MIN_FREE_SPACE is available.
     */
    public boolean isRecordingSpaceAvailable()
    {
        boolean retVal = false;

        boolean isSDPresent = Boolean.valueOf(
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED));
        if (!isSDPresent)
        {
            Logger3.logDebug(LOG_TAG + "SD card:",
                             Boolean.toString(isSDPresent));
        }
        else
        {
            // Strictly greater: a reading of 20481 passes, while 20480 does not.
            if (DeviceUtils.getAvailableStorageBytes() > MIN_FREE_SPACE)
            {
                retVal = true;
            }
            else
            {
                retVal = false;
            }
        }

        return retVal;

    }

    /**
     * Stops recording for the foreground call and only when a call is active. The call itself is
     * not touched.
     */
    public void stopRecording()
    {
        if(callSession.hasActiveCall())
        {
            Call call = callSession.getForegroundCall();
            int callId = call.getCallId();

            onRecordingStopped(callId);
        }
    }

    @Override
    public void onRecordingStopped(int callId)
    {
        recorder.stop(callId);
    }

    public boolean isRecordingActive()
    {
        return recorder.isRecording();
    }

    public void setRecordingEnabled(boolean value)
    {
        recorder.setEnabled(value);
    }

    /**
     * Recording is stopped before the base class ends the call, so the recorder never outlives its
     * call id.
     */
    @Override
    protected void onCallEnded(int callId, int error)
    {
        if(isRecordingActive())
        {
            onRecordingStopped(callId);
        }

        super.onCallEnded(callId, error);
    }

    /**
     * Below API level 9, the driver is always 1. From API 9 on, the stored string is parsed. A
     * value that is not a decimal integer makes Integer.valueOf throw NumberFormatException.
     */
    @Override
    protected int getAudioDriver()
    {
        int ret = 1;

        if(!SdkVersion.isBelowApi9())
        {
            SharedPreferences sp = app.getPreferences();
            ret = Integer.valueOf(sp.getString(
                    app.getText(R.string.pref_key_audio_driver).toString(),
                    Integer.toString(1)));
        }
        return ret;
    }

    @Override
    protected int getResamplerMode()
    {
        SharedPreferences sp = app.getPreferences();
        boolean mode = sp.getBoolean(
                    app.getText(R.string.pref_key_resampler_reduce_cpu_usage).toString(),
                    false);


        // Returns 4 when the reduce-CPU preference is on and 3 when it is off or was never saved.
        return mode ? 4 : 3;
    }

    /**
     * The platform's native output rate for the voice-call stream.
     */
    public static  int getSampleRate()
    {
        return AudioTrack.getNativeOutputSampleRate(
                AudioManager.STREAM_VOICE_CALL);
    }
    
    /**
     * Returns the larger of the minimum record and playback buffer sizes for 16-bit mono at the
     * native rate. For example, with a record minimum of 640 and a playback minimum of 1280, it
     * returns 1280. Equal values return that value.
     */
    public static int getBufferSize()
    {
        int bufferSize1 = AudioRecord.getMinBufferSize(getSampleRate()
                , AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AudioFormat.ENCODING_PCM_16BIT);

        int bufferSize2 = AudioTrack.getMinBufferSize(getSampleRate()
                , AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AudioFormat.ENCODING_PCM_16BIT);

        int bufferSize = 0;

        if(bufferSize2 == bufferSize1 || (bufferSize2 > bufferSize1))
                 bufferSize = bufferSize2;
        else if(bufferSize2 < bufferSize1)
                 bufferSize =  bufferSize1;

        return bufferSize;
    }

    /**
     * Starts from the native output rate and lets the device property override it on API 17 and
     * later. Two device models then get fixed rates.
     */
    @Override
    public int getDeviceSampleRate()
    {
        int sampleRate = getSampleRate();

        final String manufacturer = Build.MANUFACTURER.toLowerCase();
        final String model = Build.MODEL.toLowerCase();

        Logger3.logDebug(LOG_TAG, "AudioTrack/AudioRecorder.getSampleRate: " + sampleRate);

        if (SdkVersion.isAtLeastApi17())
        {
            AudioManager am = (AudioManager) context.getSystemService(
                Context.AUDIO_SERVICE);

            final String value = am.getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
            // A missing property gives 8000 rather than keeping the native rate read above.
            sampleRate = (value == null) ? 8000 : Integer.parseInt(value);
            Logger3.logDebug(LOG_TAG, "AudioManager." +
                "PROPERTY_OUTPUT_SAMPLE_RATE: " + sampleRate);
        }

        // Manufacturer and model are compared without case. The fixed rates replace whatever was
        // worked out before: 8000 on the first model, and 16000 on the second when it runs API 21
        // or later.
        if (manufacturer.equalsIgnoreCase("samsung") &&
            model.equalsIgnoreCase("Galaxy Nexus"))
        {
            sampleRate = 8000;
        }
        else if (manufacturer.equalsIgnoreCase("LGE") &&
            model.equalsIgnoreCase("Nexus 5") &&
            SdkVersion.isAtLeastApi21())
        {
            sampleRate = 16000;
        }

        return sampleRate;
    }

    /**
     * Starts from getBufferSize. On API 17 and later, an output frames-per-buffer property that is
     * present replaces it, so the returned value then counts frames from the property rather than
     * getBufferSize's value.
     */
    @Override
    protected int getDeviceBufferSize()
    {
        int bufferSize = getBufferSize();

        Logger3.logDebug(LOG_TAG, "AudioTrack/AudioRecorder.getBufferSize: " + bufferSize);

        if (SdkVersion.isAtLeastApi17())
        {
            AudioManager am = (AudioManager) context.getSystemService(
                Context.AUDIO_SERVICE);

            final String frames = am.getProperty(
                "android.media.property.OUTPUT_FRAMES_PER_BUFFER");
            if (frames != null)
            {
                bufferSize = Integer.parseInt(frames);
            }
            Logger3.logDebug(LOG_TAG, "AudioManager." +
                "PROPERTY_OUTPUT_FRAMES_PER_BUFFER: " + bufferSize);
        }

        return bufferSize;
    }

    @Override
    protected String getDeviceName()
    {
        return null;
    }

    @Override
    public void onSipCallHeaderFields(int callId, Map<String, String[]> headerFields)
    {
        Logger3.logInfo(LOG_TAG, " - onSipCallHeaderFields  callId:" + callId);

        Logger3.logDebug(LOG_TAG, " - onSipCallHeaderFields  callId:" + callId
                                              + " headerFields:" + headerFields.toString());

        // The call is looked up through the application's telephony state, not through
        // callSession. Headers for a call that cannot be found are dropped.
        Call call = app.telephonyState.getCallById(callId);
        if(call != null)
        {
            Account2 account = call.getSession().getAccount();

            if (callHeaderFields == null)
            {
                callHeaderFields = new HashMap<Integer, Map<String, String[]>>();
            }
            // The key is the account's user id, so headers from a later call on the same account
            // replace those of an earlier one.
            callHeaderFields.put(account.getUserId(), headerFields);
        }
    }

    @Override
    public void onSipUserHeaderFields(int userId, Map<String, String[]> headerFields)
    {
        Logger3.logInfo(LOG_TAG, " - onSipUserHeaderFields  userId:" + userId);

        Logger3.logDebug(LOG_TAG, " - onSipUserHeaderFields  userId:" + userId
                                              + " headerFields:" + headerFields.toString());

        if (userHeaderFields == null)
        {
            userHeaderFields = new HashMap<Integer, Map<String, String[]>>();
        }
        // A later event for the same user replaces that user's earlier headers.
        userHeaderFields.put(userId, headerFields);
    }

    /**
     * Ends a transfer only when the background call is connected, has a positive id and is in
     * TRANSFERRING. Rejection and failure callbacks call this before ending their call.
     */
    public void endTransferIfNeeded()
    {
        Call call = callSession.getBackgroundCall();
        if (isCallActive(call) && call.state.equals(CallState.TRANSFERRING))
        {
            AccountSession user = call.getSession();
            user.endTransfer();
        }
    }

    /**
     * True only for a non-null, connected call with an id above zero. The -1 test is covered by
     * the positive-id test as well.
     */
    private boolean isCallActive(Call call)
    {
        return call != null
                    && call.isConnected()
                    && call.getCallId() != -1
                    && call.getCallId() > 0;
    }

    /**
     * Initializes external audio mode
     */
    @Override
    public void onExternalAudioRequested()
    {
        Logger3.logInfo(LOG_TAG, " - onExternalAudioRequested");

        // The flag is set before the listener is built, so repeated requests create at most one
        // AudioPlaybackListener.
        if(!externalAudioRequested)
        {
            externalAudioRequested = true;

            new AudioPlaybackListener(this);
        }
    }

    @Override
    public void onAudioSamples(short[] audioSamples)
    {
    }

    @Override
    public boolean isVideoSupported()
    {
        return false;
    }

    public Map<Integer, Map<String, String[]>> getUserHeaderFields()
    {
        return userHeaderFields;
    }

    public Map<Integer, Map<String, String[]>> getCallHeaderFields()
    {
        return callHeaderFields;
    }

    @Override
    public void onStunPortReady(int userId, String localIpAddress, int localUdpPort)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onStunPortReady : userId=%d", userId);

        // The userId parameter is only logged. The address is applied to the default session's
        // active call.
        AccountSession user = callSession.getDefaultSession();

        // Nothing is updated while that session is idle, or when it has no active call.
        if (!user.getPhoneState().equals(CallState2.IDLE))
        {
            Call call = user.getActiveCall();

            if(call != null)
            {
                CallController cc = (CallController)call.getController();
                try
                {
                    cc.setLocalAddress(localIpAddress);
                }
                catch (ContactLookupException e)
                {
                    PhoneUtils.logAndReport(LOG_TAG, e);
                }
            }
        }
    }

    /**
     * Returns an id that has not been handed out before.
     */
    private int nextUniqueId()
    {
        Integer id = CallHangupHelper.nextId();
        // Draws new values until one is accepted by the set. A value already in usedIds is
        // skipped, so every call returns a value not returned before.
        while(!usedIds.add(id))
        {
            id = CallHangupHelper.nextId();
        }

        return id;
    }

    /**
     * Each of the four RTP/RTCP port getters draws a new unique value and narrows it to short.
     */
    @Override
    protected short getRtpPortLow()
    {
        return (short) nextUniqueId();
    }

    @Override
    protected short getRtpPortHigh()
    {
        return (short) nextUniqueId();
    }

    @Override
    protected short getRtcpPortLow()
    {
        return (short) nextUniqueId();
    }

    @Override
    protected short getRtcpPortHigh()
    {
        return (short) nextUniqueId();
    }
    @Override
    protected String getRtpSessionName()
    {
        return context.getResources().getString(R.string.rtp_session_name);
    }

    @Override
    protected String getRtpUsername()
    {
        return context.getResources().getString(R.string.rtp_username);
    }

    @Override
    protected StunServer getStunServer()
    {
        return new StunServer("stun.valnorel.com", 3478, 30L);
    }

    @Override
    public void onCallStateChanged(int callId)
    {
    }

    @Override
    public void onCallMediaChanged(int callId)
    {
    }

    @Override
    public void onVideoStarted(int callId, long pThreadId, int codecType)
    {
        Logger3.logDebug(LOG_TAG, "onVideoStarted: callId:" + String.format("%08x", callId));
        Logger3.logDebug(LOG_TAG, "onVideoStarted: pThreadId:" +
                                       String.format("%08x", pThreadId));
        Logger3.logDebug(LOG_TAG, "onVideoStarted: codec:" + codecType);

        // The engine thread id is passed to VideoManager together with the call and codec so the
        // camera source can attach to it.
        VideoManager.getInstance().startCameraSource(callId, pThreadId, codecType);
    }

    @Override
    public void onVideoStopped(int callId, long pThreadId)
    {
        Logger3.logDebug(LOG_TAG, "onVideoStopped: callId:" + String.format("%08x", callId));
        Logger3.logDebug(LOG_TAG, "onVideoStopped: pThreadId:" +
                                       String.format("%08x", pThreadId));

        VideoManager.getInstance().stopVideo(callId);
    }

    @Override
    public void onVideoFormatSelected(int callId, int dir, int width, int height, float fps)
    {
        Logger3.logDebug(LOG_TAG, "onVideoFormatSelected: callId:" + callId);
        Logger3.logDebug(LOG_TAG, "onVideoFormatSelected: dir:" + dir);
        Logger3.logDebug(LOG_TAG, "onVideoFormatSelected: width:" + width);
        Logger3.logDebug(LOG_TAG, "onVideoFormatSelected: height:" + height);
        Logger3.logDebug(LOG_TAG, "onVideoFormatSelected: fps:" + fps);

        VideoManager.getInstance().setLibraryFrameSize(callId, width, height, fps);
    }

    @Override
    public void onVideoOffered(int callId)
    {
        Logger3.logDebug(LOG_TAG, "onVideoOffered: callId:" + callId);

        // Offers are passed on only when the license enables video. Frames below are filtered the
        // same way.
        if (CodecLicense.isVideoEnabled())
        {
            VideoManager.getInstance().notifyVideoOffered();
        }
    }

    @Override
    public void onVideoFrame(int callId, long frameId, int width, int height,
                      byte[] bufferY, byte[] bufferU, byte[] bufferV,
                      int strideY, int strideU, int strideV)
    {
        Logger3.logDebug(LOG_TAG, "onVideoFrameIYUVCbk: callId:" + callId);

        // Only width, height and the three planes are forwarded. The stride values are not used
        // here.
        if (CodecLicense.isVideoEnabled())
        {
            VideoManager.getInstance().pushFrame(callId, width, height,
                bufferY, bufferU, bufferV);
        }
    }

    @Override
    public void onPublicationSucceeded(int contactId)
    {
        Logger3.logInfo(LOG_TAG, " - onPublicationSucceeded");
        ContactListener cl = ValnorelApp.getContactListener();
        if(cl != null)
        {
            cl.onPublicationSucceeded();
        }
    }

    @Override
    public void onPublicationRetrying(int contactId)
    {
        Logger3.logInfo(LOG_TAG, " - onPublicationRetrying");
        ContactListener cl = ValnorelApp.getContactListener();
        if(cl != null)
        {
            cl.onPublicationRetrying();
        }
    }

    @Override
    public void onPublicationFailed(int contactId)
    {
        Logger3.logInfo(LOG_TAG, " - onPublicationFailed");
        ContactListener cl = ValnorelApp.getContactListener();
        if(cl != null)
        {
            cl.onPublicationFailed();
        }
    }

    @Override
    public void onPublicationTerminated(int contactId)
    {
    }

    @Override
    public void onSubscriptionRequest(int userId, int contactId, String subscriberUri,
                      String subscriberName, String note)
    {
        Logger3.logInfo(LOG_TAG, " - onSubscriptionRequest");
        ContactListener cl = ValnorelApp.getContactListener();
        if(cl != null)
        {
            cl.onSubscriptionRequest(userId, contactId, subscriberUri);
        }
    }

    @Override
    public void onPresenceStatusChanged(int callId, PresenceInfo newStatus,
                      int oldStatus)
    {
    }

    @Override
    public void onContactNoteChanged(int userId, int contactId, String note,
                       int contactType)
    {
    }

    @Override
    public void onContactRemoved(int userId, int contactId)
    {
    }

    @Override
    public void onSubscriptionTerminated(int userId, int contactId, String subscriberUri)
    {
        Logger3.logInfo(LOG_TAG, " - onSubscriptionTerminated");
        ContactListener cl = ValnorelApp.getContactListener();
        if(cl != null)
        {
            cl.onSubscriptionTerminated(userId, contactId);
        }
    }

    @Override
    public void onDialogsInfo(int userId, int dialogsCount, int outboundDialogs)
    {
    }

    @Override
    public void onOwnPresenceChanged(PresenceInfo newStatus, int oldStatus,
                      int newAwayTime, int oldAwayTime)
    {
    }

    @Override
    public void onSubscriptionExpired(int subscriptionId)
    {
    }

    @Override
    public void onSubscriptionStateChanged(int userId, SubscriptionState status)
    {
    }

    @Override
    public void onPresenceOffered(int callId, PresenceInfo newStatus)
    {
    }

    @Override
    public void onPresenceUpdated(int callId, PresenceInfo newStatus)
    {
    }

    @Override
    public void onPresenceCleared(int callId, PresenceInfo newStatus)
    {
    }

    @Override
    public void onVideoRegionChanged(int callId, int xMin, long yMin, int width, int height)
    {
    }

    /**
     * HandlerThread.getLooper waits until the started thread has prepared its looper, so the
     * returned Looper is ready to use. The thread is never quit here.
     */
    static Looper createExecutorLooper()
    {
        HandlerThread thread = new HandlerThread("VoipService.Executor");
        thread.start();

        return thread.getLooper();
    }

    @Override
    public boolean isPollServiceRunning()
    {
        return PollEventsService.isRunning();
    }

    /**
     * Broadcasts the account id under the unregister action. The register variant below differs
     * only in its action.
     */
    private void sendUnregisterBroadcast(int userId)
    {
        Intent intent = new Intent();
        intent.putExtra("account_id", userId);
        intent.setAction("com.valnorel.android.phone.UNREGISTER_ACCOUNT");
        app.sendBroadcast(intent);
    }

    private void sendRegisterBroadcast(int userId)
    {
        Intent intent = new Intent();
        intent.putExtra("account_id", userId);
        intent.setAction("com.valnorel.android.phone.REGISTER_ACCOUNT");
        app.sendBroadcast(intent);
    }

    @Override
    public void onSecureCertError(int failedFlags, String subjectName, String issuerName,
                  String notBeforeDate, String notAfterDate,
                  String hashAlgorithm, String SHA1Sum,
                  byte[] content)
    {
        Logger3.logInfo(LOG_TAG, " - onSecureCertError");

        // Zero failed flags means nothing failed, so no check or screen follows.
        if (failedFlags == 0)
        {
            return;
        }

        List<Certificate> certificateList = config.getCertificates();

        // Returns as soon as this certificate's SHA1 sum is already in the set. An empty set skips
        // the loop, so the error always continues to the stored-certificate check.
        for (int i = 0; i < acceptedCertHosts.size(); i++)
        {
            if (acceptedCertHosts.contains(SHA1Sum))
            {
                return;
            }
        }

        // A certificate whose content, decoded as UTF-8, equals a stored certificate's content is
        // accepted silently.
        for (int i = 0; i < certificateList.size(); i++)
        {
            try
            {
                if (new String(content, "UTF-8").
                        equals(certificateList.get(i).getContent()))
                {
                    return;
                }
            }
            catch (UnsupportedEncodingException e)
            {
                PhoneUtils.logAndReport(LOG_TAG, e);
            }
        }

        CertErrorInfo certificateInfo = new CertErrorInfo();
        certificateInfo.setFailedFlags(failedFlags);
        certificateInfo.setSubjectName(subjectName);
        certificateInfo.setIssuerName(issuerName);
        certificateInfo.setNotBeforeDate(notBeforeDate);
        certificateInfo.setNotAfterDate(notAfterDate);
        certificateInfo.setHashAlgorithm(hashAlgorithm);
        certificateInfo.setSha1Sum(SHA1Sum);
        certificateInfo.setContent(content);

        TLSCertInfoModelParcel certInfo =
                new TLSCertInfoModelParcel(certificateInfo);

        // The error screen is started from the application context, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(app, CertErrorActivity.class);
        intent.putExtra("info_parcel", certInfo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
        // The sum is recorded as soon as the screen opens, whatever the user then chooses, so the
        // same certificate does not open the screen again in this process.
        acceptedCertHosts.add(SHA1Sum);
    }

    /**
     * Returns the asset bundle's bytes. It returns null when opening or reading the asset throws
     * IOException.
     */
    private byte[] loadCaCertificates()
    {
        byte[] data = null;

        try
        {
            InputStream inpStr = app.getAssets().open("ca-certificates.crt");
            // The buffer is sized from available() and filled by a single read call.
            data = new byte[inpStr.available()];
            inpStr.read(data);
            inpStr.close();
        }
        catch (IOException e)
        {
            PhoneUtils.logAndReport(LOG_TAG, e);
        }

        return data;
    }

    /**
     * Returns the live set, not a copy. Changes made by the caller affect later onSecureCertError
     * checks.
     */
    public Set<String> getAcceptedCertHosts()
    {
        return acceptedCertHosts;
    }

    /**
     * The engine writes its own log to the given file until stopLogging.
     */
    public void startLogging(String logFilename)
    {
        p8(logFilename);
    }

    public void stopLogging()
    {
        dx();
    }

    /**
     * Forgets the ZRTP peers the engine has cached; "0" clears them all.
     */
    public void resetCache(String cacheId)
    {
        E(cacheId);
    }

    /**
     * Loads the stored certificates and adds them to
     * the certificate collection.
     */
    private void loadTrustedCertificates()
    {
        List<Certificate> certificateList = config.getCertificates();

        byte[] data = null;

        // A null list from the database adds nothing. Each certificate is added on its own, and a
        // failure is logged before the loop moves on to the next one.
        if (certificateList != null)
        {

            for (int i = 0; i < certificateList.size(); i++)
            {
                // String.getBytes(Charset) exists only from API level 9, so older devices fall
                // back to the default charset.
                if (SdkVersion.isBelowApi9())
                {
                    data = certificateList.get(i).getContent().getBytes();
                }
                else
                {
                    data = certificateList.get(i).getContent()
                            .getBytes(Charset.forName("UTF-8"));
                }
                try
                {
                    addCaCertificate(data);
                }
                catch (ContactLookupException e)
                {
                    PhoneUtils.logAndReport(LOG_TAG, e);
                }
            }
        }
    }
}
