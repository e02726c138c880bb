// Stand-in for the analytics client's dispatch flag (renamed into this package): set while stored
// hits are being dispatched.
package valnorel;

final class DispatchScope {
    private static final DispatchScope INSTANCE = new DispatchScope();

    private volatile boolean dispatching;

    private DispatchScope() {
    }

    static DispatchScope getInstance() {
        return INSTANCE;
    }

    void setDispatching(boolean dispatching) {
        this.dispatching = dispatching;
    }
}
