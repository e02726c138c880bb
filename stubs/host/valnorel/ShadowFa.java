package valnorel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native engine library "jniwrapper" behind valnorel.fa: a Robolectric shadow
 * that behaves as a plain SIP engine. Ids start at 1; a registration answers registered; a call
 * placed rings and is answered, and holds, resumes, takes DTMF, transfers and ends as asked; a
 * sent message gets an id and a sent report; a presence publish succeeds. Its events wait in a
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
     * Splits "sip:user@server" into its parts.
     */
    @Implementation
    protected void l9(String number, StringBuffer user, StringBuffer server) {
        String address = number.startsWith("sip:") ? number.substring(4) : number;
        int at = address.indexOf('@');
        user.append(at < 0 ? address : address.substring(0, at));
        server.append(at < 0 ? "" : address.substring(at + 1));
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
        post("onCallDtmfResult", callId, 0);
    }

    @Implementation
    protected void p4(final int callId, fot transfer, String transferTo) {
        post("onCallTransferSucceeded", callId);
        post("onCallHangup", callId, 0);
    }

    @Implementation
    protected void p5(int callId, fot transfer, String transferTo, int inviteSessionHandle) {
        p4(callId, transfer, transferTo);
    }

    @Implementation
    protected fv aa(int callId) {
        return new fv();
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
