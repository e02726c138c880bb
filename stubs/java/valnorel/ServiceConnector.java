// Stand-in for the analytics client's service proxy (ServiceProxy, renamed into this package). The
// analytics service it binds to does not exist on this host, so a connect attempt times out and the
// queued hits then go to the local store; nothing leaves the device.
package valnorel;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

class ServiceConnector {
    volatile ConnectionState state = ConnectionState.DISCONNECTED;
    final Queue<Hit> pendingQueue = new ConcurrentLinkedQueue<Hit>();
    final Clock clock = new SystemClock2(this);
    final Timer timer = new Timer("Service Reconnect");
    long idleTimeoutMillis = 300000L;
    volatile long lastActivityTime;

    private final List<Hit> localStore = new ArrayList<Hit>();

    void onConnectTimeout() {
        LogUtil.info("Connection to service timed out; using local store");
        state = ConnectionState.CONNECTED_LOCAL;
        processQueue();
    }

    void disconnect() {
        state = ConnectionState.DISCONNECTED;
    }

    /**
     * Moves the queued hits to the local store once the local store is in use.
     */
    synchronized void processQueue() {
        if (state != ConnectionState.CONNECTED_LOCAL) {
            return;
        }
        Hit hit;
        while ((hit = pendingQueue.poll()) != null) {
            localStore.add(hit);
        }
        lastActivityTime = clock.currentTimeMillis();
    }
}
