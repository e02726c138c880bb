/*
 * Logging back end with one method per severity, plus error and debug variants that carry a
 * throwable.
 */
package valnorel;

interface LogSink {
  void logError(String error);

  void logWarning(String warning);

  void logInfo(String info);

  void logDebug(String message);

  void logVerbose(String debugInformation);

  void logErrorWithThrowable(String errorData, Throwable cause);

  void logDebugWithThrowable(String debugInformation, Throwable cause);
}
