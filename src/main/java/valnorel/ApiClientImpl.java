/*
 * Connects a set of ApiClient instances, held in a map by ClientKey, as one unit and runs ApiTasks
 * against them. connect() starts every client and sets pendingConnections to their count. The
 * per-client callbacks report back through onClientConnectionResult, which after the last report
 * either marks the unit connected and flushes queuedTasks, or tears it down and reports or retries
 * the failure. disconnectInternal is the one teardown path for user requests and suspensions. All
 * mutable state is guarded by lock, and methods such as flushQueue call isConnected or executeTask
 * while holding it, so the lock must be reentrant.
 */
package valnorel;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

final class ApiClientImpl implements ApiClientConnector {

    // Connection states
    static final int STATE_CONNECTING = 1;
    static final int STATE_CONNECTED = 2;
    static final int STATE_DISCONNECTED = 3;
    /**
     * SUSPENDED is where disconnectInternal leaves the state; it counts as neither connected nor
     * connecting, so connect() can start again, while only DISCONNECTED makes disconnectInternal
     * return early.
     */
    static final int STATE_SUSPENDED = 4;

    /**
     * Message id for a delayed reconnect, the same id TimeoutHandler2 handles by calling connect.
     */
    private static final int MSG_RECONNECT = 1;
    /**
     * reconnectState counts the delayed reconnect attempts left; 0 means no reconnect is running.
     */
    private static final int RECONNECT_STATE_NONE = 0;

    // Protected by 'lock'
    Lock lock;
    ConnectionListener clientCallbacks;
    Condition connectedCondition;
    boolean connectionPending;
    ConnectionError connectionResult;
    int connectionState;
    // Number of clients that have not yet reported the result of the current connection attempt.
    int pendingConnections;
    Handler reconnectHandler;
    int reconnectState;
    long reconnectDelayMs;
    boolean pendingReconnect;
    /**
     * Hints merged from each client's onConnected during one attempt; connect() clears it.
     */
    Bundle connectionHint;
    /**
     * Priority of the API whose error is held in connectionResult; a new failure replaces it only
     * with a strictly lower value.
     */
    int failurePriority;
    /**
     * Tasks waiting for a connection; flushQueue drains them, and a user disconnect cancels or
     * drops them.
     */
    Queue<ApiTask<?>> queuedTasks;
    /**
     * Tasks handed to a client and not yet cleared; ClientRemovalCallback removes each one once it
     * is cleared.
     */
    Set<ApiTask<?>> pendingTasks;

    private Map<ClientKey<?>, ApiClient> clients;
    private RemovalCallback removalCallback;

