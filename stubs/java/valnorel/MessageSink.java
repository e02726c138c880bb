package valnorel;

import java.io.IOException;

/**
 * Stand-in for the cast channel's message sink, renamed into this package: where a text channel
 * sends its messages, and its clock.
 */
public interface MessageSink {
    long getTimestamp();

    void sendMessage(String channel, String message, long timestamp) throws IOException;
}
