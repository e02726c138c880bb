/*
 * DataTask base that copies a string array into its own list at construction, so later changes to
 * the array do not reach the task.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

abstract class StringListResultTask extends DataTask {
    final GamesClientImpl gamesClient;
    private final ArrayList<String> ids = new ArrayList<>();

    StringListResultTask(GamesClientImpl gamesClientImpl, InviteMarker inviteMarker, DataHolder dataHolder, String[] strArr) {
        super(gamesClientImpl, inviteMarker, dataHolder);
        this.gamesClient = gamesClientImpl;
        // A null array throws here; an empty one leaves the list empty.
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            this.ids.add(strArr[i]);
        }
    }

    @Override
    protected final void onDataReady() {
        ArrayList<String> arrayList = this.ids;
    }
}
