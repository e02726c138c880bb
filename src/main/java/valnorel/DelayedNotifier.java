/*
 * Thread that sleeps about 300 ms, then resumes the owning session's primary call. An interrupted
 * sleep or a CallStateException from resume is ignored, so the thread ends silently.
 */
package valnorel;

class DelayedNotifier extends Thread {
    final CallSession2 owner;

    DelayedNotifier(CallSession2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(300L);
        } catch (InterruptedException ignored) {}
        try {
            this.owner.callback.resume(this.owner.primaryCall);
        } catch (CallStateException ignored) {}
    }
}
