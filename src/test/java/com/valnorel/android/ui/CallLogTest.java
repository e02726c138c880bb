/*
 * Inserts two outgoing calls an hour apart into the platform call log and opens the recent calls
 * list. The newest call must be shown first. A tap on the first row must open CallDetailActivity
 * with that row's URI. Choosing menu item 1 and confirming the dialog must leave the list empty.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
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
 * The calls in the platform call log show in the call log tab, newest first; a tap on a
 * row opens its details; clearing the log through its confirmation empties it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CallLogApp.class)
public class CallLogTest {

    @Test
    public void callsShowNewestFirstAndClearingEmptiesTheLog() {
        ContentValues call = new ContentValues();
        call.put(Calls.NUMBER, "5559876");
        // 3600000 ms is one hour, so this call is older than the next one.
        call.put(Calls.DATE, System.currentTimeMillis() - 3600000);
        call.put(Calls.DURATION, 42);
        call.put(Calls.TYPE, Calls.OUTGOING_TYPE);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Calls.CONTENT_URI, call);
        // The same values are reused, so the second call is also outgoing with 42 seconds; only
        // the number and the date change.
        call.put(Calls.NUMBER, "5551234");
        call.put(Calls.DATE, System.currentTimeMillis());
        Uri newest = RuntimeEnvironment.getApplication().getContentResolver().insert(Calls.CONTENT_URI, call);

        RecentCallsListActivity activity = Robolectric.buildActivity(RecentCallsListActivity.class).setup().get();
        // Lets the list's query complete on the main looper before its count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.getListAdapter().getCount());
        // The list is laid out so that getChildAt returns the row views for positions 0 and 1.
        activity.getListView().measure(0, 0);
        activity.getListView().layout(0, 0, 480, 800);
        TextView first = (TextView) activity.getListView().getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("5551234", first.getText().toString());
        TextView second = (TextView) activity.getListView().getChildAt(1).findViewById(android.R.id.text1);
        assertEquals("5559876", second.getText().toString());

        shadowOf(activity.getListView()).performItemClick(0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallDetailActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the URI of the newest row, returned by the second insert.
        assertEquals(newest, details.getData());

        // Menu item 1 opens a confirmation; the positive button is what clears the log.
        shadowOf(activity).clickMenuItem(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter count is read after idling, so the cleared log has been reloaded.
        assertEquals(0, activity.getListAdapter().getCount());
    }
}
