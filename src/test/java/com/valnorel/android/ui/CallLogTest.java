package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.CallLog.Calls;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 25: a call in the platform call log shows in the call log tab; clearing the log through
 * its confirmation empties it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CallLogApp.class)
public class CallLogTest {

    @Test
    public void callShowsAndClearingEmptiesTheLog() {
        ContentValues call = new ContentValues();
        call.put(Calls.NUMBER, "5551234");
        call.put(Calls.DATE, System.currentTimeMillis());
        call.put(Calls.DURATION, 42);
        call.put(Calls.TYPE, Calls.OUTGOING_TYPE);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Calls.CONTENT_URI, call);

        RecentCallsListActivity activity = Robolectric.buildActivity(RecentCallsListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getListAdapter().getCount());
        activity.getListView().measure(0, 0);
        activity.getListView().layout(0, 0, 480, 800);
        TextView first = (TextView) activity.getListView().getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("5551234", first.getText().toString());

        shadowOf(activity).clickMenuItem(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getListAdapter().getCount());
    }
}
