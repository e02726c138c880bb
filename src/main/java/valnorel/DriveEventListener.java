/*
 * Generic interface with no members, bounded to DriveEvent subclasses.
 */
package valnorel;

import com.google.android.gms.drive.events.DriveEvent;

public interface DriveEventListener<E extends DriveEvent> {
}
