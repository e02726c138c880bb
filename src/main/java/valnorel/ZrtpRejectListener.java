/*
 * Marks the call's short authentication string as not verified when the user rejects it, and
 * reports a ConfigException instead of throwing it.
 */
package valnorel;

import android.content.DialogInterface;

final class ZrtpRejectListener implements DialogInterface.OnClickListener {

    final Call call;

    ZrtpRejectListener(Call call) {
        this.call = call;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            SecurityManager.getInstance().setSasVerified(call.getCallId(), false);
        } catch (ConfigException e) {
            PhoneUtils.logAndReport("SecurityCheckDialogCreator", e);
        }
    }
}
