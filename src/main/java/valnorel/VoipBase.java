/*
 * Wraps the engine natives it inherits from fa behind named methods and implements SipEngine on
 * top of them. Enum arguments pass to the engine by name through valueOf on the engine's types,
 * except SrtpMode, which goes by ordinal; ids the engine creates come back as ints or in
 * StringBuffers. pollEvents drives everything: the engine calls the callback methods on the
 * polling thread, and then refreshStatistics limits media figures to once a second. The shared
 * state is the ready flag, the throttle time and the map of users being unregistered, which has
 * its own lock; callSession must be set before calls end or accounts are removed.
 */
package valnorel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Java side of the native engine: it names the natives of {@link fa}, turns the app's enums
 * into the engine's, and declares the callbacks the engine calls while {@link #pollEvents()} runs.
 * VoipContext overrides the callbacks and hooks. Ids come back as return values or through
 * StringBuffers.
 */
public abstract class VoipBase extends fa implements SipEngine, ey
{
    private static final String LOG_TAG = "VoipBase";

    /**
     * Read by refreshStatistics, which allows null, and by onCallEnded and removeAllAccounts,
     * which dereference it.
     */
    protected CallSession callSession;

    /**
     * The shared EventBus instance; getEventBus and getEventDispatcher both return it.
     */
    private final EventBus eventBus = EventBus.getInstance();

    /**
     * One mutable config per engine, handed out by reference through getSipConfig.
     */
    private final SipConfig sipConfig = new SipConfig();

    private final StringEventListener logger = new LoggerAdapter();

    /**
     * volatile so that isReady, which takes no lock, sees the value set inside the synchronized
     * startEngine.
     */
    private volatile boolean ready;

    /**
     * Milliseconds of the last statistics refresh; starting at 0 makes the first poll with an
     * active session refresh at once.
     */
    private long lastStatistics;

    /**
     * Users whose unregistration is under way, mapped to their account ids.
     */
    private final Map<Integer, Integer> usersToUnregister = new HashMap<Integer, Integer>();

    /**
     * Starts the engine once: the configuration, then the codecs.
     */
    public synchronized void startEngine()
    {
        // A second call does nothing, and the method lock keeps two threads from starting the
        // engine twice.
        if (!ready)
        {
            // h6 runs before the configuration and codec steps.
            h6();
            initConfiguration();
            initCodecs();
            // Set last, so isReady stays false until all three steps return; if one throws, the
            // next call starts over from h6.
            ready = true;
        }
    }

    public boolean isReady()
    {
        return ready;
    }

    /**
     * Has the engine deliver its pending events to the callbacks below, on the calling thread.
     */
    public void pollEvents()
    {
        // Statistics are refreshed only after the events of this poll have been delivered.
        n4();
        refreshStatistics();
    }

    /**
     * Once a second, the engine's figures for each answered leg of the active account go to the
     * leg's audio channel, and the screens are told.
     */
    private void refreshStatistics()
    {
        final long now = System.currentTimeMillis();
        final AccountSession session = callSession == null ? null : callSession.getActiveSession();
        // Throttle example: with the last refresh at 10000 ms, a poll at 10600 returns here and
        // one at 11000 refreshes. With no active session, the time is not advanced.
        if (session == null || now - lastStatistics < 1000)
        {
            return;
        }
        lastStatistics = now;
        boolean updated = false;
        for (ActionTarget leg : ConferenceUtils.getChannels(session))
        {
            // Only ACTIVE legs get figures; legs in any other state keep the stats they had.
            if (leg.getState() == CallState.ACTIVE)
            {
                // The audio channel's media stats are replaced with what aa returns for the leg's
                // call id.
                leg.getChannelStatsMap().getStats(ChannelType.E_CHANNEL_AUDIO).setMediaStats(aa(leg.getCallId()));
                updated = true;
            }
        }
        // One event per refresh, however many legs changed, and none when no leg was active.
        if (updated)
        {
            // The payload carries nothing; receivers act on the event type alone.
            eventBus.post(CallEvent2.NETWORK_STATISTICS_UPDATE, new Object());
        }
    }

