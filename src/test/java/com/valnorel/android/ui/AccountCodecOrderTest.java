package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valnorel.android.common.model.ParcelEntry;
import com.vtalk.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valnorel.AudioAccountCodec;
import valnorel.AudioAccountCodecColumns;
import valnorel.CodecBase;

/**
 * Job 10: an account's audio codecs are reordered on the codec screen and the saved order goes
 * back to the account editor.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCodecOrderTest {

    private static AudioAccountCodec codec(String name, int order) {
        AudioAccountCodec codec = new AudioAccountCodec(new AudioAccountCodecColumns());
        codec.name = name;
        codec.summary = name;
        codec.order = order;
        codec.checked = true;
        codec.enabled = true;
        codec.type = "audio_codec";
        return codec;
    }

    @Test
    public void draggedCodecKeepsItsNewPlaceWhenSaved() {
        ArrayList<CodecBase> codecs = new ArrayList<CodecBase>();
        codecs.add(codec("PCMU", 1));
        codecs.add(codec("PCMA", 2));
        codecs.add(codec("GSM", 3));
        Intent intent = new Intent()
                .putExtra("account_id", 7)
                .putExtra("codec_type", "audio_codec")
                .putExtra("com.vtalk.android.ui.CodecActivity.CodecEntryList", new ParcelEntry(codecs));

        CodecActivity activity = Robolectric.buildActivity(CodecActivity.class, intent).setup().get();
        activity.dropListener.drop(0, 2);
        activity.findViewById(R.id.saveButton).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ParcelEntry saved = shadowOf(activity).getResultIntent()
                .getParcelableExtra("com.vtalk.android.ui.CodecActivity.CodecEntryList");
        List<CodecBase> order = saved.getList();
        assertEquals("PCMA", order.get(0).name);
        assertEquals("GSM", order.get(1).name);
        assertEquals("PCMU", order.get(2).name);
        assertEquals(3, order.get(2).order);
    }
}
