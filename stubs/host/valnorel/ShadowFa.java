/*
 * All engine state here sits in static fields, so every fa object in a test shares one engine
 * until Robolectric's resetter clears it between tests; the test-side hooks and the natives feed
 * one event queue, which runs in the order the events were posted.
 */
package valnorel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native engine library "jniwrapper" behind valnorel.fa: a Robolectric shadow
 * that behaves as a plain SIP engine. Ids start at 1; a registration answers registered; a call
 * placed rings and is answered, and holds, resumes, takes DTMF, transfers, sends video and ends as
 * asked; a sent message gets an id and a sent report; a presence publish succeeds. Its events wait in a
 * queue until the poll (fa.n4, VoipBase.pollEvents) hands them to VoipBase's callbacks, as the
 * native library does. The licence server behind activation always refuses. Natives not named
 * here return 0, false or null.
 */
@Implements(fa.class)
public class ShadowFa {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final Queue<Runnable> events = new ConcurrentLinkedQueue<Runnable>();
    /** The engine object that polled last; the native library calls back on it. */
    private static volatile fa current;
    private static final AtomicInteger userIds = new AtomicInteger();
    private static final AtomicInteger callIds = new AtomicInteger();
    private static final AtomicInteger messageIds = new AtomicInteger();
    private static final AtomicInteger handles = new AtomicInteger();
    private static final Map<Integer, String> users = new ConcurrentHashMap<Integer, String>();
    private static final Map<String, Integer> contacts = new ConcurrentHashMap<String, Integer>();
    private static volatile boolean noPrepaidLicenceLeft;
    private static volatile boolean muted;
    private static final Map<Integer, StringBuffer> dtmfHeard = new ConcurrentHashMap<Integer, StringBuffer>();
    private static final Map<Integer, String> transfers = new ConcurrentHashMap<Integer, String>();
    private static final Map<Integer, Set<Integer>> conferences = new ConcurrentHashMap<Integer, Set<Integer>>();
    private static final Set<Integer> conferencesStarted = ConcurrentHashMap.newKeySet();
    private static final Map<Integer, String> recordingFiles = new ConcurrentHashMap<Integer, String>();
    private static final Map<Integer, Long> recordingsStarted = new ConcurrentHashMap<Integer, Long>();
    private static final Map<Integer, Long> recordingsStopped = new ConcurrentHashMap<Integer, Long>();
    private static final Set<Integer> videoSending = ConcurrentHashMap.newKeySet();
    private static final Map<Integer, fv> callFigures = new ConcurrentHashMap<Integer, fv>();
    private static volatile Boolean echoCancellation;
    private static final List<Integer> generalCodecs = new CopyOnWriteArrayList<Integer>();
    private static final Map<Integer, List<Integer>> userCodecs = new ConcurrentHashMap<Integer, List<Integer>>();
    private static final Map<Integer, String> calledAddresses = new ConcurrentHashMap<Integer, String>();
    private static final Map<Integer, Integer> registrations = new ConcurrentHashMap<Integer, Integer>();
    private static final Set<String> refusedUsernames = ConcurrentHashMap.newKeySet();
    private static final Set<Integer> refusedUsers = ConcurrentHashMap.newKeySet();

    @RealObject
    private fa engine;

    /**
     * No System.loadLibrary("jniwrapper") and no h4().
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Resetter
    public static void reset() {
        events.clear();
        current = null;
        userIds.set(0);
        callIds.set(0);
        messageIds.set(0);
        handles.set(0);
        users.clear();
        contacts.clear();
        noPrepaidLicenceLeft = false;
        muted = false;
        dtmfHeard.clear();
        transfers.clear();
        conferences.clear();
        conferencesStarted.clear();
        recordingFiles.clear();
        recordingsStarted.clear();
        recordingsStopped.clear();
        videoSending.clear();
        callFigures.clear();
        echoCancellation = null;
        generalCodecs.clear();
        userCodecs.clear();
        calledAddresses.clear();
        registrations.clear();
        refusedUsernames.clear();
        refusedUsers.clear();
    }

    /* What a test asks of the engine's other end */

    /**
     * A call from the address comes in for the user; returns its call id.
     */
    public static int ringIncomingCall(final int userId, final String from) {
        final int callId = callIds.incrementAndGet();
        post("onCallCreated", userId, callId, from, "sip:" + from, from, "", 1);
        return callId;
    }

