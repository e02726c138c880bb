/*
 * Keeps one SIP account's runtime state on top of a SipEngine user: its engine user id,
 * registration state, DTMF mode, call info, STUN wait flag and tags. The constructor starts a
 * UserInitThread, and register() later starts a UserRegisterThread; both threads receive this
 * object. The volatile fields and readyForRegister are the state these threads share with it.
 * applyAccount, applyCodecs and applySipSettings push the account record's DTMF, codec and ZRTP
 * settings into the engine under userId, so they only reach the right engine user once userId is
 * set. State changes reach listeners through USER_STATE_CHANGED events on the engine's dispatcher.
 */
package valnorel;

import java.util.List;
import java.util.Set;

public class Account2 {
    private Set<String> userTags;
    /**
     * Copied from the code of the last CauseCode given to setCallInfo; reset to 0 by
     * resetCallInfo.
     */
    private int expiry = 0;
    /**
     * Default DTMF mode until an account record supplies a style through applyAccount or
     * updateDtmfStyle.
     */
    private DtmfMode dtmfStyle = DtmfMode.E_DTMF_MEDIA_OUTBAND;

    /**
     * -1 means there is no engine user yet; unregister skips the engine call while it is -1.
     */
    volatile int userId = -1;
    volatile boolean initialized = false;
    /**
     * Set only by checkUdpTransport and cleared only by clearUdpTransport.
     */
    volatile boolean udpTransport = false;

    AccountRecord accountConfig;
    StringEventListener logger;
    EventHandler eventListener = new EventHandler(this, (byte) 0);
    SipEngine engine;
	private CauseCode callInfo;
    private CallSession callManager;
	private DtmfSender dtmfSender;
    private final CallCounter callCounter = new CallCounter();
    Object lock = new Object();
    private UserInitThread initThread;
    private UserRegisterThread registerThread;
    private boolean busy;
    private AccountState registrationState = AccountState.NOT_REGISTERED;
    String rateUrl;
    String balanceUrl;
    String password;
    String username;
    StunSession stunSession;
    /**
     * Set by the init thread once the engine user is set up; the register thread waits for it.
     */
    volatile boolean readyForRegister = false;
    /**
     * True from the moment the user joins a STUN session until the session has started.
     */
    volatile boolean waitStunCallback = false;
    /**
     * Pairs with startWaitingForStun: that sets waitStunCallback, and onStart clears it once the
     * STUN session has started. onStop leaves the flag as it is.
     */
    final StartStopListener stunListener = new StartStopListener() {
        @Override
        public void onStart() {
            waitStunCallback = false;
        }

        @Override
        public void onStop() {
        }
    };
    /**
     * Only stores the engine, record and call session, then starts the init thread. A
     * RuntimeException while creating or starting the thread is rethrown as a ConfigException
     * carrying the same message.
     */
    public Account2(SipEngine engine2, AccountRecord account, CallSession callManager)
            throws ConfigException {
        this.accountConfig = account;
        this.engine = engine2;
        this.callManager = callManager;
         logger = engine.getLogger();
        try {
            logger.onEvent("User", "construct - init and start init thread");
            initThread = new UserInitThread(this);
            initThread.start();
        } catch (RuntimeException e) {
            throw new ConfigException(e.getMessage());
        }
    }

    private void initDtmfSender() {
        dtmfSender = DtmfSender.create(engine, dtmfStyle);
    }

    // A value of 0 falls back to the engine's configured port
    static int parsePort(Account2 user, String value) {
        int port = Integer.valueOf(value.trim().replaceAll("[^0-9.]", ""));
        return port == 0 ? user.engine.getSipConfig().port : port;
    }

    /**
     * Replaces the engine user's codec list. It is cleared first, then each codec that is both
     * active and enabled is added in list order, so the list order is the order the engine
     * receives. Every list entry is cast to AbstractCodec.
     */
    final void applyCodecs(AccountRecord params) {
        engine.clearCodecs(userId);
        List<CodecBase> codecs = params.codecList;
        int nbCodecs = codecs.size();

        for (int i = 0; i < nbCodecs; i++) {
            AbstractCodec c = (AbstractCodec) codecs.get(i);
            if (c.isActive && c.isEnabled) {
                engine.addCodec(userId, CodecType.fromName(c.enumName));
            }
        }
    }

