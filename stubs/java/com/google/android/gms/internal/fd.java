// Stand-in for the analytics client's hit item type: valnorel.Hit only carries a list of them.
package com.google.android.gms.internal;

public class fd {
}
