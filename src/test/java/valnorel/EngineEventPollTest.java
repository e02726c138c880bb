/*
 * Subclasses VoipBase as RecordingEngine, whose overridden callbacks each append one line of text
 * to a list, so a test can drive the engine and compare the whole order of events at once. Each
 * test makes its own engine, and the expectations take the first user and call ids to be 1.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The engine's answers reach the Java callbacks only through the poll: a SIP user registers, and
 * a placed call rings, is answered and ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngineEventPollTest {

    /** Records the callbacks that VoipContext would handle. */
    static class RecordingEngine extends VoipBase {
        /**
         * Filled only during pollEvents, as the first test's empty check before the poll shows.
         */
        final List<String> events = new ArrayList<String>();

        @Override
        public void onUserRegistered(int userId, String contactUri, int expires, int transport) {
            events.add("registered " + userId + " " + contactUri);
        }

        @Override
        public void onCallCreate(int userId, int callId, String peerAddress) {
            events.add("created " + callId + " " + peerAddress);
        }

        @Override
        public void onCallRinging(int callId) {
            events.add("ringing " + callId);
        }

        @Override
        public void onCallAccepted(int callId, CodecType codec, CallDirection callDirection) {
            // The direction is printed by its toString, which gives OUTGOING_CALL for a placed
            // call.
            events.add("accepted " + callId + " " + callDirection);
        }

        @Override
        public void onCallHangup(int callId, int code) {
            events.add("hangup " + callId);
        }
    }

    @Test
    public void registrationIsReportedThroughThePoll() {
        RecordingEngine engine = new RecordingEngine();
        int userId = engine.addUser(Protocol.PROTO_SIP, "alice", "secret", "",
                "sip.example.org", "Alice", "Alice");
        engine.registerUser(userId);

        // Nothing may be reported before the poll; registerUser alone must not call back.
        assertTrue(engine.events.isEmpty());
        engine.pollEvents();

        assertEquals(Arrays.asList("registered 1 sip:alice@sip.example.org"), engine.events);
        assertTrue(engine.hasUser(userId));
    }

    @Test
    public void placedCallIsAnsweredAndEnded() {
        RecordingEngine engine = new RecordingEngine();
        int userId = engine.addUser(Protocol.PROTO_SIP, "alice", "secret", "",
                "sip.example.org", "Alice", "Alice");

        int callId = engine.makeCall(userId, "sip:bob@sip.example.org");
        // One poll after makeCall and one after endCall; the single list check at the end fixes
        // the order of all four events.
        engine.pollEvents();
        engine.endCall(callId);
        engine.pollEvents();

        assertEquals(Arrays.asList("created 1 sip:bob@sip.example.org", "ringing 1",
                "accepted 1 OUTGOING_CALL", "hangup 1"), engine.events);
    }
}
