/*
 * Runs number rewriting end to end. An account with a stored prefix row is registered, a country
 * is chosen on the preferences screen, and a number typed on the dialler is followed through
 * PrePlaceCallActivity into InCallScreen. The preference key the country list writes is the one
 * the dial path reads, so the address that reaches the engine carries the rewriting, and ShadowFa
 * reports that address by call id. Background work is advanced in bounded loops of sleeping and
 * idling the main looper.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.vtalk.android.app.R;
import com.valnorel.android.TestAccounts;
import com.valnorel.android.common.model.CustomListPreference;
import com.valnorel.android.external.PrePlaceCallActivity;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.Dialer;
import com.valnorel.android.ui.InCallScreen;
import com.valnorel.android.ui.preferences.NumberRewritingPreferences;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The number rewriting screen lists each country with its calling code, and the chosen
 * country is the stored setting the dialler rewrites numbers with: the next number dialled from
 * an account that rewrites numbers goes to the engine with the international prefix and the
 * country's code.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberRewritingTest {

    @Test
    public void countriesShowTheirCallingCodeAndTheChoiceIsUsedByTheNextDial() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        app.applyScreenPolicy(true);
        VoipContext.getInstance().startEngine(); // as PollEventsService does; the test polls itself
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        // The account rewrites numbers with 00 as its international prefix, as its editor stores it.
        MatrixCursor row = new MatrixCursor(NumberPrefix.COLUMNS);
        // The column order must match NumberPrefix.COLUMNS, since fillFromCursor reads this row by
        // those columns.
        row.addRow(new Object[] {0, account.getAccountId(), 1, "", "00", ""});
        // A new cursor sits before its first row, so without this move fillFromCursor would have
        // no current row to read.
        row.moveToFirst();
        NumberPrefix prefix = new NumberPrefix();
        prefix.fillFromCursor(row);
        // The prefix row is stored before registering and dialling, so the account's rewriting
        // setting exists when the number is built.
        assertTrue(AppDatabase.getInstance().updateNumberPrefix(prefix));
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // The loop runs at most 200 rounds of 50 ms, about ten seconds, polling the engine and
        // idling the main looper each round until the account is READY.
        for (int i = 0; i < 200 && user.getRegistrationState() != AccountState.READY; i++) {
            Thread.sleep(50);
            VoipContext.getInstance().pollEvents();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AccountState.READY, user.getRegistrationState());

        NumberRewritingPreferences screen =
                Robolectric.buildActivity(NumberRewritingPreferences.class).setup().get();
        CustomListPreference countries = NumberRewritingPreferences.getCountriesList(screen);
        // The list is built on a background thread and shown from the main looper.
        for (int i = 0; i < 100 && countries.getEntries() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the entry is missing, the message shows the whole list; each entry reads as name,
        // plus sign and calling code, then the ISO code.
        assertTrue(Arrays.toString(countries.getEntries()),
                Arrays.asList(countries.getEntries()).contains("Germany (+49 DE)"));

        // setValue persists under the preference's key, which the assert reads back; NOT_SELECTED
        // is only the default for a key that is absent.
        countries.setValue("DE");
        assertEquals("DE", PreferenceManager.getDefaultSharedPreferences(screen).getString(
                screen.getString(R.string.pref_key_number_rewriting_countries_list), "NOT_SELECTED"));

        Dialer dialer = Robolectric.buildActivity(Dialer.class).setup().get();
        // These keys dial 0301234567. With DE chosen and 00 as the prefix, the leading zero is
        // dropped and 00 plus 49 is put in front, giving 0049301234567.
        for (int key : new int[] {R.id.zero, R.id.three, R.id.zero, R.id.one, R.id.two, R.id.three,
                R.id.four, R.id.five, R.id.six, R.id.seven}) {
            dialer.findViewById(key).performClick();
        }
        dialer.findViewById(R.id.dialButton).performClick();
        // Robolectric does not launch started activities, so each intent is taken from the
        // starting activity's shadow and built by hand, first PrePlaceCallActivity and then
        // InCallScreen.
        Intent prePlace = shadowOf(dialer).getNextStartedActivity();
        PrePlaceCallActivity forward = Robolectric.buildActivity(PrePlaceCallActivity.class, prePlace).setup().get();
        Intent call = shadowOf(forward).getNextStartedActivity();
        assertEquals(InCallScreen.class.getName(), call.getComponent().getClassName());
        Robolectric.buildActivity(InCallScreen.class, call).setup();

        // The leg's call id is the key under which ShadowFa recorded the dialled address.
        ActionTarget leg = app.telephonyState.getForegroundCall().getMainConnection();
        assertEquals("0049301234567", ShadowFa.calledAddress(leg.getCallId()));
    }
}
