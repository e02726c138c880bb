package valnorel;

/**
 * Stand-in for the Play Services ads request callback, renamed into this package: told the ad
 * server's response to a request.
 */
public interface AdRequestListener {
    void onAdResponse(com.google.android.gms.internal.du response);
}
