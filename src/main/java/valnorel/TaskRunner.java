/*
 * Runnable that makes the connector process its queue on whichever thread runs it.
 */
package valnorel;

class TaskRunner implements Runnable {
    final ServiceConnector owner;

    TaskRunner(ServiceConnector dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void run() {
        this.owner.processQueue();
    }
}
