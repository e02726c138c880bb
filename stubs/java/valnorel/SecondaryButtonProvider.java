package valnorel;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the +1 button's second drawable provider, renamed into this package: the button
 * drawables the app itself ships ("..._off_client").
 */
class SecondaryButtonProvider implements ButtonDrawableProvider {
    private final Context context;

    SecondaryButtonProvider(Context context, byte ignored) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(int size) {
        return PlusButtonDrawables.get(context.getResources(), context.getPackageName(), "_off_client", size);
    }

    @Override
    public boolean isValid() {
        return PlusButtonDrawables.find(context.getResources(), context.getPackageName(), "_off_client", 0) != 0;
    }
}
