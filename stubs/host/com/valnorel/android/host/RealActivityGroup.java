/*
 * Stands in for Robolectric's own ActivityGroup shadow, whose getCurrentActivity() answers a
 * field nothing sets. With this shadow it answers the LocalActivityManager's current activity, the
 * front tab's.
 */
package com.valnorel.android.host;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(ActivityGroup.class)
public class RealActivityGroup extends ShadowActivity {
}
