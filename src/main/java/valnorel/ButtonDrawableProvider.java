/*
 * Source of a button background drawable; callers check isValid before using it.
 */
package valnorel;

import android.graphics.drawable.Drawable;

interface ButtonDrawableProvider {
    Drawable getDrawable(int i);

    boolean isValid();
}
