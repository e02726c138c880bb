/*
 * Runs as a thread named "PollEvents" that repeatedly calls the shared VoipContext to poll events,
 * stopping once its owning PollEventsService reports a stop request.
 */
package valnorel;

import com.valnorel.android.phone.PollEventsService;

public final class PollEventsThread extends Thread {
    final PollEventsService service;
    private VoipContext eventPoller = VoipContext.getInstance();

    public PollEventsThread(PollEventsService pollEventsService) {
        this.service = pollEventsService;
        setName("PollEvents");
    }

    // Polls for events every 200 ms until the service asks the thread to stop.
    @Override
    public final void run() {
        while (!PollEventsService.isStopRequested(this.service)) {
            try {
                this.eventPoller.pollEvents();
                sleep(200);
            } catch (InterruptedException e) {
                // An interrupt is only logged and the loop goes on, so interrupting the thread
                // alone does not end it; the stop request is the only exit.
                Logger3.logError("PollEventsService", "PollEvents thread is interrupted");
            }
        }
    }
}
