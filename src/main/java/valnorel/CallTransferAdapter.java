/*
 * Lists the calls a TransferDialog offers as transfer targets. It fills each row from the call's
 * ActionState cookie, reusing recycled rows through a CallItemViewHolder kept in the view tag.
 */
package valnorel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vtalk.android.app.R;

import java.util.List;

class CallTransferAdapter extends ArrayAdapter<Call> {

    final TransferDialog dialog;

    public CallTransferAdapter(TransferDialog dialog, Context context, List<Call> calls) {
        super(context, R.layout.multiple_calls_list_item, calls);
        this.dialog = dialog;
    }

    /**
     * A new row is inflated and its four views are looked up only when there is no recycled view.
     * The holder is stored as the row's tag, so later calls read it back without findViewById.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = convertView;
        if (item == null) {
            LayoutInflater inflater = ((LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE));
            item = inflater.inflate(R.layout.multiple_calls_list_item, parent, false);
            CallItemViewHolder holder = new CallItemViewHolder();
            holder.photoView = (ImageView) item.findViewById(R.id.multipleCallsPhoto);
            holder.nameView = (TextView) item.findViewById(R.id.multipleCallsName);
            holder.labelView = (TextView) item.findViewById(R.id.multipleCallsLabel);
            holder.numberView = (TextView) item.findViewById(R.id.multipleCallsPhoneNumber);

            item.setTag(holder);
        }
        CallItemViewHolder holder = (CallItemViewHolder) item.getTag();
        // getItem reads the same list the dialog's click listener indexes, so a row position names
        // the same call in both.
        Call call = getItem(position);
        Object cookie = call.getCookie();

        ActionState options = null;
        // Only an ActionState cookie fills the row. Otherwise a recycled row keeps the texts
        // and photo it showed before.
        if (cookie instanceof ActionState) {
            options = (ActionState) cookie;

            holder.nameView.setText(options.name);
            holder.labelView.setText(options.label);
            holder.numberView.setText(options.number);

            ContactLabelFormatter.loadContactPhoto(holder.photoView, options);
        }
        return item;
    }

}
