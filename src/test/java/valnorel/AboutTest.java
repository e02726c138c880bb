/*
 * Builds the about screen and checks that its title contains the app's versionName and its
 * revision text contains the engine's revision string.
 */
package valnorel;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.About;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The about screen shows the app's version and the engine's revision.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsVersionAndEngineRevision() {
        About about = Robolectric.buildActivity(About.class).setup().get();

        String title = ((TextView) about.findViewById(R.id.about_title)).getText().toString();
        String revision = ((TextView) about.findViewById(R.id.about_revision)).getText().toString();
        // The text is passed as the failure message, so a failing check shows what was displayed.
        assertTrue(title, title.contains(String.valueOf(ValnorelApp.getInstance().versionName)));
        assertTrue(revision, revision.contains("engine stand-in 1.0"));
    }
}
