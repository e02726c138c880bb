package valnorel;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play Services pending result base (AbstractPendingResult), renamed into this
 * package. It holds the result once it is set and hands it, once, to the callback on the result
 * handler's looper; a canceled or timed-out call gets the failed result its subclass makes.
 * The client hands the call's result back through {@link #consume}.
 */
public abstract class BasePendingResult<R extends Result> implements PendingResult<R>, ResultConsumer<R> {
    private static final int STATUS_CANCELED = 16;

    private final Object lock = new Object();
    protected ResultHandler<R> resultHandler;
    private ResultCallback2<R> callback;
    private R result;
    private boolean ready;
    private boolean consumed;
    private boolean canceled;

    public BasePendingResult() {
    }

    /**
     * The failed result for the given status, set when the call fails, is canceled or times out.
     */
    protected abstract R createFailedResult(Status status);

    public final boolean isReady() {
        synchronized (lock) {
            return ready;
        }
    }

    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    /**
     * Sets the result; a canceled call releases it instead.
     */
    public final void setResult(R r) {
        synchronized (lock) {
            if (canceled) {
                ResultReleaser.releaseResult(r);
                return;
            }
            Preconditions.a(!ready, "Results have already been set");
            Preconditions.a(!consumed, "Result has already been consumed");
            result = r;
            ready = true;
            if (callback != null) {
                handler().cancelPendingFinish();
                handler().deliverResult(callback, takeResult());
            }
        }
    }

    @Override
    public void consume(R r) {
        setResult(r);
    }

    @Override
    public final void setResultCallback(ResultCallback2<R> resultCallback) {
        synchronized (lock) {
            Preconditions.a(!consumed, "Result has already been consumed.");
            if (canceled) {
                return;
            }
            if (ready) {
                handler().deliverResult(resultCallback, takeResult());
            } else {
                callback = resultCallback;
            }
        }
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            if (canceled || consumed) {
                return;
            }
            ResultReleaser.releaseResult(result);
            callback = null;
            canceled = true;
            result = createFailedResult(new Status(STATUS_CANCELED));
            ready = true;
        }
    }

    /**
     * Called by the result handler when the call has run out of time: fails it unless a result
     * is already set.
     */
    static void onTimeout(BasePendingResult pendingResult) {
        synchronized (pendingResult.lock) {
            if (!pendingResult.ready) {
                pendingResult.setResult(pendingResult.createFailedResult(Status.Zd));
            }
        }
    }

    /**
     * Called once the result has been handed out; it is no longer held.
     */
    protected void onCleared() {
        consumed = true;
        result = null;
        callback = null;
    }

    private R takeResult() {
        R r = result;
        onCleared();
        return r;
    }

    private ResultHandler<R> handler() {
        if (resultHandler == null) {
            resultHandler = new ResultHandler<>();
        }
        return resultHandler;
    }
}
