/*
 * Handles a tap on a transfer row: it takes the call at that position from the dialog's list,
 * passes the call's remote party to PhoneUtils.callIntent and closes the dialog.
 */
package valnorel;

import android.view.View;
import android.widget.AdapterView;

class CallTransferItemClickListener implements AdapterView.OnItemClickListener {

    final TransferDialog dialog;

    CallTransferItemClickListener(TransferDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> listAdapter, View arg1, int position, long id) {
        // The position indexes dialog.calls, the list the adapter was built from, so it matches
        // the tapped row.
        Call selectedCall = dialog.calls.get(position);
        PhoneUtils.callIntent(selectedCall.getRemoteParty());
        dialog.dismiss();
    }

}
