/*
 * Consumer that casts its input to Status and calls ne() and then nG() on it; any other input type
 * throws ClassCastException.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class StatusResultCallback2 implements ResultConsumer {
    PersonCallbacks statusHolder;

    StatusResultCallback2() {
    }

    @Override
    public final void consume(Object obj) {
        Status status = (Status) obj;
        PersonCallbacks personCallbacks = this.statusHolder;
        status.ne().nG();
    }
}
