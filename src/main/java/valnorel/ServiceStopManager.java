/*
 * Holds one process-wide manager that launches a ServiceStopThread, which stops PollEventsService
 * after a delay unless stop is called first. started tells whether such a countdown was launched
 * and not cancelled. markStopped clears that flag without touching the thread.
 */
package valnorel;

import android.content.Context;

public class ServiceStopManager {
    
    private static final ServiceStopManager instance = new ServiceStopManager();
    /**
     * volatile, so isStarted sees changes made on other threads.
     */
    private volatile boolean started = false;
    
    private ServiceStopThread stopThread;

    public static ServiceStopManager getInstance() {

        synchronized (instance) {

            return instance;
        }
    }
    
    public final void startStopThread(Context context) {

        if(stopThread != null) {
            stopThread = null;
        }
        stopThread = new ServiceStopThread(this, context);
        stopThread.start();
        started = true;
    }
    
    /**
     * Does nothing when no thread was started; otherwise it asks the thread to skip the service
     * stop and resets the state.
     */
    public final void stop() {
        
        if(stopThread != null) {
            stopThread.requestStop();
            stopThread = null;
            started = false;
        }
        
    }
    
    public final boolean isStarted() {
        
        return started;
    }

    public final void markStopped() {
        
        started = false;
    }
}
