/*
 * Applies the presence status the user picked. It changes the current PresenceInfo in place, hands
 * it back to PresenceManager and finishes the activity.
 */
package valnorel;

import android.view.View;
import android.widget.AdapterView;

import com.valnorel.android.ui.SetUserPresenceActivity;

public class PresenceItemClickListener implements AdapterView.OnItemClickListener {

    final SetUserPresenceActivity activity;

    public PresenceItemClickListener(SetUserPresenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> listAdapter, View newPresenceStatus, int position,
            long row) {
        PresenceInfo presence = PresenceManager.getInstance().getCurrentPresence();
        // The position indexes activity.presenceValues, so that list must keep the order the
        // adapter shows.
        presence.presenceStatus = activity.presenceValues.get(position).intValue();
        PresenceManager.getInstance().setPresence(presence);
        activity.finish();
    }

}
