/*
 * Runs switchToCall for the tapped item on the adapter's CallSession in its own thread; a
 * CallStateException is logged and reported instead of being thrown.
 */
package valnorel;

class CallCardConnectionThread extends Thread {
    final CallCardAdapter adapter;
    final ActionTarget item;

    CallCardConnectionThread(CallCardAdapter adapter, ActionTarget item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void run() {
        try {
            adapter.callActionListener.switchToCall(item);
        } catch (CallStateException e) {
            PhoneUtils.logAndReport("CallCardConnectionAdapter", e);
        }
    }
}
