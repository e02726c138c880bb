/*
 * Stands in for Robolectric's own TabHost.TabSpec shadow: with it the platform's TabSpec keeps
 * the indicator and the content intent that TabHost.addTab reads.
 */
package com.valnorel.android.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

@Implements(TabHost.TabSpec.class)
public class RealTabSpec {
}
