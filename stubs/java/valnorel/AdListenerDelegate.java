package valnorel;

/**
 * Stand-in for the Play Services ads public ad listener (AdListener), renamed into this package:
 * told when an ad loads, fails, opens, closes or is clicked.
 */
public interface AdListenerDelegate {
    /**
     * This is an interface in the stub, while Play Services' AdListener is an abstract class whose
     * methods do nothing by default.
     */
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdOpened();
}