    /**
     * Adds the task to {@link #pendingTasks} and executes it via {@link ApiTask#execute(ApiClient)} against the
     * {@link ApiClient} keyed with {@link ApiTask#getClientKey}. While a reconnect is pending, the task is failed
     * through {@link ApiTask#setFailure(com.google.android.gms.common.api.Status)} instead.
     */
    private <A extends ApiClient> void executeTask(ApiTask<A> task) throws DeadObjectException {
        lock.lock();
        try {
            Preconditions.a(isConnected() || isReconnecting(),
                    "GoogleApiClient is not connected yet.");

            Preconditions.b(task.getClientKey() != null, "This task can not be executed or enqueued (it's probably a Batch or malformed)");

            // Registered before running so a user disconnect can cancel it; the removal callback
            // takes it out again once the task is cleared.
            pendingTasks.add(task);
            task.setRemovalCallback(removalCallback);

            if (isReconnecting()) {
                task.setFailure(new Status(8));
            } else {
                ClientKey<A> clientKey = task.getClientKey();

                ApiClient client = clients.get(clientKey);

                Preconditions.e(client, "Appropriate Api was not requested.");
                ((ApiTask) task).execute(client);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Tears the connection down; cause -1 marks a user request, other causes come from suspensions
     * or failures. It returns at once when already DISCONNECTED, so a call nested inside the
     * client-disconnect loop below does nothing.
     */
    final void disconnectInternal(int cause) {
        lock.lock();
        try {
            if (connectionState == STATE_DISCONNECTED) {
                return;
            }

            if (cause == -1) {
                // Disconnect requested by the user: drop all queued and running tasks.
                if (isConnecting()) {
                    // While connecting, each queued task is cancelled as it is removed; otherwise
                    // the queue is cleared without cancelling.
                    Iterator<ApiTask<?>> iterator = queuedTasks.iterator();
                    while (iterator.hasNext()) {
                        ApiTask<?> pendingTask = iterator.next();
                        pendingTask.cancel();
                        iterator.remove();
                    }
                } else {
                    queuedTasks.clear();
                }
                // Cancel all the pending tasks currently executing.
                for (ApiTask<?> pendingTask : pendingTasks) {
                    pendingTask.cancel();
                }
                pendingTasks.clear();

                if (connectionResult == null && !queuedTasks.isEmpty()) {
                    pendingReconnect = true;
                    return;
                }
            }

            boolean hasBeenConnecting = isConnecting();
            boolean hasBeenConnected = isConnected();

            // Set before the clients are disconnected, so late onConnected reports are ignored,
            // because ClientConnectionCallbacks counts them only while CONNECTING.
            connectionState = STATE_DISCONNECTED;

            // A user disconnect forgets any recorded error, while a failure keeps it for
            // onClientConnectionResult to report; waiters on connectedCondition are woken so they
            // can observe the change.
            if (hasBeenConnecting) {
                if (cause == -1) {
                    connectionResult = null;
                }
                connectedCondition.signalAll();
            }
            connectionPending = false;
            for (ApiClient client : clients.values()) {
                if (client.isConnected()) {
                    client.disconnect();
                }
            }
            connectionPending = true;
            // The final state is SUSPENDED, so a later connect() or scheduled reconnect proceeds
            // and a later disconnectInternal runs again.
            connectionState = STATE_SUSPENDED;

            if (hasBeenConnected) {
                // The user is not told about a disconnect they asked for.
                if (cause != -1) {
                    clientCallbacks.onConnectionSuspended(cause);
                }
                connectionPending = false;
            }

        } finally {
            lock.unlock();
        }
    }

    /**
     * Counts down the clients still to report on the current connection attempt. Once all have reported, either
     * reports the failure (or schedules a reconnect) or completes the connection.
     */
    static void onClientConnectionResult(ApiClientImpl client) {
        client.lock.lock();
        try {
            client.pendingConnections--;
            // Example: with three clients, connect sets the count to 3, and the decision happens
            // only on the third report, whatever order successes and failures arrive in.
            if (client.pendingConnections == 0) {
                // A non-null connectionResult means at least one client failed, so the whole
                // attempt fails even if others connected, and disconnectInternal(3) disconnects
                // those. No onConnectionSuspended is sent because the state was CONNECTING, not
                // CONNECTED.
                if (client.connectionResult != null) {
                    client.pendingReconnect = false;
                    client.disconnectInternal(3);
                    // Each failure spends one attempt: with reconnectState 2, the first failure
                    // leaves 1 and schedules MSG_RECONNECT after reconnectDelayMs; the second
                    // leaves 0, so onConnectionFailed receives the kept error.
                    if (client.isReconnecting()) {
                        client.reconnectState--;
                    }
                    if (client.isReconnecting()) {
                        client.reconnectHandler.sendMessageDelayed(
                                client.reconnectHandler.obtainMessage(MSG_RECONNECT),
                                client.reconnectDelayMs);
                    } else {
                        client.clientCallbacks.onConnectionFailed(client.connectionResult);
                    }
                    client.connectionPending = false;
                } else {
                    client.connectionState = STATE_CONNECTED; // Update state before onConnected is called.
                    // Success ends any reconnect sequence and drops a scheduled retry.
                    client.cancelReconnect();
                    client.connectedCondition.signalAll();
                    // Queued tasks run now, after the state is CONNECTED as flushQueue requires,
                    // and before onConnected.
                    client.flushQueue();
                    // A disconnect recorded in pendingReconnect during the attempt takes effect
                    // now, and onConnected is not called.
                    if (client.pendingReconnect) {
                        client.pendingReconnect = false;
                        client.disconnectInternal(-1);
                    } else {
                        // An empty merged hint is passed on as null.
                        Bundle hint = client.connectionHint.isEmpty() ? null : client.connectionHint;
                        client.clientCallbacks.onConnected(hint);
                    }
                }
            }
        } finally {
            client.lock.unlock();
        }
    }

    /**
     * Executes the items in {@link #queuedTasks} by calling {@link #executeTask(ApiTask)} until the queue is empty.
     * A task whose service died is logged and skipped.
     */
    final void flushQueue() {
        Preconditions.a(isConnected() || isReconnecting(),
                "GoogleApiClient is not connected yet.");

        lock.lock();
        try {
            while (!queuedTasks.isEmpty()) {
                try {
                    // Removed before running, so a task whose service died is dropped rather than
                    // retried forever by this loop.
                    ApiTask<?> task = queuedTasks.remove();
                    executeTask(task);
                } catch (DeadObjectException e) {
                    Log.w("GoogleApiClientImpl", "Service died while flushing queue", e);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * True from onConnectionSuspended(1) scheduling a retry until a success, cancelReconnect, or
     * the last failed attempt.
     */
    final boolean isReconnecting() {
        lock.lock();
        try {
            return reconnectState != RECONNECT_STATE_NONE;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Cancels pending reconnection
     */
    final void cancelReconnect() {
        lock.lock();
        try {
            reconnectState = RECONNECT_STATE_NONE;
            // Removing the message keeps a queued retry from calling connect later.
            reconnectHandler.removeMessages(MSG_RECONNECT);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final <A extends ApiClient, T extends ApiMethodImpl<? extends Result, A>> T enqueue(T r) {
        Preconditions.a(isConnected() || isReconnecting(),
                "GoogleApiClient is not connected yet.");
        // Queued tasks are flushed first so they run before r.
        flushQueue();
        try {
            executeTask(r);
        } catch (DeadObjectException e) {
            // ApiMethodImpl.execute has already failed r before rethrowing; cause 1 tells
            // clientCallbacks of the suspension when connected, and r is still returned.
            disconnectInternal(1);
        }
        return r;
    }

    @Override
    public final void connect() {
        lock.lock();
        try {
            // A new connect cancels any deferred disconnect; repeated calls while connected or
            // connecting do nothing.
            pendingReconnect = false;
            if (isConnected() || isConnecting()) {
                return;
            }

            connectionPending = true;
            connectionResult = null;
            // State and count are set before any client.connect(), so a client that reports
            // synchronously inside the loop is counted against this attempt.
            connectionState = STATE_CONNECTING;
            connectionHint.clear();
            pendingConnections = clients.size();
            for (ApiClient client : clients.values()) {
                client.connect();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void disconnect() {
        // The scheduled retry is cancelled first so it cannot reconnect after the user's
        // disconnect.
        cancelReconnect();
        disconnectInternal(-1);
    }

    /**
     * Returns if connection to the service established.
     */
    public final boolean isConnected() {
        lock.lock();
        try {
            return connectionState == STATE_CONNECTED;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns if connection to the service is in the process of being established.
     */
    public final boolean isConnecting() {
        lock.lock();
        try {
            return connectionState == STATE_CONNECTING;
        } finally {
            lock.unlock();
        }
    }

}
