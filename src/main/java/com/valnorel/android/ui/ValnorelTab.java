/*
 * Builds the app's main tab host of five activity tabs, picks which tab to show from the launching
 * intent, and starts the app's running services. onCreate registers this activity as the app's
 * main activity and adds the tabs in the order the TAB_ constants index. It then paints each tab
 * indicator and selects a tab before installing the change listener, so selectTab records the
 * first choice itself. The choice flows through CodecLicense.pendingTab, a one-shot request that
 * is -1 when empty, and CodecLicense.currentTab, the last non-chat tab. A new intent repeats the
 * selection without rebuilding the tabs.
 */
package com.valnorel.android.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import valnorel.CodecLicense;
import valnorel.Logger3;
import valnorel.PhoneUtils;
import valnorel.TabGradientFactory;

/**
 * The main screen: a tab host of the dialer, the call log, the contacts, the messages and the
 * settings. It answers the DIALER_TAB and CALL_LOGS_TAB actions by showing that tab, and starting
 * it puts the app in its running state.
 */
public class ValnorelTab extends TabActivity implements TabHost.OnTabChangeListener {

    private static final String LOG_TAG = "ValnorelTab";

    public static final String ACTION_DIALER_TAB = "com.vtalk.android.app.action.DIALER_TAB";
    public static final String ACTION_CALL_LOGS_TAB = "com.vtalk.android.app.action.CALL_LOGS_TAB";

    /**
     * These indexes follow the order in which onCreate adds the tabs, so reordering the addTab
     * calls changes what each constant selects.
     */
    public static final int TAB_DIALER = 0;
    public static final int TAB_CALL_LOG = 1;
    public static final int TAB_CONTACTS = 2;
    public static final int TAB_CHAT = 3;
    public static final int TAB_CONFIG = 4;

    private ValnorelApp app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = ValnorelApp.getInstance();
        // onDestroy clears this only while it still points at this instance, so a newer main
        // activity keeps its reference.
        app.mainActivity = this;

        TabHost tabHost = getTabHost();
        addTab(tabHost, "dialer", R.string.tab_title_dialer, Dialer.class);
        addTab(tabHost, "call_log", R.string.tab_title_call_log, RecentCallsListActivity.class);
        addTab(tabHost, "contacts", R.string.tab_title_contacts, CodecLicense.CONTACTS_ACTIVITY);
        addTab(tabHost, "chat", R.string.tab_title_chat, ChatMiddleActivity.class);
        addTab(tabHost, "config", R.string.tab_title_config, ConfigActivity.class);

        // Every tab gets the gradient background drawn by TabGradientFactory.
        TabWidget tabWidget = tabHost.getTabWidget();
        for (int i = 0; i < tabWidget.getTabCount(); i++) {
            // Each tab view gets its own drawable and shader factory rather than sharing one
            // instance.
            ShapeDrawable background = new ShapeDrawable(new RectShape());
            background.setShaderFactory(new TabGradientFactory(this));
            tabWidget.getChildTabViewAt(i).setBackgroundDrawable(background);
        }

        // The tab is chosen before the listener is set, so this first selection does not reach
        // onTabChanged; selectTab calls rememberTab itself.
        selectTab(getIntent());
        tabHost.setOnTabChangedListener(this);

        startRunning();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first created the activity.
        setIntent(intent);
        selectTab(intent);
    }

    @Override
    protected void onDestroy() {
        if (app.mainActivity == this) {
            app.mainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onTabChanged(String tabId) {
        // tabId is not used; the host's current index is what rememberTab compares with TAB_CHAT.
        rememberTab(getTabHost().getCurrentTab());
    }

    /**
     * The messages tab only opens the conversation list, which comes back here when it closes;
     * so the tab to show again is the one the user left for it.
     */
    private void rememberTab(int tab) {
        // When chat is picked, currentTab keeps the tab shown before it.
        if (tab != TAB_CHAT) {
            CodecLicense.currentTab = tab;
        }
    }

    private void addTab(TabHost tabHost, String tag, int titleId, Class<?> activityClass) {
        TabHost.TabSpec spec = tabHost.newTabSpec(tag);
        spec.setIndicator(getString(titleId));
        // Each tab hosts a whole activity started by an explicit intent, run by TabActivity inside
        // this window.
        spec.setContent(new Intent(this, activityClass));
        tabHost.addTab(spec);
    }

    /**
     * The two tab actions choose their tab; otherwise a tab requested through
     * CodecLicense.pendingTab is shown once, else the last tab shown (ACTION_MAIN, or the
     * conversation list returning).
     */
    private void selectTab(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        int tab;
        if (ACTION_DIALER_TAB.equals(action)) {
            tab = TAB_DIALER;
        } else if (ACTION_CALL_LOGS_TAB.equals(action)) {
            tab = TAB_CALL_LOG;
        } else if (CodecLicense.pendingTab != -1) {
            tab = CodecLicense.pendingTab;
            CodecLicense.pendingTab = -1;
        } else {
            tab = CodecLicense.currentTab;
        }
        // TabHost ignores an index out of range, so the tab actually shown is read back from the
        // host instead of trusting tab.
        getTabHost().setCurrentTab(tab);
        rememberTab(getTabHost().getCurrentTab());
    }

    /**
     * What the screen-on path does for a running app: cancel a pending quit, turn on the running
     * policy (call state listener, network monitor, screen receiver, receivers), start the engine's
     * poll service and register the accounts.
     */
    private void startRunning() {
        Logger3.logInfo(LOG_TAG, "starting");
        PhoneUtils.requestStopQuit(this);
        app.applyScreenPolicy(true);
        PhoneUtils.startPollService();
        app.accountManager.registerAccounts();
    }
}
