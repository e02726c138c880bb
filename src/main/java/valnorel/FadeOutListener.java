/*
 * Only the end callback acts: it fetches the incoming-call widget through InCallTouchUi's static
 * accessor, clears its animation and sets it GONE. Start and repeat are ignored.
 */
package valnorel;

import android.view.View;
import android.view.animation.Animation;

import com.valnorel.android.ui.InCallTouchUi;

/**
 * End of the incoming-call slider's fade: the slider is hidden and its animation dropped, so the
 * next call shows it again.
 */
public class FadeOutListener implements Animation.AnimationListener {
    final InCallTouchUi touchUi;

    public FadeOutListener(InCallTouchUi touchUi) {
        this.touchUi = touchUi;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        final View widget = InCallTouchUi.getIncomingCallWidget(touchUi);
        // The finished animation is detached before hiding, so none stays attached to the view.
        widget.clearAnimation();
        widget.setVisibility(View.GONE);
    }
}
