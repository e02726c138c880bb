/*
 * Inserts one incoming call into the platform call log provider, which CallLogApp registers, and
 * opens CallDetailActivity on the inserted row's URI. The type label must read incoming. Clicking
 * the first row of the detail list must start PrePlaceCallActivity with the call's number.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog.Calls;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.external.PrePlaceCallActivity;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * The details of a call-log row show the call; its call-back action starts the dial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CallLogApp.class)
public class CallDetailTest {

    @Test
    public void detailsShowTheCallAndCallBackDials() {
        TestAccounts.storeSipAccount("Office", "alice");

        ContentValues call = new ContentValues();
        call.put(Calls.NUMBER, "5551234");
        call.put(Calls.DATE, System.currentTimeMillis());
        call.put(Calls.DURATION, 42);
        call.put(Calls.TYPE, Calls.INCOMING_TYPE);
        // insert returns the URI of the new row, which becomes the data of the details intent.
        Uri row = RuntimeEnvironment.getApplication().getContentResolver().insert(Calls.CONTENT_URI, call);

        CallDetailActivity activity = Robolectric.buildActivity(CallDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CallDetailActivity.class).setData(row)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is still open, so it found the row named by the intent's URI.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.type_incoming),
                ((TextView) activity.findViewById(R.id.type)).getText().toString());

        ListView list = activity.getListView();
        // Measuring and laying out at 480 by 800 makes the list create its child views; without
        // this getChildAt(0) has no row to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View callBack = list.getChildAt(0);
        // The click handler is called directly with the row at position 0, the call-back action.
        activity.onItemClick(list, callBack, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrePlaceCallActivity.class.getName(), dial.getComponent().getClassName());
        // Separators are stripped so formatting that the dial intent's number may carry does not
        // break the match with "5551234".
        assertEquals("5551234", PhoneNumberUtils.stripSeparators(dial.getStringExtra(Intent.EXTRA_PHONE_NUMBER)));
    }
}
