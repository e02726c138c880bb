package valnorel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * Stand-in for the Play Services image cross-fade drawable, renamed into this package: the
 * platform TransitionDrawable from one drawable to the next; a missing one is transparent.
 */
public final class CrossfadeDrawable extends TransitionDrawable {
    private static final int DURATION_MS = 250;

    private final Drawable endDrawable;

    public CrossfadeDrawable(Drawable start, Drawable end) {
        super(new Drawable[] {orClear(start), orClear(end)});
        this.endDrawable = end;
        setCrossFadeEnabled(true);
    }

    private static Drawable orClear(Drawable drawable) {
        return drawable != null ? drawable : new ColorDrawable(Color.TRANSPARENT);
    }

    public Drawable getEndDrawable() {
        return endDrawable;
    }

    public void startTransition() {
        startTransition(DURATION_MS);
    }
}
