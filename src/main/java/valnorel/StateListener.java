/*
 * Forwards each state change to the dispatcher together with the dispatcher's current mode.
 */
package valnorel;

class StateListener implements StateCallback {
    final PeriodicDispatcher owner;

    StateListener(PeriodicDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public final void onStateChanged(boolean z) {
        this.owner.updateState(z, this.owner.currentMode);
    }
}
