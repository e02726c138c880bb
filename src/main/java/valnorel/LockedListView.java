/*
 * When built with focusLocked true, this ListView always reports window focus, focus and focused
 * state, and reports touch mode once touchEnabled is also set. With focusLocked false, every check
 * falls back to the normal ListView answer.
 */
package valnorel;

import android.content.Context;
import android.graphics.Color;
import android.widget.ListView;

class LockedListView extends ListView {
    private boolean focusLocked;
    /**
     * Package-visible flag that only has an effect while focusLocked is true.
     */
    boolean touchEnabled;

    public LockedListView(Context context, boolean focusLocked) {
        super(context, null, 0);
        this.focusLocked = focusLocked;
        // A transparent cache hint keeps scrolling from painting a solid colour behind the items.
        setCacheColorHint(Color.TRANSPARENT);
    }

    @Override
    public boolean isInTouchMode() {
        return (focusLocked && touchEnabled) || super.isInTouchMode();
    }

    @Override
    public boolean hasWindowFocus() {
        return focusLocked || super.hasWindowFocus();
    }

    @Override
    public boolean isFocused() {
        return focusLocked || super.isFocused();
    }

    @Override
    public boolean hasFocus() {
        return focusLocked || super.hasFocus();
    }
}
