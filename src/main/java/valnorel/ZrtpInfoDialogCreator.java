/*
 * Shows a ZRTP message in a titleless dialog that can only be closed with its OK button. The
 * dialog is kept so the inherited dismiss can close it.
 */
package valnorel;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;

import com.vtalk.android.app.R;

public class ZrtpInfoDialogCreator extends NumberFormatter {

    @Override
    public final void showDialog(Context context, Call call, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setNeutralButton(context.getString(R.string.ok), new OkClickListener());

        dialog = builder.create();
        // Called on the created dialog before show, while its window can still change features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

}
