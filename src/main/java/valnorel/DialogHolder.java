/*
 * Creates one ZRTP confirm-dialog creator and one info-dialog creator up front, and the getters
 * always hand out these same instances, so their dismiss reaches the last dialog each one showed.
 */
package valnorel;

public class DialogHolder {

    private NumberFormatter confirmCreator;
    private NumberFormatter stateCreator;

    public DialogHolder() {
        confirmCreator = new ZrtpConfirmDialogCreator();
        stateCreator = new ZrtpInfoDialogCreator();
    }

    public final NumberFormatter getConfirmCreator() {
        return confirmCreator;
    }

    public final NumberFormatter getInfoCreator() {
        return stateCreator;
    }
}