    public String getRevision()
    {
        return G4();
    }

    public EventBus getEventBus()
    {
        return eventBus;
    }

    public EventBus getEventDispatcher()
    {
        // Returns the same bus as getEventBus.
        return eventBus;
    }

    public StringEventListener getLogger()
    {
        return logger;
    }

    public SipConfig getSipConfig()
    {
        return sipConfig;
    }

    /**
     * Applies the audio driver, resampler and RTP port hooks.
     */
    public void initConfiguration()
    {
        // The hooks return 0 here, so without overrides g6, g9 and a1 get zeros; the two extra
        // zeros to g6 are fixed, and the RTP range goes low then high.
        g6(getAudioDriver(), 0, 0);
        g9(getResamplerMode());
        a1(getRtpPortLow(), getRtpPortHigh());
    }

    public void reloadSettings()
    {
        dw();
    }

    public void setDumpDirectory(String path)
    {
        m4(path);
    }

    public void setCacheDirectory(String path)
    {
        F1(path);
    }

    public void setAudioParams(int sampleRate, int framesPerBuffer)
    {
        k(sampleRate, framesPerBuffer);
    }

    public void setCaCertificates(byte[] certificates)
    {
        // The whole certificate set goes through m5, while single certificates go through p2.
        m5(certificates);
    }

    public void addCaCertificate(byte[] certificate)
    {
        p2(certificate);
    }

    /**
     * Trusts a certificate the user accepted.
     */
    public void trust(byte[] certificate)
    {
        // Same native as addCaCertificate, so an accepted certificate joins the CA certificates.
        p2(certificate);
    }

    public void setEchoCancellation(boolean enabled)
    {
        p1(enabled);
    }

    public void setAutomaticGainControl(boolean enabled)
    {
        G2(enabled);
    }

    public void setNoiseSuppression(boolean enabled)
    {
        G3(enabled);
    }

    public void enableDefaults(boolean enabled)
    {
        G5(enabled);
    }

    public void initTls(boolean onlyStrongCiphers, SecureMethod method, String cipherSuites,
                        String cipherList, String cipherCustomList)
    {
        // method.name() picks the fpa constant of the same name, so the two enums must keep
        // matching names; the cipher strings pass unchanged.
        m6(onlyStrongCiphers, fpa.valueOf(method.name()), cipherSuites, cipherList,
           cipherCustomList);
    }

    public void setSpeakerEnabled(boolean enabled)
    {
        u2(enabled);
    }

    public void setSpeakerVolume(int volume)
    {
        G8(volume);
    }

    /**
     * Both gain setters are aliases of the speaker enable and volume setters.
     */
    public void setSpeakerGainEnabled(boolean enabled)
    {
        setSpeakerEnabled(enabled);
    }

    public void setSpeakerGain(int gain)
    {
        setSpeakerVolume(gain);
    }

    public void setMuted(boolean muted)
    {
        q(muted);
    }

    public void setRingbackTone(Boolean enabled)
    {
        // The Boolean is unboxed, so null throws NullPointerException.
        G7(enabled.booleanValue());
    }

    /**
     * Adds a codec to the engine's default list.
     */
    public void addCodec(CodecType codec)
    {
        // This is the default list; addCodec(int, CodecType) adds to one user's list instead. Both
        // pass codec.getId().
        k4(codec.getId());
    }

    /**
     * Splits a number or address into its user and server parts; the engine throws for one it
     * cannot parse.
     */
    public void validateNumber(String number, StringBuffer user, StringBuffer server)
    {
        // Results come back only through the two buffers, which the engine writes.
        l9(number, user, server);
    }

    /**
     * The engine's text for a status or error code, with the code as its weight.
     */
    public SubscriberInfo lookupSubscriber(int code)
    {
        // Example: code 404 gives id 404 and weight 404, so ordering by weight orders by code; the
        // name is W's result for the code.
        SubscriberInfo info = new SubscriberInfo(this);
        info.id = code;
        info.weight = code;
        info.name = W(code);
        return info;
    }

