/*
 * A Volley RequestQueue whose enqueue accepts only the app's NetworkRequest type and passes it
 * unchanged to add.
 */
package valnorel;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

/**
 * The app's HTTP request queue: Volley's RequestQueue.
 */
public class NetworkQueue extends RequestQueue {

    public NetworkQueue(Cache cache, Network network) {
        super(cache, network);
    }

    public final <T> void enqueue(NetworkRequest<T> request) {
        add(request);
    }
}
