/*
 * Runnable that creates a licence requester and asks it for a licence; first-run setup posts it.
 */
package valnorel;

final class G729UnlockTask implements Runnable {

    @Override
    public final void run() {
        LicenceRequesterFactory.createLicenceRequester().requestLicence();
    }

}