    /**
     * A text message from the address arrives for the user.
     */
    public static void deliverMessage(final int userId, final String from, String text) {
        final byte[] body = text.getBytes(UTF_8);
        final int contactId = contactId(from);
        post("onMessageReceived", userId, contactId, from, from, "text/plain", body.length, body);
    }

    /**
     * The licence server refuses with "no prepaid licence left" instead of a plain refusal.
     */
    public static void setNoPrepaidLicenceLeft(boolean value) {
        noPrepaidLicenceLeft = value;
    }

    /**
     * The far end hangs up the call, or gives up on it while it still rings here.
     */
    public static void hangUpFarEnd(final int callId) {
        post("onCallHangup", callId, 0);
    }

    /**
     * Whether the microphone is muted in the engine.
     */
    public static boolean isMuted() {
        return muted;
    }

    /**
     * The DTMF digits the other end of the call has heard, in order.
     */
    public static String dtmfHeard(int callId) {
        StringBuffer digits = dtmfHeard.get(callId);
        return digits == null ? "" : digits.toString();
    }

    /**
     * Where the call was transferred to, or null.
     */
    public static String transferredTo(int callId) {
        return transfers.get(callId);
    }

    /**
     * The calls talking together in a started conference with the call; none when it is in none.
     */
    public static Set<Integer> conferenceOf(int callId) {
        for (Map.Entry<Integer, Set<Integer>> conference : conferences.entrySet()) {
            if (conferencesStarted.contains(conference.getKey()) && conference.getValue().contains(callId)) {
                return conference.getValue();
            }
        }
        return Collections.emptySet();
    }

    /**
     * Whether the call's audio is being recorded.
     */
    public static boolean isRecording(int callId) {
        return recordingsStarted.containsKey(callId);
    }

    /**
     * Whether the call's video is being sent.
     */
    public static boolean isSendingVideo(int callId) {
        return videoSending.contains(callId);
    }

    /**
     * What the network did to the call's audio so far: the figures the engine reports for it.
     */
    public static void setCallFigures(int callId, fv figures) {
        callFigures.put(callId, figures);
    }

    /**
     * Whether echo cancellation was last turned on or off; null if the engine was never told.
     */
    public static Boolean echoCancellation() {
        return echoCancellation;
    }

    /**
     * The codec ids added to the engine's default list, in the order they were added.
     */
    public static List<Integer> generalCodecs() {
        return generalCodecs;
    }

    /**
     * The user's codec ids since its list was last cleared, in order; none when it was never set.
     */
    public static List<Integer> userCodecs(int userId) {
        List<Integer> codecs = userCodecs.get(userId);
        return codecs == null ? Collections.<Integer>emptyList() : codecs;
    }

    /**
     * How many times the engine was asked to register the user.
     */
    public static int registrations(int userId) {
        Integer count = registrations.get(userId);
        return count == null ? 0 : count;
    }

    /**
     * The address the engine was asked to call for the call id.
     */
    public static String calledAddress(int callId) {
        return calledAddresses.get(callId);
    }

    /**
     * The server refuses the registration of users added later under the user name (403).
     */
    public static void refuseRegistration(String username) {
        refusedUsernames.add(username);
    }

    private static int contactId(String address) {
        Integer id = contacts.get(address);
        if (id == null) {
            id = contacts.size() + 1;
            contacts.put(address, id);
        }
        return id;
    }

    /* The poll */

    @Implementation
    protected void n4() {
        current = engine;
        Runnable event;
        // In JNI, an exception thrown by a Java callback only becomes pending in the native
        // caller, while here a callback that throws leaves n4 at once, and the events still queued
        // wait for the next poll.
        while ((event = events.poll()) != null) {
            event.run();
        }
    }

    /**
     * Queues a call of the named callback on the engine object, which the next poll makes. Like
     * the native library, it finds the callback by name on the object's class (VoipBase's on*
     * methods, as VoipContext overrides them).
     */
    private static void post(final String callback, final Object... args) {
        events.add(() -> {
            for (Method method : current.getClass().getMethods()) {
                // JNI picks a callback by name and full type signature, while this lookup goes by
                // name and argument count only: with two overloads of the same arity, whichever
                // getMethods lists first is called, and an argument of the wrong type fails only
                // when invoke runs.
                if (method.getName().equals(callback) && method.getParameterTypes().length == args.length) {
                    try {
                        method.invoke(current, args);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause
                                : new IllegalStateException(cause);
                    }
                    return;
                }
            }
            throw new IllegalStateException("the engine has no callback " + callback);
        });
    }

