/*
 * Shows the settings menu built by CodecLicense.getConfigMenuItems, binding each item's
 * configImageItemId and configTextItemId values into the config_list_item views. Tapping an item
 * parses its configIndex and passes it to SettingsNavigator.startSettingsScreen. On resume, if the
 * app reports a pending restart, the list and adapter are rebuilt unless an entry with configIndex
 * "13" is already present.
 */
package com.valnorel.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.HashMap;
import java.util.List;

import valnorel.BaseListActivity;
import valnorel.CodecLicense;
import valnorel.SettingsNavigator;

public class ConfigActivity extends BaseListActivity {

    /**
     * Kept as a field so onResume can look for the configIndex "13" entry and replace the list.
     */
    private List<HashMap<String, String>> configItems;
    private SimpleAdapter listAdapter;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_list);

        configItems = CodecLicense.getConfigMenuItems();

        String[] fromStr = { "configImageItemId", "configTextItemId" };
        int[] toRes    = { R.id.configImageItemId, R.id.configTextItemId };

        listAdapter = new SimpleAdapter(this, configItems, R.layout.config_list_item, fromStr, toRes);
        setListAdapter(listAdapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        final HashMap<String, String> menuItem = (HashMap<String, String>)getListView().getItemAtPosition(position);
        // configIndex is stored as a string and must be numeric, since Integer.valueOf parses it
        // here.
        int navMenuItem = Integer.valueOf(menuItem.get("configIndex"));
        SettingsNavigator.startSettingsScreen(this, navMenuItem);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        final ValnorelApp app = ValnorelApp.getInstance();

        // Without a pending restart the existing menu is kept as is.
        if (app.isPendingRestart()) {
            boolean redrawNeeded = true;
            for (int i = 0, cnt = configItems.size(); i < cnt; ++i) {
                HashMap<String, String> menuItem = configItems.get(i);
                // Finding a configIndex of "13" means the menu already has that entry, so no
                // rebuild is done.
                if (menuItem.get("configIndex").equals("13")) {
                    redrawNeeded = false;
                    break;
                }
            }

            if (redrawNeeded) {
                // Rebuilds the items and adapter with the same key-to-view mapping used in
                // onCreate.
                configItems = CodecLicense.getConfigMenuItems();
                String[] fromStr = { "configImageItemId", "configTextItemId" };
                int[] toRes    = { R.id.configImageItemId, R.id.configTextItemId };

                listAdapter = new SimpleAdapter(this, configItems, R.layout.config_list_item, fromStr, toRes);
                setListAdapter(listAdapter);
            }
        }
    }
}
