/*
 * Receives DriveEvent parcels over Binder IPC and forwards each to DriveEventService by queueing
 * it and starting the service.
 */
package valnorel;

import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.drive.events.DriveEvent;

class DriveEventBinder extends Binder {
    /**
     * Must be set before any transaction arrives, because onTransact uses it for the class loader
     * and for starting the service.
     */
    DriveEventService service;

    // Queues the received event and starts the service to process it.
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        Log.d("DriveEventService", "onTransact");
        // The service's class loader lets the parcel resolve the concrete DriveEvent subclass; the
        // transaction code is ignored and true is returned every time.
        DriveEvent event = (DriveEvent) data.readParcelable(this.service.getClassLoader());
        DriveEventService.EVENT_QUEUE.add(event);
        this.service.startService(new Intent(this.service, this.service.getClass()));
        return true;
    }
}
