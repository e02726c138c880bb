/*
 * Binds a list of CallAction items to rows of an Android list. Each row shows the item's icon and
 * text, plus a second line with the number and, when present, the label. Row ids are list
 * positions, and each bound view carries its item as a tag.
 */
package valnorel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vtalk.android.app.R;

import java.util.List;

/**
 * Adapter for call detail items: an icon and a text line, plus a second line
 * with an optional label and the number.
 */
public final class CallDetailAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * The list is kept as passed, so getCount and getView read the caller's current contents.
     */
    private final List<CallAction> items;

    public CallDetailAdapter(Context context, List<CallAction> items) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            // Inflates with attachToRoot false because the parent adds the returned row itself.
            view = inflater.inflate(R.layout.call_detail_list_item, parent, false);
        } else {
            view = convertView;
        }
        CallAction item = items.get(position);
        // The tag lets code holding the view recover its CallAction.
        view.setTag(item);
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        TextView text = (TextView) view.findViewById(android.R.id.text1);
        icon.setImageResource(item.icon);
        text.setText(item.text);
        View line2 = view.findViewById(R.id.line2);
        boolean labelEmpty = TextUtils.isEmpty(item.label);
        boolean numberEmpty = TextUtils.isEmpty(item.number);
        boolean hidePhoneDetails = labelEmpty || numberEmpty;
        // hidePhoneDetails is always true when the number is empty, so this hides line two exactly
        // when the number is empty. For example, label "Home" with no number still hides it.
        if (hidePhoneDetails && numberEmpty) {
            line2.setVisibility(View.GONE);
        } else {
            line2.setVisibility(View.VISIBLE);
            TextView label = (TextView) view.findViewById(R.id.label);
            if (hidePhoneDetails) {
                label.setVisibility(View.GONE);
            } else {
                label.setText(item.label);
                label.setVisibility(View.VISIBLE);
            }
            TextView number = (TextView) view.findViewById(R.id.number);
            number.setText(item.number);
        }
        return view;
    }
}
