package valnorel;

/**
 * Stand-in for the Play Services client's listener event (GmsClient.CallbackProxy), renamed into
 * this package: an event for one registered listener, which the games client posts to its
 * looper. If the listener is there it gets the event (notifyListener, or onRoomResult under the
 * other name); if not, the event is dropped (onNotifyFailed, or onRoomEmpty). A subclass
 * overrides one name of each pair.
 */
abstract class RoomTask {
    private Object listener;

    RoomTask(GamesClientImpl client, Object listener) {
        this.listener = listener;
    }

    /**
     * Hands the event to the listener once; later calls find no listener.
     */
    final void deliver() {
        Object target;
        synchronized (this) {
            target = listener;
            listener = null;
        }
        if (target != null) {
            notifyListener(target);
        } else {
            onNotifyFailed();
        }
    }

    protected void notifyListener(Object listener) {
        onRoomResult(listener);
    }

    protected void onNotifyFailed() {
        onRoomEmpty();
    }

    protected void onRoomResult(Object listener) {
        throw new IllegalStateException(getClass().getName() + " handles no event");
    }

    protected void onRoomEmpty() {
    }
}
