/*
 * Runnable that clears the given popup's list selection when it runs.
 */
package valnorel;

class ClearSelectionTask implements Runnable {
    final DropDownPopup popup;

    ClearSelectionTask(DropDownPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        this.popup.clearListSelection();
    }
}
