package valnorel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

/**
 * Handler that delivers results to {@link ResultCallback2}s on the given looper or the main looper.
 */
public class ResultHandler<R extends Result> extends Handler {

    /**
     * What value 1: deliver a result to its callback; 2: time out a pending result.
     */
    private static final int CALLBACK_ON_COMPLETE = 1;
    private static final int CALLBACK_ON_TIMEOUT = 2;

    /**
     * Creates a ResultHandler that uses the main looper to run callbacks.
     */
    public ResultHandler() {
        this(Looper.getMainLooper());
    }

    public ResultHandler(Looper looper) {
        super(looper);
    }

    /**
     * Send the {@link Result} to the given callback.
     */
    public final void deliverResult(ResultCallback2<R> callback, R result) {
        // Posts rather than calls, so the callback always runs on this handler's looper.
        sendMessage(obtainMessage(1, new Pair<>(callback, result)));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case CALLBACK_ON_COMPLETE:
                Pair<ResultCallback2<R>, R> pair = (Pair<ResultCallback2<R>, R>) msg.obj;
                ResultCallback2<R> callback = pair.first;
                R result = pair.second;
                try {
                    // A callback that throws would leak the result, so it is released before the
                    // exception goes on.
                    callback.onResult(result);
                } catch (RuntimeException e) {
                    // Release the result before rethrowing
                    ResultReleaser.releaseResult(result);
                    throw e;
                }
                break;

            case CALLBACK_ON_TIMEOUT:
                // Timeout results
                BasePendingResult.onTimeout((BasePendingResult) msg.obj);
                break;
            default:
                Log.wtf("GoogleApi", "Don't know how to handle this message.");
                break;
        }
    }

    /**
     * Removes queued timeout messages only; posted results are still delivered.
     */
    public final void cancelPendingFinish() {
        removeMessages(CALLBACK_ON_TIMEOUT);
    }
}
