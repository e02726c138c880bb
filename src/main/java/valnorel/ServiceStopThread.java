/*
 * Waits about five seconds, as ten sleeps of 500 ms, and then stops PollEventsService if it is
 * running, unless requestStop was called during the wait. The flag is checked before each sleep
 * and once more at the end, so a request during the last sleep still prevents the stop. An
 * interrupted sleep is reported through PhoneUtils.logAndReport, and the loop goes on with the
 * next round.
 */
package valnorel;

import android.content.Context;
import android.content.Intent;

import com.valnorel.android.phone.PollEventsService;

class ServiceStopThread extends Thread{
    final ServiceStopManager manager;
    private Context mContext;
    
    private boolean stopRequested = false;

    public ServiceStopThread(ServiceStopManager manager, Context context) {
        super();
        this.manager = manager;
        this.mContext = context;
    }

    @Override
    public void run() {
        
        int maxRuns = 10;
        
        for(int i = 0; i < maxRuns; i++) {
            
            if(!stopRequested) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    
                    PhoneUtils.logAndReport("QuitValnorelStopService", e);
                }
            } else {
                break;
            }
        }
        
        if(!stopRequested) {
            Intent pollEventsServiceIntent = new Intent(mContext, PollEventsService.class);
            // The service is stopped only when it reports itself as running.
            if(PollEventsService.isRunning()) {
                mContext.stopService(pollEventsServiceIntent);
            }
        }
    }
    
 public final void requestStop() {
        
        stopRequested  = true;
    }
}
