/*
 * A ListPreference with no behaviour of its own: both constructors pass straight to the platform
 * class, and the two-argument one is the form used when the preference is inflated from XML.
 */
package com.valnorel.android.common.model;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * The country list of the number rewriting settings: a list preference declared in
 * number_rewriting_preferences.xml, whose entries the screen fills and selects by index.
 */
public class CustomListPreference extends ListPreference {

    public CustomListPreference(Context context) {
        super(context);
    }

    public CustomListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
