/*
 * Registers an account and places a widget for it. The preference maps the widget id to the
 * account id. Tapping the widget's icon once unregisters the account, and tapping again starts
 * registering it. The main looper is idled after each tap before the state is read.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.os.Looper;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.ValnorelWidgetProvider;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widget: a tap on a registered account unregisters it, the next tap registers
 * it again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountWidgetTest {

    @Test
    public void widgetTapUnregistersAndRegistersItsAccount() {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        // No poll service runs here, so the account is not expected to reach READY.
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());

        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager shadowWidgets = shadowOf(widgets);
        int widgetId = shadowWidgets.createWidget(ValnorelWidgetProvider.class, R.layout.valnorel_wedget_layout);
        // The widget finds its account through this preference, so it must be written before
        // updateAllWidgets.
        app.getPreferences().edit().putInt(AccountWidgetUtils.prefKey(widgetId), account.getAccountId()).commit();
        AccountWidgetUtils.updateAllWidgets(app);

        // The widget's view is fetched anew for each tap.
        shadowWidgets.getViewFor(widgetId).findViewById(R.id.account_widget_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccountState.NOT_REGISTERED, user.getRegistrationState());

        shadowWidgets.getViewFor(widgetId).findViewById(R.id.account_widget_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the second tap the account is looked up again by id, and it is expected to be
        // REGISTERING.
        assertEquals(AccountState.REGISTERING, app.telephonyState.findAccount(account.getAccountId()).getRegistrationState());
    }
}
