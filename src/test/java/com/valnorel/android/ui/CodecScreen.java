/*
 * Drives the codec screen through its views for the tests. openFromEditor finds the editor entry's
 * position in the adapter, clicks it, checks the request code and builds the screen with show.
 * show makes the screen visible and drains the main looper, so its list has laid-out rows. row
 * only searches the rows currently on screen, and box and drag both depend on it. saveInto clicks
 * the screen's Save, passes its result to the editor, then clicks the editor's Save.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.valnorel.android.ui.preferences.AccountPreferences;
import com.vtalk.android.app.R;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import valnorel.AbstractCodec;
import valnorel.CodecBase;

/**
 * The codec screen as a person uses it: opened from an account editor's entry or by its intent,
 * its rows' boxes, and a row dragged by its name onto another.
 */
public final class CodecScreen {

    /**
     * Only static helpers; no instances.
     */
    private CodecScreen() {
    }

    /**
     * Taps the editor's entry with the key and shows the codec screen it starts for the request.
     */
    public static CodecActivity openFromEditor(PreferenceActivity editor, int key, int requestCode) {
        // The entry is matched by identity against the adapter's items to find the position to
        // click.
        Object entry = editor.findPreference(editor.getString(key));
        ListView entries = editor.getListView();
        int position = 0;
        while (entries.getAdapter().getItem(position) != entry) {
            position++;
        }
        shadowOf(entries).performItemClick(position);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // Fails when the editor starts the screen with a different request code than the caller
        // expects.
        assertEquals(requestCode, request.requestCode);
        return show(request.intent);
    }

    public static CodecActivity show(Intent intent) {
        // visible() attaches the window so the list lays out its rows; row, box and drag need
        // those child views.
        CodecActivity screen = Robolectric.buildActivity(CodecActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Each row shows its codec's name, its box ticked when the codec is on and usable only when
     * the codec may be used.
     */
    public static void assertShows(CodecActivity screen, List<CodecBase> codecs) {
        ListView list = screen.getListView();
        // The screen must show exactly one row per given codec, in the same order.
        assertEquals(codecs.size(), list.getAdapter().getCount());
        for (int i = 0; i < codecs.size(); i++) {
            AbstractCodec codec = (AbstractCodec) codecs.get(i);
            // A fresh row view is asked for at each position, so rows off screen are checked too.
            View row = list.getAdapter().getView(i, null, list);
            CheckBox box = (CheckBox) row.findViewById(R.id.codecItemIsActiveId);
            assertEquals(codec.name, ((TextView) row.findViewById(R.id.codecItemNameId)).getText().toString());
            // The codec's name is the assertion message, so a failure names the codec.
            assertEquals(codec.name, codec.isActive, box.isChecked());
            assertEquals(codec.name, codec.isEnabled, box.isEnabled());
        }
    }

    /**
     * The codec screen's Save, which must be enabled, its result handed to the editor that opened
     * it, then the editor's Save.
     */
    public static void saveInto(CodecActivity screen, AccountPreferences editor) {
        View save = screen.findViewById(R.id.saveButton);
        // A disabled Save fails here rather than having its click do nothing.
        assertTrue(save.isEnabled());
        save.performClick();
        // The screen's own intent stands for the request whose result the editor receives.
        shadowOf(editor).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        editor.findViewById(R.id.saveButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    /** The box of the row on screen that shows the codec. */
    public static CheckBox box(CodecActivity screen, String name) {
        return (CheckBox) row(screen, name).findViewById(R.id.codecItemIsActiveId);
    }

    /**
     * Presses the codec's name, moves the finger to the other codec's row and lets go there.
     */
    public static void drag(CodecActivity screen, String name, String onto) {
        ListView list = screen.getListView();
        View from = row(screen, name);
        View to = row(screen, onto);
        View label = from.findViewById(R.id.codecItemNameId);
        // The touch lands at the middle of the name label across and at the middle of each row
        // down; a row with top 100 and height 60 gives y 130.
        float x = label.getLeft() + label.getWidth() / 2f;
        float start = from.getTop() + from.getHeight() / 2f;
        float end = to.getTop() + to.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // All three events share the same down time and are 100 ms apart, so they form one press,
        // move and release.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, start, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, end, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, end, 0));
        // Runs whatever the drop posts to the main looper before the caller reads the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(CodecActivity screen, String name) {
        ListView list = screen.getListView();
        // Only the list's current child views are searched, not every item in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = (TextView) row.findViewById(R.id.codecItemNameId);
            if (name.equals(label.getText().toString())) {
                return row;
            }
        }
        // Reached when no row on screen shows the name, for example when it is scrolled out of
        // view.
        throw new AssertionError("no row on screen shows " + name);
    }
}
