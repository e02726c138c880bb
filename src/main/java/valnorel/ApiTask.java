package valnorel;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * An operation that can be enqueued with an {@code ApiClientImpl} and executed against the client registered for
 * its key.
 *
 * @param <A> The client type the task runs against.
 */
interface ApiTask<A extends ApiClient> {
    /**
     * Runs the task against the given client.
     */
    void execute(A client) throws DeadObjectException;

    /**
     * The connector sets this before execution to be told when the task finishes.
     */
    void setRemovalCallback(RemovalCallback callback);

    /**
     * Cancels the task; used when dropping queued and running tasks on disconnect.
     */
    void cancel();

    /**
     * Completes the task with a failed result built from the given status.
     */
    void setFailure(Status status);

    /**
     * Returns the {@link ClientKey} of the client this task runs against; null for tasks that can not be executed.
     */
    ClientKey<A> getClientKey();

}
