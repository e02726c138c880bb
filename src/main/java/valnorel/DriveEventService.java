/*
 * IntentService base whose static EVENT_QUEUE is shared by every instance and filled by
 * DriveEventBinder before it starts the service.
 */
package valnorel;

import android.app.IntentService;

import com.google.android.gms.drive.events.DriveEvent;

import java.util.concurrent.LinkedBlockingDeque;

public abstract class DriveEventService extends IntentService {
    static final LinkedBlockingDeque<DriveEvent> EVENT_QUEUE = new LinkedBlockingDeque();
    private final String mName;

    protected DriveEventService() {
        // The name goes to IntentService and is also kept in mName.
        this("DriveEventService");
    }

    private DriveEventService(String str) {
        super(str);
        this.mName = str;
    }
}
