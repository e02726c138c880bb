/*
 * Timer task that calls the connector's timeout handler only if the connection is still CONNECTING
 * when it fires; in any other state it does nothing.
 */
package valnorel;

import java.util.TimerTask;

class ConnectTimeoutTask extends TimerTask {
    final ServiceConnector owner;

    private ConnectTimeoutTask(ServiceConnector dispatcher) {
        this.owner = dispatcher;
    }

    /**
     * The byte argument is ignored and only exposes the private constructor.
     */
    ConnectTimeoutTask(ServiceConnector dispatcher, byte b) {
        this(dispatcher);
    }

    @Override
    public void run() {
        if (this.owner.state == ConnectionState.CONNECTING) {
            this.owner.onConnectTimeout();
        }
    }
}
