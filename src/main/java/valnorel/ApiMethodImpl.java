package valnorel;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * An operation that can be enqueued with an {@link ApiClientConnector} and executed against the client registered
 * for its {@link ClientKey}.
 */
public abstract class ApiMethodImpl<R extends Result, A extends ApiClient> extends BasePendingResult<R> implements ApiTask<A> {
    private final ClientKey<A> clientKey;
    private RemovalCallback removalCallback;

    /**
     * Rejects a missing key through Preconditions.U.
     */
    public ApiMethodImpl(ClientKey<A> key) {
        super();
        clientKey = Preconditions.U(key);
    }

    /**
     * Fails this method with status code 8 and the message of the given exception.
     *
     * @param exception - The {@link RemoteException} that was thrown by the remote API.
     */
    private void handleRemoteException(RemoteException exception) {
        setFailure(new Status(8, exception.getLocalizedMessage(), null));
    }

    /**
     * Must be implemented by a subclass to do the work of the API call.
     *
     * @param clientImpl the underlying client for this API
     * @throws RemoteException if the remote API throws an exception
     */
    protected abstract void doExecute(A clientImpl) throws RemoteException;

    @Override
    public final void setRemovalCallback(RemovalCallback callback) {
        removalCallback = callback;
    }

    /**
     * The handler must be set before doExecute, since results are delivered on the client's
     * looper.
     */
    @Override
    public final void execute(A clientImpl) throws DeadObjectException {
        resultHandler = new ResultHandler<>(clientImpl.getLooper());

        try {
            doExecute(clientImpl);
        } catch (DeadObjectException deadObjectException) {
            handleRemoteException(deadObjectException);
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            // The remote API has thrown an exception; report it as the failed result of this method.
            handleRemoteException(remoteException);
        }
    }

    /**
     * Only non-success statuses are accepted; a success status is rejected by Preconditions.b.
     */
    @Override
    public final void setFailure(Status status) {
        Preconditions.b(!status.ky(), "Failed result must not be success");

        R result = createFailedResult(status);
        setResult(result);
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
        if (removalCallback != null) {
            removalCallback.onRemoved(this);
            removalCallback = null;
        }
    }

    @Override
    public final ClientKey<A> getClientKey() {
        return clientKey;
    }

}
