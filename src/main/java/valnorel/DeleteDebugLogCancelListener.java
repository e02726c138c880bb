/*
 * Negative-button handler of the delete debug log dialog; it only closes the dialog and leaves the
 * log files untouched.
 */
package valnorel;

import android.content.DialogInterface;

public class DeleteDebugLogCancelListener implements DialogInterface.OnClickListener {
    final DeleteDebugLogClickListener parent;


    public DeleteDebugLogCancelListener(DeleteDebugLogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dlg, int arg1) {
        dlg.dismiss();
    }
}
