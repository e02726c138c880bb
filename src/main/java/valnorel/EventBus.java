/*
 * Subscriptions live in one static map from each event to its handlers, guarded by that map's
 * lock. A post copies the handler list under the lock and then sends outside it. Each handler gets
 * its own Message, with what set to the event's code and obj to the payload. register, dispatch
 * and addListener only route to subscribe or post. unregister removes a handler from every event
 * at once.
 */
package valnorel;

import android.os.Handler;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event bus. Handlers subscribe to an event; a post sends each of them a Message whose
 * what is the event's code and whose obj is the payload, on the handler's own looper. The engine
 * hands out the one instance as its event bus and its event dispatcher.
 */
public final class EventBus {
    private static final EventBus instance = new EventBus();

    /**
     * The map is static, so every instance and every static call shares the same subscriptions.
     */
    private static final Map<CallEvent2, List<Handler>> handlers =
            new EnumMap<CallEvent2, List<Handler>>(CallEvent2.class);

    private EventBus() {
    }

    public static EventBus getInstance() {
        return instance;
    }

    public static void subscribe(CallEvent2 event, Handler handler) {
        synchronized (handlers) {
            List<Handler> list = handlers.get(event);
            if (list == null) {
                list = new ArrayList<Handler>();
                handlers.put(event, list);
            }
            // A handler is kept at most once per event, so it gets one message per post.
            if (!list.contains(handler)) {
                list.add(handler);
            }
        }
    }

    public static void register(CallEvent2 event, Handler handler) {
        subscribe(event, handler);
    }

    /**
     * Removes the handler from every event.
     */
    public static void unregister(Handler handler) {
        synchronized (handlers) {
            for (List<Handler> list : handlers.values()) {
                list.remove(handler);
            }
        }
    }

    public void post(CallEvent2 event, Object payload) {
        List<Handler> targets;
        synchronized (handlers) {
            List<Handler> list = handlers.get(event);
            // An event nobody subscribed to is dropped.
            if (list == null) {
                return;
            }
            // Sending from a copy lets handlers subscribe or unregister meanwhile, and keeps the
            // lock free while messages are sent.
            targets = new ArrayList<Handler>(list);
        }
        for (Handler handler : targets) {
            // Each handler gets a separate Message, delivered later on its own looper rather than
            // on the posting thread.
            handler.obtainMessage(event.getCode(), payload).sendToTarget();
        }
    }

    public void dispatch(CallEvent2 event, Object payload) {
        post(event, payload);
    }

    /**
     * Subscribes a listener that is a Handler; a listener of another kind has no way to take a
     * Message and is not kept.
     */
    public void addListener(CallEvent2 event, Object listener) {
        // Only Handlers can be subscribed; any other listener is ignored without error.
        if (listener instanceof Handler) {
            subscribe(event, (Handler) listener);
        }
    }
}
