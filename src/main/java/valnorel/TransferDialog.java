/*
 * Lets the user pick which current call to transfer to. The list is read from the telephony
 * state's call list when the dialog is built and shown through CallTransferAdapter. Taps are
 * handled by CallTransferItemClickListener, which reads the calls field.
 */
package valnorel;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.List;

public class TransferDialog extends Dialog {

    private TextView titleView;
    private ListView listView;
    private CallTransferAdapter adapter;
    private ValnorelApp app = ValnorelApp.getInstance();

    private CallList callList = null;

    List<Call> calls = null;

    public TransferDialog(Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.call_transfer_layout);
        callList = app.telephonyState.getCallController().getCallList();
        // The calls list is read once here; both the adapter and the click listener use this same
        // list.
        calls = callList.getCalls();

        titleView = (TextView) findViewById(R.id.call_transfer_dialog_title);
        titleView.setText(app.getString(R.string.transfer_to));

        listView = (ListView) findViewById(R.id.call_transfer_dialog_select_call);

        // The adapter and the click listener get the same calls list, so row positions agree.
        adapter = new CallTransferAdapter(this, context, calls);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CallTransferItemClickListener(this));

    }

}
