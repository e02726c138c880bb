/*
 * Queues container ids as messages on this handler's looper and handles them there; message code 1
 * carries the id as its payload, and any other code is logged as an error.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;

class ContainerHandler extends Handler
{
    private dvk resourceStore;
    ebq loader;

    public final void postContainerId(String containerId) {
        sendMessage(obtainMessage(1, containerId));
        return;
    }

    @Override
    public void handleMessage(Message msg) {

        switch(msg.what)
        {
            case 1:
                Object obj = msg.obj;
                break;
            default:
                Logger2.logError("Don't know how to handle this message.");
                break;
        }
    }
}
