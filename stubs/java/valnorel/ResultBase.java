package valnorel;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play Services API call base (BaseImplementation.ApiMethodImpl's older form),
 * renamed into this package: a pending result that runs its call against a client, which hands
 * the result back through {@link #consume}. Subclasses name the call deliver,
 * execute or accept, and the failed result createResult or toResult: each name falls through to
 * the next, so a subclass overrides whichever one it names.
 */
public abstract class ResultBase<R extends Result> extends BasePendingResult<R> {
    public ResultBase() {
        super();
    }

    /**
     * Runs the call against the client.
     */
    protected void deliver(ApiClient client) throws RemoteException {
        execute(client);
    }

    protected void execute(ApiClient client) throws RemoteException {
        accept(client);
    }

    protected void accept(ApiClient client) throws RemoteException {
        throw new IllegalStateException(getClass().getName() + " runs no call");
    }

    @Override
    protected R createFailedResult(Status status) {
        return createResult(status);
    }

    public R createResult(Status status) {
        return toResult(status);
    }

    public R toResult(Status status) {
        throw new IllegalStateException(getClass().getName() + " makes no failed result");
    }
}
