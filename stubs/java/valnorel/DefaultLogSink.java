// Stand-in for the tag manager's default log sink (DefaultLogger, renamed into this package): each
// message goes to android.util.Log under the tag manager's tag.
package valnorel;

import android.util.Log;

class DefaultLogSink implements LogSink {
  private static final String LOG_TAG = "GoogleTagManager";

  @Override
  public void logError(final String error) {
    Log.e(LOG_TAG, error);
  }

  @Override
  public void logWarning(final String warning) {
    Log.w(LOG_TAG, warning);
  }

  @Override
  public void logInfo(final String info) {
    Log.i(LOG_TAG, info);
  }

  @Override
  public void logDebug(final String message) {
    Log.d(LOG_TAG, message);
  }

  @Override
  public void logVerbose(final String debugInformation) {
    Log.v(LOG_TAG, debugInformation);
  }

  @Override
  public void logErrorWithThrowable(final String errorData, final Throwable cause) {
    Log.e(LOG_TAG, errorData, cause);
  }

  @Override
  public void logDebugWithThrowable(final String debugInformation, final Throwable cause) {
    Log.d(LOG_TAG, debugInformation, cause);
  }
}
