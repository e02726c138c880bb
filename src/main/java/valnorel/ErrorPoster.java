/*
 * Runs on its own thread and hands the error to the activity's main looper through a new Handler,
 * so ErrorLogRunnable shows it on the UI thread; message may be null.
 */
package valnorel;

import android.os.Handler;

class ErrorPoster implements Runnable {
    final ProviderListTask task;
    final String message;
    final String detail;

    ErrorPoster(ProviderListTask task, String message, String nestedException) {
		this.task = task;
		this.message = message;
		this.detail = nestedException;
    }

    public void run() {
		Handler h = new Handler(this.task.activity.getMainLooper());
		h.post(new ErrorLogRunnable(this));
    }
}
