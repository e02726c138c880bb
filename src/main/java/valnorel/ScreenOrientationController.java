package valnorel;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.InCallScreen;

public class ScreenOrientationController implements View.OnTouchListener {
    // Touch lock ("pocket mode"):
    // View containing the "lock" icon.
    private View iconView;

    // Long transparent View covering almost the entire screen; set to handle screen touch in
    // touch lock mode.
    private View overlayView;

    // Fade-in animation for the touch lock mode; initialized when lock is called for the first
    // time.
    private Animation fadeInAnimation;

    // Last time when we saw a short tap (double tapping the "lock" icon toggles the touch lock
    // mode).
    private long lastTapTime;

    // Flag to ignore screen touches while holding in pocket.
    private boolean touchLockEnabled;

    private final ValnorelApp app = ValnorelApp.getInstance();

    private InCallScreen screen;



    public ScreenOrientationController(InCallScreen screen) {
        this.screen = screen;
    }

    public final void setTouchLockEnabled(boolean touchLockEnabled) {
        this.touchLockEnabled = touchLockEnabled;
    }

    /**
     * Hiding always works. Showing needs touchLockEnabled and the speakerphone off, and the
     * overlay is created on first use.
     */
    public final void setTouchLockVisible(boolean locked) {
        if (!locked) {
            if (overlayView != null) {
                overlayView.setVisibility(View.GONE);
            }
        } else {
            if (!touchLockEnabled) {
                Logger3.logWarn("TouchLock", "enableTouchLock: touch lock isn't used on this device!");
                return;
            }

            if (!PhoneUtils.isSpeakerphoneOn2(app)) {         
                if (overlayView == null) {
                    initTouchLock();
                }
                overlayView.setVisibility(View.VISIBLE);
                // Needs fadeInAnimation, which initTouchLock loads together with the overlay.
                overlayView.startAnimation(fadeInAnimation);
            }
        }
    }

    // One-time setup of the overlay views and the fade-in animation.
    private void initTouchLock() {

        if (overlayView != null) {
            Logger3.logWarn("TouchLock", "initTouchLock: already initialized!");
            return;
        }

        if (!touchLockEnabled) {
            Logger3.logWarn("TouchLock", "initTouchLock: touch lock isn't used on this device!");
            return;
        }

        overlayView = (View) screen.findViewById(R.id.touchLockOverlay);
        iconView = (View) screen.findViewById(R.id.touchLockIcon);
        overlayView.setOnTouchListener(this);
        iconView.setOnTouchListener(this);

        fadeInAnimation = AnimationUtils.loadAnimation(app, R.anim.touch_lock_fade_in);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((v != iconView) && v != overlayView) {
            Logger3.logWarn("TouchLock", "onTouch: event from unexpected View: " + v);
            return false;
        }

        // Unless the "pocket mode" is enabled, just return false to forward this event to
        // the underlying View.
        boolean isEnabled = touchLockEnabled && overlayView != null
                && overlayView.getVisibility() == View.VISIBLE;
        if (isEnabled) {

            if (v == iconView) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    // lastTapTime is set on ACTION_UP. A DOWN within the double-tap timeout after
                    // it unlocks: with 300 ms, an up at 1000 and a down at 1200 unlock.
                    // uptimeMillis keeps this unaffected by clock changes.
                    long now = SystemClock.uptimeMillis();
                    final long doubleTapTime = lastTapTime + ViewConfiguration.getDoubleTapTimeout();
                    if (now < doubleTapTime) {
                        setTouchLockVisible(false);
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    lastTapTime = SystemClock.uptimeMillis();
                }
            }
            return true;
        } else {
            return false;
        }
    }

}
