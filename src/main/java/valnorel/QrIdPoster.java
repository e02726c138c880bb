/*
 * Runs on a worker thread and posts QrIdDialogRunnable to the task activity's main looper through
 * a new Handler.
 */
package valnorel;

import android.os.Handler;

class QrIdPoster implements Runnable
{
    final ProviderListTask task;

    QrIdPoster(ProviderListTask task)
    {
        this.task = task;
    }

    public void run()
    {
        Handler h = new Handler(task.activity.getMainLooper());
        h.post(new QrIdDialogRunnable(this));
    }
}
