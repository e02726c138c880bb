// Stand-in for the tag manager's container holder (under its obfuscated name): the status of a
// container load and the container it gave, on the looper the load was asked on; a later load
// hands it the newer container. A failed load holds its status and no container.
package valnorel;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

class ebq implements dvj {
    private final Status status;
    private final dvw tagManager;
    private final Looper looper;
    private final NetworkContainerSession session;
    private dvd container;

    ebq(dvw tagManager, Looper looper, dvd container, NetworkContainerSession session) {
        this.status = Status.Za;
        this.tagManager = tagManager;
        this.looper = looper;
        this.container = container;
        this.session = session;
    }

    ebq(Status status) {
        this.status = status;
        this.tagManager = null;
        this.looper = null;
        this.container = null;
        this.session = null;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /** Takes the container of a later load. */
    final synchronized void a(dvd newContainer) {
        container = newContainer;
    }
}
