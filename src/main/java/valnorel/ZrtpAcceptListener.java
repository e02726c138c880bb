/*
 * Marks the call's short authentication string as verified when the user accepts it, and reports a
 * ConfigException instead of throwing it.
 */
package valnorel;

import android.content.DialogInterface;

final class ZrtpAcceptListener implements DialogInterface.OnClickListener {

    final Call call;

    ZrtpAcceptListener(Call call) {
        this.call = call;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // The call id fixes which call is marked; true is the accepted value.
            SecurityManager.getInstance().setSasVerified(call.getCallId(), true);
        } catch (ConfigException e) {
            PhoneUtils.logAndReport("SecurityCheckDialogCreator", e);
        }
    }
}
