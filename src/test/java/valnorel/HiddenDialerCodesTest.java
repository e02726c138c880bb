/*
 * Types each hidden code into the dialer, presses dial, and checks that the app's restart and gold
 * state stay off. The no-account toast shows that each code took the ordinary dial path.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.Dialer;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The hidden codes typed in the Dialer. As the code stands their switches
 * (CodecLicense.tlsEnabled for the support number, CodecLicense.pendingRestart for the account
 * password) are never turned on, so each code is dialed as an ordinary number: no debug mode, no gold.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenDialerCodesTest {

    @Test
    public void hiddenCodesAreDialedAsOrdinaryNumbers() {
        ValnorelApp app = ValnorelApp.getInstance();
        Dialer dialer = Robolectric.buildActivity(Dialer.class).setup().get();
        EditText digits = (EditText) dialer.findViewById(R.id.digits);

        // The codes are read from CodecLicense rather than written out here, so the test follows
        // them if they change.
        for (String code : new String[] {CodecLicense.supportNumber, CodecLicense.accountPassword}) {
            digits.setText(code);
            dialer.findViewById(R.id.dialButton).performClick();

            assertEquals(dialer.getString(R.string.toast_no_account_to_dial), ShadowToast.getTextOfLatestToast());
            // The digits stay in the field, so nothing took the code away as a command.
            assertEquals(code, digits.getText().toString());
            assertFalse(app.isPendingRestart());
            assertFalse(app.isGoldPurchased());
            // Reset so the next code's toast check cannot pass on this code's toast.
            ShadowToast.reset();
        }
    }
}