    /**
     * Posts CALL_STATE_CHANGED with an empty payload, as onCallEnded does after every ended call.
     */
    public void refreshCallState()
    {
        eventBus.post(CallEvent2.CALL_STATE_CHANGED, new Object());
    }

    /* users */

    public int addUser(Protocol protocol, String username, String password, String proxy,
                       String host, String callerIdName, String callerIdNumber)
    {
        // Protocol goes by name to fw; the int returned is the user id that the per-user methods
        // below take.
        return a3(fw.valueOf(protocol.name()), username, password, proxy, host, callerIdName,
                  callerIdNumber);
    }

    /**
     * Whether the engine still holds the user.
     */
    public boolean hasUser(int userId)
    {
        return ab(userId);
    }

    public void prepareUser(int userId)
    {
        H(userId);
    }

    public void applyUserSettings(int userId)
    {
        P(userId);
    }

    public void registerUser(int userId)
    {
        k2(userId);
    }

    public void unregisterUser(int userId)
    {
        l5(userId);
    }

    /**
     * Unregisters the user, who stays the account's engine user for a later register (a
     * reconnect registers it again). The engine takes requests in order, so
     * hasUserForUnregister(accountId) is true only while this one is handed over.
     */
    public void unregisterUser(int userId, int accountId)
    {
        // The entry exists only while unregisterUser(userId) runs, so hasUserForUnregister sees
        // the account during the hand-over.
        synchronized (usersToUnregister)
        {
            usersToUnregister.put(userId, accountId);
        }
        // The lock is not held across the engine call, so other threads can query the map
        // meanwhile; that is why there are two separate blocks.
        unregisterUser(userId);
        synchronized (usersToUnregister)
        {
            usersToUnregister.remove(userId);
        }
    }

    public void removeUser(int userId)
    {
        // The engine removes the user first, then any pending entry is dropped so
        // hasUserForUnregister stops reporting it.
        m9(userId);
        synchronized (usersToUnregister)
        {
            usersToUnregister.remove(userId);
        }
    }

    /**
     * Removes the users of the account that are still waiting to be unregistered.
     */
    public void unregisterAccountUser(int accountId)
    {
        // Ids are copied under the lock and removed afterwards, because removeUser changes the map
        // and takes the lock itself; removing inside the loop would break the iteration with
        // ConcurrentModificationException.
        List<Integer> userIds = new ArrayList<Integer>();
        synchronized (usersToUnregister)
        {
            for (Map.Entry<Integer, Integer> entry : usersToUnregister.entrySet())
            {
                if (entry.getValue().intValue() == accountId)
                {
                    userIds.add(entry.getKey());
                }
            }
        }
        for (Integer userId : userIds)
        {
            // An account with no pending users removes nothing.
            removeUser(userId);
        }
    }

    public boolean hasUserForUnregister(int accountId)
    {
        synchronized (usersToUnregister)
        {
            // A scan of all values, true while any user of that account is being handed over.
            return usersToUnregister.containsValue(accountId);
        }
    }

    public void removeAllAccounts()
    {
        // Order: the engine drops all users through h2, then the session's users go, then the
        // pending map is cleared.
        h2();
        // Their phones go too, so that the accounts added next are not there twice.
        callSession.removeAllUsers();
        synchronized (usersToUnregister)
        {
            usersToUnregister.clear();
        }
    }

    public void setCallbackNumber(int userId, String number)
    {
        l8(userId, number);
    }

    public void setRegistrationExpiry(int userId, Integer expiry)
    {
        // Unboxed here, so a null expiry throws NullPointerException.
        k9(userId, expiry.intValue());
    }

    public void setTransport(int userId, TransportType transport)
    {
        // Converted by name to ft, like the other enum setters.
        a6(userId, ft.valueOf(transport.name()));
    }

    public void setRport(int userId, int enabled)
    {
        // enabled is an int flag passed on unchanged; setPrack takes the same form.
        l(userId, enabled);
    }

