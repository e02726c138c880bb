/*
 * Stands in for Robolectric's own TabHost shadow, which keeps the tab specs in a list and never
 * shows a tab. With this shadow TabHost runs the platform's code, so ValnorelTab's tabs get their
 * indicators and start their activities. Name it in robolectric.properties (shadows=).
 */
package com.valnorel.android.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
}
