package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valnorel.android.ui.CodecActivity;
import com.valnorel.android.ui.ConfigActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 11: the general codec list opens from the settings, and a codec moved to the top is saved
 * first in the order.
 */
@RunWith(RobolectricTestRunner.class)
public class CodecOrderTest {

    @Test
    public void movedCodecIsSavedFirst() {
        ConfigActivity menu = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        SettingsNavigator.startSettingsScreen(menu, 1);
        Intent opened = shadowOf(menu).getNextStartedActivity();

        CodecActivity screen = Robolectric.buildActivity(CodecActivity.class, opened).setup().get();
        CodecListAdapter codecs = CodecActivity.getCodecAdapter(screen);
        assertTrue(codecs.getCount() > 1);
        String last = codecs.getItem(codecs.getCount() - 1).summary;

        screen.dropListener.drop(codecs.getCount() - 1, 0);
        screen.save();

        List<CodecBase> stored = AppDatabase.getInstance().getGeneralAudioCodecs();
        CodecBase first = stored.get(0);
        for (CodecBase codec : stored) {
            if (codec.order < first.order) {
                first = codec;
            }
        }
        assertEquals(last, first.summary);
        assertTrue(screen.isFinishing());
    }
}