    @Implementation
    protected String G4() {
        return "engine stand-in 1.0";
    }

    /* Users and registration */

    @Implementation
    protected int a3(fw protocol, String address, String username, String password,
                     String authList, String displayName, String domain) {
        int userId = userIds.incrementAndGet();
        users.put(userId, "sip:" + address + "@" + authList);
        if (refusedUsernames.contains(address)) {
            refusedUsers.add(userId);
        }
        return userId;
    }

    @Implementation
    protected boolean ab(int userId) {
        return users.containsKey(userId);
    }

    @Implementation
    protected void k2(final int userId) {
        registrations.merge(userId, 1, Integer::sum);
        final String contact = users.get(userId);
        if (contact == null) {
            post("onUserRegistrationFailure", userId, 404, 404);
        } else if (refusedUsers.contains(userId)) {
            post("onUserRegistrationFailure", userId, 403, 403);
        } else {
            post("onUserRegistered", userId, contact, 3600, 0);
        }
    }

    @Implementation
    protected void l5(final int userId) {
        post("onUserUnregistered", userId);
    }

    @Implementation
    protected void m9(int userId) {
        users.remove(userId);
    }

    @Implementation
    protected void h2() {
        users.clear();
    }

    @Implementation
    protected String W(int code) {
        switch (code) {
            case 200: return "OK";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 408: return "Request Timeout";
            case 480: return "Temporarily Unavailable";
            case 486: return "Busy Here";
            case 487: return "Request Terminated";
            case 503: return "Service Unavailable";
            default: return "Error " + code;
        }
    }

    /**
     * Splits "sip:user@server" into its parts; a number without a server is no SIP address and is
     * refused.
     */
    @Implementation
    protected void l9(String number, StringBuffer user, StringBuffer server) {
        String address = number.startsWith("sip:") ? number.substring(4) : number;
        int at = address.indexOf('@');
        if (at < 0) {
            throw new ContactLookupException("not a SIP address: " + number);
        }
        user.append(address.substring(0, at));
        server.append(address.substring(at + 1));
    }

    /* Codecs */

    @Implementation
    protected void k4(int codecId) {
        generalCodecs.add(codecId);
    }

    @Implementation
    protected void U(int userId) {
        userCodecs.put(userId, new CopyOnWriteArrayList<Integer>());
    }

