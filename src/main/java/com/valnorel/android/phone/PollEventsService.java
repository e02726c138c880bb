/*
 * Two flags hold the polling state: the static running, reported by isRunning, and the
 * per-instance stopRequested, exposed through isStopRequested. Start commands are ignored while
 * pollThread is set. A force stop or onDestroy sets stopRequested and clears pollThread, so the
 * next start builds a new thread and starts the engine again.
 */
package com.valnorel.android.phone;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import valnorel.Logger3;
import valnorel.PollEventsThread;
import valnorel.VoipContext;

/**
 * The engine's event pump: it starts the engine, runs PollEventsThread, which polls the engine
 * every 200 ms until the service stops, and registers the accounts. The extra
 * "internal_force_stop" stops a running service.
 */
public class PollEventsService extends Service
{
    private static final String LOG_TAG = "PollEventsService";

    /**
     * Static, so code without a service reference can ask whether polling runs.
     */
    private static volatile boolean running = false;

    private volatile boolean stopRequested = false;

    private PollEventsThread pollThread;

    public static boolean isRunning()
    {
        return running;
    }

    public static boolean isStopRequested(PollEventsService service)
    {
        return service.stopRequested;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // The force-stop check comes first, so such an intent never starts polling.
        if (intent != null && intent.getBooleanExtra("internal_force_stop", false))
        {
            Logger3.logInfo(LOG_TAG, "force stop");
            stopPolling();
            stopSelf(startId);
            // Not sticky, so the system does not restart the service after this stop.
            return START_NOT_STICKY;
        }

        // A null pollThread means nothing is polling, either on the first start or after a stop.
        if (pollThread == null)
        {
            Logger3.logInfo(LOG_TAG, "start");
            VoipContext.getInstance().startEngine();
            // Reset before the thread starts, so a flag left over from an earlier stop does not
            // end the new thread at once.
            stopRequested = false;
            running = true;
            pollThread = new PollEventsThread(this);
            pollThread.start();
            // Registering needs the running engine (AccountManager.registerAccounts).
            ValnorelApp.getInstance().accountManager.registerAccounts();
        }
        // Sticky: if the process is killed the system restarts the service with a null intent, and
        // that intent passes the force-stop check and starts polling again.
        return START_STICKY;
    }

    @Override
    public void onDestroy()
    {
        stopPolling();
        super.onDestroy();
    }

    private void stopPolling()
    {
        stopRequested = true;
        running = false;
        pollThread = null;
    }
}
