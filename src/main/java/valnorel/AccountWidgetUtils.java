/*
 * Builds the home-screen widget views that show one account's registration state, and pushes them
 * to every instance of the widget. Each widget is mapped to an account id in the default
 * SharedPreferences under a key made from the widget id. buildWidgetViews reads that mapping,
 * looks the account up in AppDatabase and its live state in the app's telephonyState, then picks
 * an icon, a label and a tap broadcast. updateAllWidgets rebuilds every instance through it, and
 * clearPrefKey drops a mapping.
 */
package valnorel;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.ValnorelWidgetProvider;

public class AccountWidgetUtils {
    /**
     * Both singletons are fetched once, when the class is first loaded, so they must already exist
     * by then; later calls keep using these references.
     */
    private static ValnorelApp app = ValnorelApp.getInstance();
    private static AppDatabase accountManager = AppDatabase.getInstance();

    /**
     * For widget 7 this gives "accoun_widget_7". buildWidgetViews reads this key and clearPrefKey
     * removes it, so whatever stores the mapping must build the key here too.
     */
    public static String prefKey(int appWidgetId) {
        return "accoun_widget_" + appWidgetId;
    }

    public static void updateAllWidgets(Context context) {
        // Get all ids
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, ValnorelWidgetProvider.class);
        // Holds the ids of every live instance of ValnorelWidgetProvider; with none placed, the
        // loop does nothing.
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int widgetId : allWidgetIds) {
            RemoteViews remoteViews = buildWidgetViews(context, widgetId);
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    /**
     * With no stored mapping, the bare layout is returned with no icon, label or click handler
     * set.
     */
    public static RemoteViews buildWidgetViews(Context context, final int appWidgetId) {

        RemoteViews widgetView = new RemoteViews(context.getPackageName(), R.layout.valnorel_wedget_layout);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // -1 is the default for a missing key, so it marks "no account chosen" and cannot serve as
        // a real account id.
        int accountId = sharedPreferences.getInt(prefKey(appWidgetId), -1);
        if (accountId != -1) {
            AccountRecord account = accountManager.getAccount(accountId);
            if (account != null) {
                // If telephonyState does not know the account, the widget shows the name with the
                // not-registered icon and gets no click broadcast.
                Account2 accountDto = app.telephonyState.findAccount(account.getAccountId());

                if (accountDto != null) {
                    AccountState accountState = accountDto.getRegistrationState();

                    int accId = account.getAccountId();
                    Intent intent = new Intent();
                    intent.putExtra("account_id", accId);
                    // A tap toggles the account: NOT_REGISTERED sends REGISTER_ACCOUNT, and every
                    // other state, FAILED and REGISTERING included, sends UNREGISTER_ACCOUNT.
                    if (accountState.equals(AccountState.NOT_REGISTERED)) {
                        intent.setAction("com.valnorel.android.phone.REGISTER_ACCOUNT");
                    } else {
                        intent.setAction("com.valnorel.android.phone.UNREGISTER_ACCOUNT");
                    }

                    intent.putExtra("remove_account", false);

                    // PendingIntents that differ only in extras are matched as the same one, and
                    // FLAG_UPDATE_CURRENT would then overwrite the account_id. A differing request
                    // code from PhoneUtils.randomId() keeps each widget's broadcast separate.
                    widgetView.setOnClickPendingIntent(R.id.account_widget_icon, PendingIntent.getBroadcast(context, PhoneUtils.randomId(), intent, PendingIntent.FLAG_UPDATE_CURRENT));

                    // Every branch sets the account name. DISCONNECTED reuses the failed icon, and
                    // any state not listed falls to the not-registered icon.
                    if (accountState.equals(AccountState.READY)) {
                        widgetView.setImageViewResource(R.id.account_widget_icon, R.drawable.widget_account_registered);
                        widgetView.setTextViewText(R.id.account_widget_name, account.getName());
                    } else if (accountState.equals(AccountState.FAILED)) {
                        widgetView.setImageViewResource(R.id.account_widget_icon, R.drawable.widget_account_failed);
                        widgetView.setTextViewText(R.id.account_widget_name, account.getName());
                    } else if (accountState.equals(AccountState.REGISTERING)) {
                        widgetView.setImageViewResource(R.id.account_widget_icon, R.drawable.widget_account_registering);
                        widgetView.setTextViewText(R.id.account_widget_name, account.getName());
                    } else if (accountState.equals(AccountState.DISCONNECTED)) {
                        widgetView.setImageViewResource(R.id.account_widget_icon, R.drawable.widget_account_failed);
                        widgetView.setTextViewText(R.id.account_widget_name, account.getName());
                    } else {
                        widgetView.setImageViewResource(R.id.account_widget_icon, R.drawable.widget_account_not_registered);
                        widgetView.setTextViewText(R.id.account_widget_name, account.getName());
                    }
                } else {
                    widgetView.setImageViewResource(R.id.account_widget_icon, R.drawable.widget_account_not_registered);
                    widgetView.setTextViewText(R.id.account_widget_name, account.getName());
                }
            } else {
                // The stored id points to an account that no longer exists, so a removed icon and
                // fixed text are shown instead of a name.
                widgetView.setImageViewResource(R.id.account_widget_icon, R.drawable.widget_account_removed);
                widgetView.setTextViewText(R.id.account_widget_name, app.getString(R.string.widget_account_removed));
            }

        }
        return widgetView;
    }

    /**
     * Removes one widget's account mapping. After this, buildWidgetViews for that id returns the
     * bare layout.
     */
    public static void clearPrefKey(Context context, int widgetId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(AccountWidgetUtils.prefKey(widgetId));
        // commit writes synchronously and blocks until the preferences are saved.
        editor.commit();
    }
}
