/*
 * Shows a ZRTP check dialog with the fingerprint in its message. Its accept and reject buttons
 * mark the call's SAS as verified or not verified through ZrtpAcceptListener and
 * ZrtpRejectListener.
 */
package valnorel;

import android.app.AlertDialog;
import android.content.Context;

import com.vtalk.android.app.R;

public class ZrtpConfirmDialogCreator extends NumberFormatter {

    @Override
    public final void showDialog(Context context, Call call, String fingerprint) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(context.getString(R.string.zrtp_dialog_msg, fingerprint));
        builder.setTitle(context.getString(R.string.zrtp_dialog_title));
        // Not cancelable, so the dialog is left only through accept or reject.
        builder.setCancelable(false);
        builder.setPositiveButton(context.getString(R.string.zrtp_accept_button),
                new ZrtpAcceptListener(call));
        builder.setNegativeButton(context.getString(R.string.zrtp_reject_button),
                new ZrtpRejectListener(call));

        // Kept in the inherited dialog field so the base dismiss can close it later.
        dialog = builder.create();
        dialog.show();
    }
}
