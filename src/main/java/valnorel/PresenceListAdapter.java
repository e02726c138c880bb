/*
 * Shows one row per presence status value, with that status's text and icon. The row for the
 * user's current status gets a highlight background. The odd- and even-row drawables are loaded
 * once in the constructor.
 */
package valnorel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.SetUserPresenceActivity;

import java.util.List;

public class PresenceListAdapter extends ArrayAdapter<Integer> {

    final SetUserPresenceActivity activity;
    List<Integer> presenceValues;
    Context context;
    LayoutInflater inflater;
    Drawable oddRowDrawable;
    Drawable evenRowDrawable;

    public PresenceListAdapter(SetUserPresenceActivity activity, Context context,
            List<Integer> presenceValues) {
        super(context, R.layout.set_user_presence_item, presenceValues);
        this.activity = activity;

        this.presenceValues = presenceValues;
        this.context = context;

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        evenRowDrawable = activity.getResources().getDrawable(R.drawable.list_even_row);
        oddRowDrawable = activity.getResources().getDrawable(R.drawable.list_odd_row_gradient);
    }

    /**
     * A fresh row is inflated on every call and convertView is ignored, so no row is reused.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int status = presenceValues.get(position);
        View presenceItem = inflater.inflate(R.layout.set_user_presence_item, parent, false);
        TextView presenceText = (TextView) presenceItem
                .findViewById(R.id.user_presence_status_text);
        ImageView presenceIcon = (ImageView) presenceItem
                .findViewById(R.id.user_presence_status_icon);

        // A throwaway PresenceInfo holding only this status, used to get its text and icon.
        PresenceInfo presenceStatus = new PresenceInfo();
        presenceStatus.presenceStatus = status;
        presenceText.setText(presenceStatus.getStatusText());
        presenceIcon.setImageDrawable(PresenceIconCache.getInstance().getIconFor(
                presenceStatus));

        // The status is compared with the current presence on each getView, so the highlight
        // follows changes once the list is redrawn. Other rows get a null background, so a
        // recycled background never carries over.
        if (PresenceManager.getInstance().getCurrentPresence().presenceStatus == status) {
            presenceItem.setBackgroundDrawable(oddRowDrawable);
        } else {
            presenceItem.setBackgroundDrawable(null);
        }
        return presenceItem;
    }

}
