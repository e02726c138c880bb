/*
 * Drives the licence engine into its no-licence-left case, then checks that handling the engine's
 * events sets the deactivation flag. It also checks that clicking the deactivation screen's button
 * finishes the activity and clears that flag again.
 */
package valnorel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.DeactivateApplicationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * When the licence server reports no prepaid licence left, the deactivation screen shows,
 * and its button exits the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceDeactivationTest {

    @Test
    public void noPrepaidLicenceLeftShowsTheDeactivationScreen() {
        // This is set before activating, so the activation below already meets the no-licence-left
        // answer.
        ShadowFa.setNoPrepaidLicenceLeft(true);
        VoipContext engine = VoipContext.getInstance();
        engine.activateLicense("", "user@example.org", "");
        // The engine's answer is only handled on this poll, so the flag checked next depends on
        // this call.
        engine.pollEvents();

        // The engine's handler marks the deactivation as under way once it has started the screen.
        assertTrue(DeactivateApplicationActivity.isDeactivating());

        DeactivateApplicationActivity screen =
                Robolectric.buildActivity(DeactivateApplicationActivity.class).setup().get();
        screen.findViewById(R.id.deactivation_button).performClick();

        // The one click both finishes the screen and resets the static flag, so both results come
        // from the same button.
        assertTrue(screen.isFinishing());
        assertFalse(DeactivateApplicationActivity.isDeactivating());
    }
}