    /**
     * Empties all five ZRTP option lists for the engine user, so that a following
     * setDefaultZrtpOptions does not add to what is already there.
     */
    static void clearZrtpOptions(Account2 user, int id) {
        user.engine.clearZrtpHashes(id);
        user.engine.clearZrtpCiphers(id);
        user.engine.clearZrtpAuthTags(id);
        user.engine.clearZrtpKeyAgreements(id);
        user.engine.clearZrtpSasTypes(id);
    }

    /**
     * Adds the default hash, cipher, auth tag, key agreement and SAS entries in a fixed order,
     * then enables ZRTP for the user.
     */
    static void setDefaultZrtpOptions(Account2 user, int id) {
        user.engine.addZrtpHash(id, ZrtpHashAlgorithm.E_ZRTP_HASH_S384);
        user.engine.addZrtpHash(id, ZrtpHashAlgorithm.E_ZRTP_HASH_S256);
        user.engine.addZrtpCipher(id, ZrtpCipherAlgorithm.E_ZRTP_CIPHER_AES1);
        user.engine.addZrtpAuthTag(id, ZrtpAuthTag.E_ZRTP_AUTH_HS80);
        user.engine.addZrtpAuthTag(id, ZrtpAuthTag.E_ZRTP_AUTH_HS32);
        user.engine.addZrtpKeyAgreement(id, ZrtpKeyAgreement.E_ZRTP_KEY_EC38);
        user.engine.addZrtpKeyAgreement(id, ZrtpKeyAgreement.E_ZRTP_KEY_DH3K);
        user.engine.addZrtpKeyAgreement(id, ZrtpKeyAgreement.E_ZRTP_KEY_EC25);
        user.engine.addZrtpKeyAgreement(id, ZrtpKeyAgreement.E_ZRTP_KEY_DH2K);
        user.engine.addZrtpSasType(id, ZrtpSasType.E_ZRTP_SAS_B32);
        user.engine.addZrtpSasType(id, ZrtpSasType.E_ZRTP_SAS_B256);
        user.engine.setZrtpEnabled(id, true);
        user.engine.setZrtpCacheTtl(id, -1);
    }

    /**
     * Only ever sets the flag to true. A non-UDP transport leaves an earlier true value in place
     * until clearUdpTransport runs.
     */
    static void checkUdpTransport(Account2 user) {
        if (TransportType.fromValue(user.accountConfig.getTransportType()).equals(TransportType.E_TRANSPORT_UDP)) {
            user.udpTransport = true;
        }
    }

    /**
     * Both the signalling-outband string and its symbolic variant map to plain
     * E_DTMF_SIGNALLING_OUTBAND, so the symbolic choice is lost here. applyAccount recovers it
     * from the raw string. Any other string goes to DtmfMode.fromString.
     */
    private static DtmfMode parseDtmfStyle(String dtmfStyleStr) {
        DtmfMode style =
                (dtmfStyleStr.equals(DtmfMode.E_DTMF_SIGNALLING_OUTBAND.toString()) || dtmfStyleStr
                        .equals(DtmfMode.E_DTMF_SIGNALLING_OUTBAND_SYMBOLIC.toString())) ? DtmfMode.E_DTMF_SIGNALLING_OUTBAND
                        : DtmfMode.fromString(dtmfStyleStr);

        return style;
    }

    /**
     * Always returns false after clearing the flag.
     */
    static boolean clearUdpTransport(Account2 user) {
        user.udpTransport = false;
        return false;
    }

    /**
     * Asks the thread to stop and drops the reference, so a second call does nothing.
     */
    public final void stopRegister() {
        if (registerThread != null) {
            registerThread.requestStop();
            registerThread = null;
        }
    }

    public final void stopInit() {
        if (initThread != null) {
            initThread.requestStop();
            initThread = null;
        }
    }

    public final boolean isConnected(){
    	// False while no STUN session exists; otherwise the session's isNatRestricted result.
    	return stunSession == null ? false : stunSession.isNatRestricted();
    }
    