    public void setPrack(int userId, int enabled)
    {
        m(userId, enabled);
    }

    public StunServer getDefaultStunServer()
    {
        // Returns the getStunServer hook, which is null unless a subclass overrides it.
        return getStunServer();
    }

    public boolean isVideoEnabled()
    {
        // The isVideoSupported hook, false unless overridden.
        return isVideoSupported();
    }

    public void setVideoEnabled(int userId, boolean enabled)
    {
        o7(userId, enabled);
    }

    public void setSecureUser(int userId, SecureUserType type, String first, String second)
    {
        // type goes by name to fpb; the two strings pass unchanged.
        m8(userId, fpb.valueOf(type.name()), first, second);
    }

    public void setSrtpMode(int userId, SrtpMode mode)
    {
        // The only enum passed by ordinal, so reordering SrtpMode changes what the engine gets.
        s6(userId, mode.ordinal());
    }

    public void clearCodecs(int userId)
    {
        // Pairs with addCodec(int, CodecType) below.
        U(userId);
    }

    public void addCodec(int userId, CodecType codec)
    {
        r3(userId, codec.getId());
    }

    public void setDtmfMode(int userId, DtmfMode mode)
    {
        // The mode goes by name to fp; sendDtmf uses the same conversion.
        d(userId, fp.valueOf(mode.name()));
    }

    public void setDtmfSignallingFormat(int userId, int format)
    {
        h8(userId, format);
    }

    public void clearZrtpHashes(int userId)
    {
        o6(userId);
    }

    public void clearZrtpCiphers(int userId)
    {
        n8(userId);
    }

    public void clearZrtpAuthTags(int userId)
    {
        o2(userId);
    }

    public void clearZrtpKeyAgreements(int userId)
    {
        o4(userId);
    }

    public void clearZrtpSasTypes(int userId)
    {
        m7(userId);
    }

    public void addZrtpHash(int userId, ZrtpHashAlgorithm hash)
    {
        // Each ZRTP add converts by name into its own engine type: fpg, fpf, fpe, fph and fpi.
        n7(userId, fpg.valueOf(hash.name()));
    }

    public void addZrtpCipher(int userId, ZrtpCipherAlgorithm cipher)
    {
        n9(userId, fpf.valueOf(cipher.name()));
    }

    public void addZrtpAuthTag(int userId, ZrtpAuthTag authTag)
    {
        o1(userId, fpe.valueOf(authTag.name()));
    }

    public void addZrtpKeyAgreement(int userId, ZrtpKeyAgreement keyAgreement)
    {
        o3(userId, fph.valueOf(keyAgreement.name()));
    }

    public void addZrtpSasType(int userId, ZrtpSasType sasType)
    {
        o5(userId, fpi.valueOf(sasType.name()));
    }

    public void setZrtpEnabled(int userId, boolean enabled)
    {
        o9(userId, enabled);
    }

    public void setZrtpCacheTtl(int userId, int ttl)
    {
        k7(userId, ttl);
    }

    /* calls */

    /**
     * Places a call from the user to the address and returns the engine's call id.
     */
    public int makeCall(int userId, String address)
    {
        StringBuffer callId = new StringBuffer();
        a4(userId, address, callId);
        // An empty buffer means the engine made no call, which is reported as
        // ContactLookupException.
        if (callId.length() == 0)
        {
            throw new ContactLookupException("makeCall failed: " + address);
        }
        // Example: a buffer holding "17" returns 17; text that is not an integer throws
        // NumberFormatException.
        return Integer.parseInt(callId.toString());
    }

    public void acceptCall(int callId)
    {
        K(callId);
    }

    /**
     * Answers an incoming call with ringing, before the user answers or rejects it.
     */
    public void sendRinging(int callId)
    {
        F(callId);
    }

    public void declineCall(int callId)
    {
        J(callId);
    }

    public void endCall(int callId)
    {
        N(callId);
    }

    public void holdCall(int callId)
    {
        S(callId);
    }