    @Implementation
    protected void r3(int userId, int codecId) {
        userCodecs.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<Integer>()).add(codecId);
    }

    /* Audio */

    @Implementation
    protected void p1(boolean on) {
        echoCancellation = on;
    }

    /* STUN: a session finds a full-cone NAT */

    @Implementation
    protected int q3() {
        return handles.incrementAndGet();
    }

    @Implementation
    protected void t3(final int stunHandle) {
        post("onStunNatType", stunHandle, NatType.E_NETWORK_FULLCONE_NAT);
    }

    @Implementation
    protected int k1() {
        return handles.incrementAndGet();
    }

    /* Calls */

    /**
     * Places a call: the id goes to the buffer, then the call rings and the other end answers.
     */
    @Implementation
    protected void a4(final int userId, final String address, StringBuffer callIdOut) {
        final int callId = callIds.incrementAndGet();
        callIdOut.append(callId);
        calledAddresses.put(callId, address);
        post("onCallCreate", userId, callId, address);
        post("onCallRinging", callId);
        post("onCallAccepted", callId, CodecType.CODEC_PCMU, CallDirection.OUTGOING_CALL);
    }

    @Implementation
    protected void K(final int callId) {
        post("onCallAccepted", callId, CodecType.CODEC_PCMU, CallDirection.INCOMMING_CALL);
    }

    @Implementation
    protected void J(final int callId) {
        post("onCallHangup", callId, 486);
    }

    @Implementation
    protected void N(final int callId) {
        post("onCallHangup", callId, 0);
    }

    @Implementation
    protected void S(final int callId) {
        post("onCallHold", callId);
    }

    @Implementation
    protected void R(final int callId) {
        post("onCallUnhold", callId);
    }

    @Implementation
    protected void s3(final int callId, fp type, int deliveryMethod, int dtmfKey, int volume) {
        dtmfHeard.computeIfAbsent(callId, id -> new StringBuffer()).append("0123456789*#".charAt(dtmfKey));
        post("onCallDtmfResult", callId, 0);
    }

    @Implementation
    protected void p4(final int callId, fot transfer, String transferTo) {
        transfers.put(callId, transferTo);
        post("onCallTransferSucceeded", callId);
        post("onCallHangup", callId, 0);
    }

    @Implementation
    protected void p5(int callId, fot transfer, String transferTo, int inviteSessionHandle) {
        p4(callId, transfer, transferTo);
    }

    @Implementation
    protected fv aa(int callId) {
        fv figures = callFigures.get(callId);
        return figures == null ? new fv() : figures;
    }

    /**
     * Mutes or unmutes the microphone.
     */
    @Implementation
    protected void q(boolean disable) {
        muted = disable;
    }

    /**
     * Adds the call to the conference.
     */
    @Implementation
    protected void q7(int conference, int callId) {
        conferences.computeIfAbsent(conference, handle -> ConcurrentHashMap.newKeySet()).add(callId);
    }

    /**
     * Starts the conference: its calls talk together.
     */
    @Implementation
    protected void n0(int conference) {
        conferencesStarted.add(conference);
    }

    /**
     * Names the file that the call's recording goes to.
     */
    @Implementation
    protected void p3(int callId, foy mode, String file) {
        recordingFiles.put(callId, file);
    }

    @Implementation
    protected void t7(int callId) {
        if (recordingFiles.containsKey(callId)) {
            recordingsStarted.put(callId, System.currentTimeMillis());
        }
    }

    @Implementation
    protected void t9(int callId) {
        Long started = recordingsStarted.remove(callId);
        if (started != null) {
            recordingsStopped.put(callId, System.currentTimeMillis() - started);
        }
    }

    /**
     * Writes the stopped recording to its file as a WAV: 8 kHz, 16-bit mono, the call's mixed
     * audio, which is silence on the stand-in's calls (at most ten seconds of it).
     */
    @Implementation
    protected void k5(int callId) {
        Long millis = recordingsStopped.remove(callId);
        String file = recordingFiles.remove(callId);
        if (millis == null || file == null) {
            return;
        }
        int dataBytes = (int) Math.min(millis, 10000) * 16;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(UTF_8)).putInt(36 + dataBytes).put("WAVEfmt ".getBytes(UTF_8))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes(UTF_8)).putInt(dataBytes);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[dataBytes]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /* Video */

    /**
     * Starts the call's video media: its picture is sent, and the engine asks for the camera.
     */
    @Implementation
    protected void g2(final int callId) {
        if (videoSending.add(callId)) {
            post("onVideoStarted", callId, 0L, 0);
        }
    }

    @Implementation
    protected void g3(int callId) {
        videoSending.remove(callId);
    }

    /* Messages and presence */

    /**
     * Sends a message: the id goes to the buffer, then the message is reported sent.
     */
    @Implementation
    protected void g4(final int userId, final int length, String text, StringBuffer messageIdOut) {
        final int messageId = messageIds.incrementAndGet();
        final byte[] body = text.getBytes(UTF_8);
        messageIdOut.append(messageId);
        post("onMessageSent", userId, 0, messageId, length, body);
    }

    /**
     * Looks up the contact id of a message's other end.
     */
    @Implementation
    protected void g1(int userId, String address, StringBuffer contactIdOut, int bitrate,
                      int rtpType, int flags) {
        contactIdOut.append(contactId(address));
    }

    @Implementation
    protected void d1(final int userId, String note) {
        post("onPublicationSucceeded", userId);
    }

    /* Licence activation: the licence server refuses */

    @Implementation
    protected void startActivationSDK(final ey callback, String first, String second, String third) {
        // the first text is VoipContext.NO_PREPAID_LEFT_MESSAGE
        final String error = noPrepaidLicenceLeft ? "No more prepaid certificates"
                : "Activation refused";
        events.add(() -> callback.onLicenseStatus(LicenseStatus.FAILED, error, "", "", "", "", ""));
    }
}
