package valnorel;

/**
 * Stand-in for Play Services' GooglePlayServicesNotAvailableException, renamed into this
 * package: the Play Services code a call needs is not on the device.
 */
public class PlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public PlayServicesNotAvailableException(int errorCode) {
        super("Play Services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
