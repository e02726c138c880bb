/*
 * Scroll listener for the dropdown list that ignores position changes.
 */
package valnorel;

import android.widget.AbsListView;

class PopupScrollListener implements AbsListView.OnScrollListener {
    final DropDownPopup popup;

    PopupScrollListener(DropDownPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // State 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL. When the popup needs the input method
        // and has content, any pending resize task is cancelled and then run at once.
        if ((scrollState == 1) && (!this.popup.isInputMethodNotNeeded()) && (this.popup.popupWindow.getContentView() != null)) {
            this.popup.mHandler.removeCallbacks(this.popup.resizePopupRunnable);
            this.popup.resizePopupRunnable.run();
        }
    }
}
