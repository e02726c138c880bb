/*
 * Records a view's display id, window token and bounds in window coordinates, and refreshes them
 * when the view attaches and on each global layout. A change notice raised while there is no token
 * is kept as a pending flag, and the next refresh tries to send it once more. Detaching tells the
 * client and unregisters the attach listener.
 */
package valnorel;

import android.os.IBinder;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

final class WindowTokenTracker extends WindowBinderBase implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener
{
    private boolean pendingUpdate;
    private WeakReference<View> viewRef;

    private void updateWindowInfo(final View view) {
        // The id stays -1 when czm.wg() returns false or when the view has no Display.
        int displayId = -1;
        if (czm.wg()) {
            final Display display = view.getDisplay();
            if (display != null) {
                displayId = display.getDisplayId();
            }
        }
        final IBinder windowToken = view.getWindowToken();
        final int[] array = new int[2];
        view.getLocationInWindow(array);
        final int width = view.getWidth();
        final int height = view.getHeight();
        this.windowInfo.displayId = displayId;
        this.windowInfo.windowToken = windowToken;
        this.windowInfo.left = array[0];
        this.windowInfo.top = array[1];
        // The bounds are the location plus the size: at (10, 20) with a size of 100x50 the result
        // is left 10, top 20, right 110 and bottom 70.
        this.windowInfo.right = array[0] + width;
        this.windowInfo.bottom = array[1] + height;
        // The fields are filled first so that a deferred notice sends the fresh token and bounds;
        // the flag is then cleared even if the token is still null, so a deferred notice gets only
        // this one retry.
        if (this.pendingUpdate) {
            this.notifyWindowChanged();
            this.pendingUpdate = false;
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Does nothing when no view is tracked or when the weakly held view has been garbage
        // collected.
        if (this.viewRef != null) {
            final View view = this.viewRef.get();
            if (view != null) {
                this.updateWindowInfo(view);
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        this.updateWindowInfo(view);
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        this.callbacks.onWindowDetached();
        // After this, reattaching the same view no longer calls updateWindowInfo through this
        // listener.
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void notifyWindowChanged() {
        // The change is forwarded only when a token is known, and otherwise nothing goes to
        // GamesClientImpl.
        if (this.windowInfo.windowToken != null) {
            super.notifyWindowChanged();
            return;
        }
        // No window token yet: defer the update until the view is laid out
        this.pendingUpdate = (this.viewRef != null);
    }
}
