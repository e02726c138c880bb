/*
 * Opens the number-rewriting screen with an empty intent, turns rewriting on, sets the characters
 * to strip and saves. It then reads the result the screen returns: RESULT_OK, with a
 * NumberPrefixParcel under "number_parcel" whose prefix carries those settings. The screen
 * finishes after saving.
 */
package com.valnorel.android.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;

import com.valnorel.android.common.model.NumberPrefixParcel;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valnorel.NumberPrefix;

/**
 * For one account: the number rewriting of an account being added goes back to the
 * account editor as its number prefix.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountNumberPrefixTest {

    @Test
    public void savedPrefixGoesBackToTheAccountEditor() {
        // An empty intent means no existing prefix is passed in.
        AccountNumberRewritingPreferences screen = Robolectric.buildActivity(
                AccountNumberRewritingPreferences.class, new Intent()).setup().get();

        ((CheckBoxPreference) screen.findPreference(screen.getString(R.string.pref_key_use_number_rewriting))).setChecked(true);
        ((EditTextPreference) screen.findPreference(screen.getString(R.string.pref_key_strip_characters))).setText("-");
        // Saving both sets the result and finishes the activity.
        screen.findViewById(R.id.saveButton).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The prefix comes back as a parcel under "number_parcel".
        NumberPrefix prefix = ((NumberPrefixParcel) shadowOf(screen).getResultIntent()
                .getParcelableExtra("number_parcel")).getNumberPrefix();
        assertTrue(prefix.isNumberRewritingEnabled());
        assertEquals("-", prefix.getStripCharacters());
        // The test never sets an international prefix, so "+" is the value the screen supplies
        // when it is left alone.
        assertEquals("+", prefix.getInternationalPrefix());
        assertTrue(screen.isFinishing());
    }
}
