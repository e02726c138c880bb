/*
 * Runs on the main looper and shows the QR error under the label "GetProviderConfig" with
 * ErrorPoster's message and detail.
 */
package valnorel;

class ErrorLogRunnable implements Runnable {
    final ErrorPoster error;

    ErrorLogRunnable(ErrorPoster error) {
		this.error = error;
    }

    public void run() {
		PhoneUtils.showQrError("GetProviderConfig", error.message, error.detail);
    }
}
