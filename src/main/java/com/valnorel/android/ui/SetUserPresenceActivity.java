/*
 * Fills presenceValues with the states on create and hands the list to PresenceListAdapter; taps
 * go to PresenceItemClickListener.
 */
package com.valnorel.android.ui;

import android.os.Bundle;

import com.vtalk.android.app.R;

import java.util.ArrayList;
import java.util.List;

import valnorel.BaseListActivity;
import valnorel.PresenceItemClickListener;
import valnorel.PresenceListAdapter;

/**
 * Lets the user choose the presence others see: the states 1 to 8 of PresenceInfo, the current
 * one marked. A choice is stored and published, and the screen closes.
 */
public class SetUserPresenceActivity extends BaseListActivity {

    private static final int FIRST_PRESENCE_STATUS = 1;
    private static final int LAST_PRESENCE_STATUS = 8;

    /**
     * Public and filled only in onCreate: eight entries in ascending order, with list positions 0
     * to 7 mapping to states 1 to 8.
     */
    public final List<Integer> presenceValues = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.label_set_presence);
        for (int status = FIRST_PRESENCE_STATUS; status <= LAST_PRESENCE_STATUS; status++) {
            presenceValues.add(Integer.valueOf(status));
        }
        setListAdapter(new PresenceListAdapter(this, this, presenceValues));
        getListView().setOnItemClickListener(new PresenceItemClickListener(this));
    }
}