    public void resumeCall(int callId)
    {
        R(callId);
    }

    public void sendDtmf(int callId, DtmfMode mode, int digit)
    {
        // The 0 and 10 around the digit are passed as they stand on every send.
        s3(callId, fp.valueOf(mode.name()), 0, digit, 10);
    }

    /**
     * Answers a transfer request on the call with the given code.
     */
    public void transferCall(int callId, int code)
    {
        // The three overloads are told apart by their arguments: an int code answers a request, a
        // target string starts a blind transfer, and a target plus another call id starts an
        // attended one.
        k8(callId, code);
    }

    /**
     * Transfers the call to the target (blind transfer).
     */
    public void transferCall(int callId, String target)
    {
        p4(callId, fot.E_TRANSFER_BLIND, target);
    }

    /**
     * Transfers the call to the target that the other call is connected to (attended transfer).
     */
    public void transferCall(int callId, String target, int otherCallId)
    {
        p5(callId, fot.E_TRANSFER_ATTENDED, target, otherCallId);
    }

    public void disableVideo(int callId)
    {
        O(callId);
    }

    /**
     * Sends a SIP MESSAGE; the engine writes the message id to messageId.
     */
    public void sendTextMessage(int userId, int length, String text, StringBuffer messageId)
    {
        // length is passed separately from text, as the caller gives it.
        g4(userId, length, text, messageId);
    }

    /**
     * Publishes the user's own presence.
     */
    public void publishPresence(int userId, String note)
    {
        d1(userId, note);
    }

    /* conferences */

    public int createConference()
    {
        // The returned handle is what the other conference methods take.
        return k1();
    }

    public void addToConference(int conferenceHandle, int callId)
    {
        q7(conferenceHandle, callId);
    }

    public void removeFromConference(int conferenceHandle, int callId)
    {
        q8(conferenceHandle, callId);
    }

    public void startConference(int conferenceHandle)
    {
        n0(conferenceHandle);
    }

    public void stopConference(int conferenceHandle)
    {
        r6(conferenceHandle);
    }

    public void destroyConference(int conferenceHandle)
    {
        n5(conferenceHandle);
    }

    /* STUN */

    public void initStun()
    {
        G9();
    }

    public int createStunHandle()
    {
        // Returns a STUN handle for the set, start, stop and attach methods below.
        return q3();
    }

    public void setStunHost(int stunHandle, String host)
    {
        c(stunHandle, host);
    }

    public void setStunPort(int stunHandle, int port)
    {
        q9(stunHandle, port);
    }

    public void setStunRefreshPeriod(int stunHandle, long period)
    {
        a10(stunHandle, period);
    }

    public void startStun(int stunHandle)
    {
        t3(stunHandle);
    }

    public void stopStun(int stunHandle)
    {
        t6(stunHandle);
    }

    public void attachStunUser(int stunHandle, int userId)
    {
        o8(stunHandle, userId);
    }

    /**
     * The engine found the NAT type behind a STUN handle.
     */
    public void onStunNatType(int stunHandle, NatType natType)
    {
        // Hands the result to the StunSessionManager singleton under the same handle.
        StunSessionManager.getInstance().updateNatType(stunHandle, natType);
    }

    /* recording */

    public void prepareRecording(int callId, String file, RecordingMode mode)
    {
        // The native takes the mode before the file, the reverse of this method's order.
        p3(callId, foy.valueOf(mode.name()), file);
    }

    public void startRecording(int callId)
    {
        t7(callId);
    }

    public void stopRecording(int callId)
    {
        t9(callId);
    }

    public void finishRecording(int callId)
    {
        k5(callId);
    }

    /* video */

    public void setup()
    {
        dv();
    }

    public void configureVideo(int width, int height, float fps)
    {
        n3(width, height, fps);
    }

    public void setBitrate(int bitrate)
    {
        G(bitrate);
    }

    public void startMedia(int callId)
    {
        g2(callId);
    }

    public void stopMedia(int callId)
    {
        g3(callId);
    }

    /* licence */

