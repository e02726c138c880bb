/*
 * Restarts the poll events service off the UI thread and closes the screen's restart progress
 * dialog once done. If the service is running, it pauses briefly, suspends the app, sends a
 * force-stop request and then a fresh start request. Otherwise it just starts the service.
 */
package valnorel;

import android.content.Intent;
import android.os.AsyncTask;

import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.ui.preferences.AdvancedPreferences;

public class ServiceRestartTask extends AsyncTask{

    final AdvancedPreferences preferences;

    private ServiceRestartTask(AdvancedPreferences preferences) {
        this.preferences = preferences;
    }

    public ServiceRestartTask(AdvancedPreferences preferences, byte b) {
        this(preferences);
    }


    @Override
    protected Object doInBackground(Object[] objects) {
        // Runs on the background thread; the result is always null.
        return restartService();
    }

    @Override
    protected void onPostExecute(Object result) {
        // dismiss progress dialog
        AdvancedPreferences.getRestartProgressDialog(preferences).dismiss();
    }

    private Void restartService() {
        if (PollEventsService.isRunning()) {
            try {
                // An interrupt during the 200 ms pause is only reported, and the restart goes on.
                Thread.sleep(200L);
            } catch (InterruptedException ex) {
                PhoneUtils.logAndReport("AdvancedPreferences", ex);
            }

            // suspend the application
            PhoneUtils.suspendApp();

            // ask the running service to stop itself
            Intent i = new Intent(preferences, PollEventsService.class);
            i.putExtra("internal_force_stop", true);
            preferences.startService(i);

            // start the service
            i = new Intent(preferences, PollEventsService.class);
            preferences.startService(i);
        } else {
            // start service
            Intent i = new Intent(preferences, PollEventsService.class);
            preferences.startService(i);
        }
        return null;
    }

}
