/*
 * Runs on the main looper and shows a QrDialog for the task's activity and its fetched qrId.
 */
package valnorel;

class QrIdDialogRunnable
    implements Runnable
{
    final QrIdPoster parent;

    QrIdDialogRunnable(QrIdPoster poster)
    {
        parent = poster;
    }

    public void run()
    {
        QrDialog dialog = new QrDialog(parent.task.activity, parent.task.qrId);
        dialog.show();
    }
}
