/*
 * Stands in for Robolectric's own TabActivity shadow, whose getTabHost() hands out a TabHost that
 * is not on the screen. With this shadow TabActivity runs the platform's code: its TabHost is the
 * one in its content view.
 */
package com.valnorel.android.host;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(TabActivity.class)
public class RealTabActivity extends ShadowActivity {
}
