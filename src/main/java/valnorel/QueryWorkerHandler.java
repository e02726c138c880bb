/*
 * Worker-thread handler that routes each request by the request code in its cookie: a missing
 * cookie or code 1 gets the standard worker processing, codes 2 to 5 go straight back to the reply
 * handler, and any other code is dropped with no reply.
 */
package valnorel;

import android.content.AsyncQueryHandler;
import android.os.Looper;
import android.os.Message;

public class QueryWorkerHandler extends AsyncQueryHandler.WorkerHandler {
    final BackgroundQueryHandler owner;

    public QueryWorkerHandler(BackgroundQueryHandler asyncQueryHandler, Looper looper) {
        // The qualified super call is required because WorkerHandler is an inner class needing its
        // enclosing AsyncQueryHandler instance.
        asyncQueryHandler.super(looper);
        this.owner = asyncQueryHandler;
    }

    @Override
    public void handleMessage(Message message) {
        AsyncQueryHandler.WorkerArgs workerArgs = (AsyncQueryHandler.WorkerArgs) message.obj;
        // The cookie must be a QueryCookie or null, otherwise the cast throws.
        QueryCookie cookie = (QueryCookie) workerArgs.cookie;
        if (cookie == null) {
            super.handleMessage(message);
            return;
        }
        switch (cookie.requestCode) {
            case 1:
                super.handleMessage(message);
                return;
            case 2:
            case 3:
            case 4:
            case 5:
                // A new message with the same what and arg1 carries the unchanged worker args
                // back, skipping any query work.
                Message obtainMessage = workerArgs.handler.obtainMessage(message.what);
                obtainMessage.obj = workerArgs;
                obtainMessage.arg1 = message.arg1;
                obtainMessage.sendToTarget();
                return;
            default:
                return;
        }
    }
}
