/*
 * Shows the dropdown again with the input method not needed. This happens only when the list has
 * more items than child views and the child count is at most listItemExpandMaximum. Example: 20
 * items, 6 children and a maximum of 8 show it again.
 */
package valnorel;

import android.widget.PopupWindow;

class ShowPopupTask implements Runnable {
    final DropDownPopup popup;

    ShowPopupTask(DropDownPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        if ((this.popup.dropDownList != null) && (this.popup.dropDownList.getCount() > this.popup.dropDownList.getChildCount()) && (this.popup.dropDownList.getChildCount() <= this.popup.listItemExpandMaximum)) {
            this.popup.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            this.popup.show();
        }
    }
}