    /**
     * Registers this account for the same event type that notifyChanged dispatches.
     */
    public final void addStateListener(){
    	engine.getEventDispatcher().addListener(CallEvent2.USER_STATE_CHANGED, this);
    }
    /**
     * Created lazily from the current dtmfStyle; updateDtmfStyle replaces it when the style
     * changes.
     */
    public final DtmfSender getDtmfSender() {
        if (dtmfSender == null) {
            initDtmfSender();
        }
        return dtmfSender;
    }

    public final boolean isBusy() {
        return busy;
    }

    public final CallCounter getCallCounter() {
        return callCounter;
    }

    public final Set<String> getUserTags() {
        return userTags;
    }

    /**
     * userTags stays null until setUserTags is called.
     */
    public final void clearUserTags() {
        userTags.clear();
    }

    /**
     * The telephone-event codec is added only in media-outband mode; signalling modes leave the
     * codec list unchanged.
     */
    public final void enableRfc2833() {
        if (dtmfStyle.equals(DtmfMode.E_DTMF_MEDIA_OUTBAND)) {
            engine.addCodec(userId, CodecType.CODEC_TEL_EVENT);
        }
    }

    public final AccountRecord getAccount() {
        return accountConfig;
    }

    /**
     * The order matters. The style is parsed first, then the mode is sent to the engine, then the
     * signalling format is picked from the raw string, and enableRfc2833 runs last so it sees the
     * new mode. Example: the symbolic variant's string gives mode E_DTMF_SIGNALLING_OUTBAND with
     * format 1; the plain signalling string gives format 0. A null style keeps the previous mode
     * but still sends it to the engine.
     */
    public final void applyAccount(AccountRecord params) {
        String varOptionStr = params.getDtmfStyle();

        if (varOptionStr != null) {
            dtmfStyle = parseDtmfStyle(params.getDtmfStyle());
        }
        engine.setDtmfMode(userId, dtmfStyle);

        if (varOptionStr != null && dtmfStyle.equals(DtmfMode.E_DTMF_SIGNALLING_OUTBAND)) {
            if (varOptionStr.equals(DtmfMode.E_DTMF_SIGNALLING_OUTBAND_SYMBOLIC.toString())) {
                engine.setDtmfSignallingFormat(userId, 1);
            } else {
                engine.setDtmfSignallingFormat(userId, 0);
            }
        }
        enableRfc2833();
    }

    public final void setCallInfo(CauseCode callInfoParam) {
        expiry = callInfoParam.getCode();
        callInfo = callInfoParam;
    }

    public final void setRegistrationState(AccountState registrationStateParam) {
        this.registrationState = registrationStateParam;
    }

    public final boolean hasCallInfo() {
        return callInfo != null;
    }

    public final void setBusy(boolean param) {
        busy = param;
    }

    public final void setUserTags(Set<String> uTags) {
        userTags = uTags;
    }

    /**
     * Always rebuilds the sender, even when the style is null and unchanged.
     */
    public final void updateDtmfStyle(AccountRecord params) {
        if (params.getDtmfStyle() != null) {
            dtmfStyle = parseDtmfStyle(params.getDtmfStyle());
        }
        initDtmfSender();
    }

    public final int getAccountId() {
        return accountConfig.getAccountId();
    }

    public final void updateCodecs(AccountRecord params) {
        applyCodecs(params);
    }

    /**
     * True only when the given session holds an entry for this userId whose call state is not
     * IDLE.
     */
    public final boolean isCallActive(CallSession userCalls) {
        AccountSession callMgr = userCalls.getUser(userId);

        return callMgr != null && (callMgr.getCallState() != CallState2.IDLE);
    }

    public final String getName() {
        return accountConfig.getName();
    }

    public final AccountState getRegistrationState() {
        return registrationState;
    }

    public final CauseCode getCallInfo() {
        return callInfo;
    }

