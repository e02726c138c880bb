/*
 * Click handler that closes a dialog and opens the app's store page through a market URI built
 * from RatingEmailHelper.packageName. If an editor is set, it also records that the user rated and
 * should not be prompted again. The context and dialog fields are package-private, and callers
 * must assign them before a click arrives.
 */
package valnorel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class MarketRedirectClickListener implements View.OnClickListener
{
    Context context;
    Dialog dialog;
    SharedPreferences.Editor editor;

    @Override
    public final void onClick(View v)
    {
        dialog.dismiss();
        context.startActivity(new Intent(
                      Intent.ACTION_VIEW,
                      Uri.parse("market://details?id=" +
                                RatingEmailHelper.packageName)));
        // The flags are written only after startActivity returns; if nothing handles the market
        // URI, startActivity throws ActivityNotFoundException and the flags are not saved.
        if (editor != null)
        {
            editor.putBoolean("dontshowagain", true);
            editor.putBoolean("alreadyrated", true);
            editor.commit();
        }
    }
}
