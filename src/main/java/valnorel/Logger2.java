/*
 * Static logging front that forwards each call to the replaceable delegate, which is a
 * DefaultLogSink unless reassigned. The level field is separate state that is only read back
 * through getLevel, and none of the forwarding methods here consult it.
 */
package valnorel;

final class Logger2 {
  static LogSink delegate = new DefaultLogSink();

  public static void logError(final String error) {
    delegate.logError(error);
  }

  public static void logWarning(final String warning) {
    delegate.logWarning(warning);
  }

  public static void logInfo(final String info) {
    delegate.logInfo(info);
  }

  public static void logDebug(final String debugInformation) {
    delegate.logDebug(debugInformation);
  }

  public static void logVerbose(final String message) {
    delegate.logVerbose(message);
  }

  public static void logErrorWithThrowable(final String errorData, final Throwable throwable) {
    delegate.logErrorWithThrowable(errorData, throwable);
  }

  public static void logDebugWithThrowable(final String data, final Throwable throwable) {
    delegate.logDebugWithThrowable(data, throwable);
  }

  public static int getLevel() {
    return level;
  }

  /**
   * Stays zero until something assigns it.
   */
  static int level;
}