    /**
     * The state turns REGISTERING before the thread starts, and it stays REGISTERING if thread
     * creation fails with the ConfigException.
     */
    public final void register() throws ConfigException {
        registrationState = AccountState.REGISTERING;

        try {
            logger.onEvent("User", "register - init and start register thread");
            registerThread = new UserRegisterThread(this);
            registerThread.start();
        } catch (RuntimeException e) {
            throw new ConfigException(e.getMessage());
        }
    }

    public final void resetCallInfo() {

        expiry = 0;
        callInfo = null;
    }

    public final void setName(String name) {
        accountConfig.setName(name);
    }

    public final String getBalanceUrl() {
        return balanceUrl;
    }

    public final String getPassword() {
        return password;
    }

    public final String getRateUrl() {
        return rateUrl;
    }

    public final int getUserId() {
        return userId;
    }

    public final String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        String state = "\n   - status = " + registrationState;
        String id = "\n   - id = " + userId;
        String dtmfMode = "\n   - dtmf band = " + dtmfStyle;
        String dtmfSender = "\n   - dtmf sender = " + this.dtmfSender;
        return "########### Dump User ############" +
                state + id + dtmfMode + dtmfSender +
               "\n########## End Dump User ##########";
    }

    
    /**
     * Does nothing but log while the state is NOT_REGISTERED. Otherwise it unregisters the engine
     * user if one exists and stops the register thread. registrationState itself is not changed
     * here.
     */
    public final void unregister() {
        boolean canUnregister = !registrationState.equals(AccountState.NOT_REGISTERED);

        if (!canUnregister) {
            logger.onEvent("User", "unregister - canUnregister userId=" 
                    + userId + " accountId=" + accountConfig.getAccountId());
            return;
        }

        if (userId != -1) {
            logger.onEvent("User", "unregister - unregisterUser userId=" 
                    + userId + " accountId=" + accountConfig.getAccountId());
            engine.unregisterUser(userId, accountConfig.getAccountId());
        }
        logger.onEvent("User", "unregister - stop threads userId=" 
                + userId + " accountId=" + accountConfig.getAccountId());
        stopRegister();    
    }

    final void startWaitingForStun() {
        waitStunCallback = true;
    }

    /**
     * ZRTP options for accounts that use ZRTP, and the UDP flag.
     */
    final void applySipSettings(AccountRecord params) {
        // The UDP flag is updated for every account, but the ZRTP lists are reset and refilled
        // only when useZrtp is set. Clearing runs before the defaults are added.
        checkUdpTransport(this);
        if (params.useZrtp) {
            clearZrtpOptions(this, userId);
            setDefaultZrtpOptions(this, userId);
        }
    }

    final void enablePresence(int id) {
        logger.onEvent("User", "presence enabled userId=" + id);
    }

    /**
     * Publishes the user's own presence with an empty note.
     */
    final void publishPresence(int id) {
        engine.publishPresence(id, "");
    }

    /**
     * The engine user is set up: listeners of the user's state are told.
     */
    final void onUserInitialized() {
        notifyChanged();
    }

    /**
     * Sends this account to every listener of USER_STATE_CHANGED, including those added through
     * addStateListener.
     */
    public final void notifyChanged() {
        engine.getEventDispatcher().dispatch(CallEvent2.USER_STATE_CHANGED, this);
    }

    /**
     * Same field as getRegistrationState; setState matches setRegistrationState.
     */
    public final AccountState getState() {
        return registrationState;
    }

    public final void setState(AccountState state) {
        registrationState = state;
    }

    /**
     * setError and clearError go through setCallInfo and resetCallInfo, so expiry follows them
     * too.
     */
    public final void setError(CauseCode error) {
        setCallInfo(error);
    }

    public final void clearError() {
        resetCallInfo();
    }

    public final DtmfSender getDtmfQueue() {
        return getDtmfSender();
    }

    public final AccountRecord getRecord() {
        return accountConfig;
    }

    /**
     * The record also holds the server's host.
     */
    public final AccountRecord getServer() {
        return accountConfig;
    }

    /**
     * The account record's id, not the engine userId.
     */
    public final int getId() {
        return getAccountId();
    }

    /**
     * Stops the init and register threads; the account is no longer used.
     */
    public final void destroy() {
        stopInit();
        stopRegister();
    }
}
