/*
 * Touch listener that schedules the popup's resize task 250 ms after a press inside the showing
 * popup and cancels it when the finger lifts. It returns false, so the event still goes on to
 * normal handling.
 */
package valnorel;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final DropDownPopup popup;

    PopupTouchListener(DropDownPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Action 0 is ACTION_DOWN. Bounds are half-open, so a press at x equal to the popup width
        // counts as outside.
        if ((action == 0) && (this.popup.popupWindow != null) && (this.popup.popupWindow.isShowing()) && (x >= 0) && (x < this.popup.popupWindow.getWidth()) && (y >= 0) && (y < this.popup.popupWindow.getHeight())) {
            this.popup.mHandler.postDelayed(this.popup.resizePopupRunnable, 250L);
        } else if (action == 1) {
            this.popup.mHandler.removeCallbacks(this.popup.resizePopupRunnable);
        }
        return false;
    }
}