    /**
     * Asks the engine's licence server to activate; the outcome comes back to onLicenseStatus.
     */
    public void activateLicense(String license, String email, String serial)
    {
        // onLicenseStatus does nothing by default, so a subclass must override it to see the
        // outcome.
        startActivationSDK(this, license, email, serial);
    }

    /* the engine's callbacks and hooks */

    /**
     * A call ended: its leg is marked disconnected and the screens are told.
     */
    protected void onCallEnded(int callId, int error)
    {
        Logger3.logInfoFormat(LOG_TAG, " - onCallEnded : callId=%d error=%d", callId, error);

        // getCallById may return null, and a call may lack a connection for this id; in either
        // case only the state event follows.
        Call call = callSession.getCallById(callId);
        if (call != null && call.hasConnection(callId))
        {
            // The cast expects the connection to be a CallEvent, which is marked DISCONNECTED
            // before CALL_DISCONNECT is posted with it.
            CallEvent ce = (CallEvent)call.getConnection(callId);
            ce.setState(CallState.DISCONNECTED, call);
            eventBus.post(CallEvent2.CALL_DISCONNECT, ce);
        }
        // Posted for every ended call, found or not, so the screens always re-read the call state.
        eventBus.post(CallEvent2.CALL_STATE_CHANGED, new Object());
    }

    protected StunServer getStunServer()
    {
        // Default: no STUN server; see getDefaultStunServer.
        return null;
    }

    public boolean isPollServiceRunning()
    {
        return false;
    }

    /* callbacks and hooks the engine calls; VoipContext overrides them */

    public void initCodecs() { }

    /**
     * Every callback below has an empty default, so the engine can call any of them and only
     * overridden ones act; initCodecs, above, is the one startEngine calls.
     */
    public void onUserRegistered(int userId, String contactUri, int expires, int transport) { }

    public void onUserUnregistered(int userId) { }

    public void onUserRegistrationFailure(int userId, int code, int category) { }

    public void onUserRegistrationRetrying(int userId, int expires, int category) { }

    public void onMessagesWaiting(int userId, int count, int newMessages, int oldMessages,
            int newUrgentMessages, int oldUrgentMessages, String account) { }

    public void onCallCreate(int userId, int callId, String peerAddress) { }

    public void onCallCreated(int userId, int callId, String peerDisplayName, String peerUri,
            String peerAddress, String redirectReference, int cseqNumber) { }

    public void onCallAccepted(int callId, CodecType codec, CallDirection callDirection) { }

    public void onCallEarlyMedia(int callId, CodecType codec) { }

    public void onCallRinging(int callId) { }

    public void onCallRejected(int callId, int code) { }

    public void onCallHold(int callId) { }

    public void onCallUnhold(int callId) { }

    public void onCallHangup(int callId, int code) { }

    public void onCallTransferStarted(int callId, String cTransferReplaceCallId,
            String peerDisplayName, String peerUri) { }

    public void onCallTransferSucceeded(int callId) { }

    public void onCallTransferFailure(int callId, int code) { }

    public void onCallRecvDtmf(int callId, DtmfEvent dtmfEvent) { }

    public void onCallDtmfSend(int callId) { }

    public void onCallDtmfResult(int callId, int code) { }

    public void onCallCodecChanged(int callId, CodecType codec) { }

    public void onCallFailure(int callId, int code) { }

    public void onUnknownCall(int callId, String peerDisplayName, String peerUri,
            String peerAddress, String alertText) { }

    public void onCallRecvUrl(int callId, String url) { }

    public void onCallRecvText(int callId, String text) { }

    public void onCallRedirected(int callId, String peerDisplayName, String peerUri,
            String peerAddress) { }

    public void onCallReplace(int userId, int oldCallId, int newCallId, String peerDisplayName,
            String peerUri, String peerAddress) { }

    public void onLicenseStatus(LicenseStatus status, String error, String empty, String empty1,
            String authcode, String accountEmail,String license) { }

    public void onUnhandledEvent(int account, String category, String reason, String infoText) { }

