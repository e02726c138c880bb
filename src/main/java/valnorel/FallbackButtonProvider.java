/*
 * Last-resort drawable source: it always reports itself valid and returns the platform default
 * button drawable for every size index.
 */
package valnorel;

import android.content.Context;
import android.graphics.drawable.Drawable;

class FallbackButtonProvider implements ButtonDrawableProvider {
    private Context mContext;

    private FallbackButtonProvider(Context context) {
        this.mContext = context;
    }

    /**
     * The byte argument is ignored; this overload only makes construction possible from outside
     * the class.
     */
    FallbackButtonProvider(Context context, byte b) {
        this(context);
    }

    @Override
    public final Drawable getDrawable(int i) {
        return this.mContext.getResources().getDrawable(android.R.drawable.btn_default);
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
