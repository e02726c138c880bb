/*
 * Dialog listener that, on a click, runs the deletion for its stored thread ids on the calling
 * thread and then dismisses the dialog. A null id collection deletes every thread.
 */
package valnorel;

import android.content.DialogInterface;

import java.util.Collection;

/**
 * Confirm Deletion and delete
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final Collection<Long> threadIds;
    final BaseQueryHandler queryHandler;

    public DeleteConfirmListener(final Collection<Long> threadIds, final BaseQueryHandler queryHandler) {
        this.threadIds = threadIds;
        this.queryHandler = queryHandler;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        new DeleteConfirmTask(this).run();
        dialog.dismiss();
    }

}