    public void onContactStatus(int userId, int contactId, ContactState contactState,
            String note) { }

    public void onContactTerminated(int userId, int contactId,
            ContactRejectionType contactRejectionType, String reason) { }

    public void onContactRetrying(int userId, int contactId) { }

    public void onMessageReceived(int userId, int contactId, String contactPhone,
            String contactName, String contentType, int contentLength, byte[] body) { }

    public void onMessageSent(int userId, int messageType, int messageId, int contentLength,
            byte[] body) { }

    public void onMessageFailed(int userId, int messageType, int messageId, int contentLength,
            byte[] body, int releaseCause) { }

    public void onSmsEvent(int userId, int contactId, String event, String contact,
            boolean isSms, String text, String name) { }

    public void onRecordingStopped(int callId) { }

    /**
     * These hooks feed initConfiguration and return 0 or null until overridden; with the defaults,
     * the RTP range passed to a1 is 0 to 0.
     */
    protected int getAudioDriver() { return 0; }

    protected int getResamplerMode() { return 0; }

    public int getDeviceSampleRate() { return 0; }

    protected int getDeviceBufferSize() { return 0; }

    protected String getDeviceName() { return null; }

    public void onSipCallHeaderFields(int callId, Map<String, String[]> headerFields) { }

    public void onSipUserHeaderFields(int userId, Map<String, String[]> headerFields) { }

    public void onExternalAudioRequested() { }

    public void onAudioSamples(short[] audioSamples) { }

    public boolean isVideoSupported() { return false; }

    public void onStunPortReady(int userId, String localIpAddress, int localUdpPort) { }

    protected short getRtpPortLow() { return 0; }

    protected short getRtpPortHigh() { return 0; }

    protected short getRtcpPortLow() { return 0; }

    protected short getRtcpPortHigh() { return 0; }

    protected String getRtpSessionName() { return null; }

    protected String getRtpUsername() { return null; }

    public void onCallStateChanged(int callId) { }

    public void onCallMediaChanged(int callId) { }

    public void onVideoStarted(int callId, long pThreadId, int codecType) { }

    public void onVideoStopped(int callId, long pThreadId) { }

    public void onVideoFormatSelected(int callId, int dir, int width, int height, float fps) { }

    public void onVideoOffered(int callId) { }

    public void onVideoFrame(int callId, long frameId, int width, int height, byte[] bufferY,
            byte[] bufferU, byte[] bufferV, int strideY, int strideU, int strideV) { }

    public void onPublicationSucceeded(int contactId) { }

    public void onPublicationRetrying(int contactId) { }

    public void onPublicationFailed(int contactId) { }

    public void onPublicationTerminated(int contactId) { }

    public void onSubscriptionRequest(int userId, int contactId, String subscriberUri,
            String subscriberName, String note) { }

    public void onPresenceStatusChanged(int callId, PresenceInfo newStatus, int oldStatus) { }

    public void onContactNoteChanged(int userId, int contactId, String note, int contactType) { }

    public void onContactRemoved(int userId, int contactId) { }

    public void onSubscriptionTerminated(int userId, int contactId, String subscriberUri) { }

    public void onDialogsInfo(int userId, int dialogsCount, int outboundDialogs) { }

    public void onOwnPresenceChanged(PresenceInfo newStatus, int oldStatus, int newAwayTime,
            int oldAwayTime) { }

    public void onSubscriptionExpired(int subscriptionId) { }

    public void onSubscriptionStateChanged(int userId, SubscriptionState status) { }

    public void onPresenceOffered(int callId, PresenceInfo newStatus) { }

    public void onPresenceUpdated(int callId, PresenceInfo newStatus) { }

    public void onPresenceCleared(int callId, PresenceInfo newStatus) { }

    public void onVideoRegionChanged(int callId, int xMin, long yMin, int width, int height) { }

    public void onSecureCertError(int failedFlags, String subjectName, String issuerName,
            String notBeforeDate, String notAfterDate, String hashAlgorithm, String SHA1Sum, byte[] content) { }
}
