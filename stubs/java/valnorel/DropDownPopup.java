// Stand-in for the support library's ListPopupWindow (renamed into this package), whose helpers
// (ClearSelectionTask, PopupDataObserver, PopupScrollListener, PopupTouchListener, ShowPopupTask)
// and drop-down list (LockedListView) are here: a list of the adapter's items in a PopupWindow
// under an anchor view, with the fields and methods the helpers use.
package valnorel;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

class DropDownPopup {
    final PopupWindow popupWindow;
    final Handler mHandler = new Handler();
    final Runnable resizePopupRunnable = new ShowPopupTask(this);
    LockedListView dropDownList;
    /** The list grows by re-showing only while it shows at most this many rows. */
    int listItemExpandMaximum = Integer.MAX_VALUE;
    private final Context context;
    private final View anchor;
    private final ListAdapter adapter;

    DropDownPopup(Context context, View anchor, ListAdapter adapter) {
        this.context = context;
        this.anchor = anchor;
        this.adapter = adapter;
        popupWindow = new PopupWindow(context);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        adapter.registerDataSetObserver(new PopupDataObserver(this));
    }

    boolean isShowing() {
        return popupWindow.isShowing();
    }

    boolean isInputMethodNotNeeded() {
        return popupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
    }

    /** Hides the list's selection until the user moves it again. */
    void clearListSelection() {
        if (dropDownList != null) {
            dropDownList.touchEnabled = true;
            dropDownList.requestLayout();
        }
    }

    /** Shows the list under the anchor, or fits a showing one to its items again. */
    void show() {
        if (dropDownList == null) {
            dropDownList = new LockedListView(context, true);
            dropDownList.setAdapter(adapter);
            dropDownList.setOnScrollListener(new PopupScrollListener(this));
            popupWindow.setContentView(dropDownList);
            popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        }
        if (popupWindow.isShowing()) {
            popupWindow.update(anchor, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(anchor.getWidth());
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.showAsDropDown(anchor);
            mHandler.post(new ClearSelectionTask(this));
        }
    }

    void dismiss() {
        popupWindow.dismiss();
        popupWindow.setContentView(null);
        dropDownList = null;
        mHandler.removeCallbacks(resizePopupRunnable);
    }
}
