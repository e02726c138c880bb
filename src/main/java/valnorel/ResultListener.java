/*
 * Listener that receives timestamped named events and a final completion signal.
 */
package valnorel;

interface ResultListener {
  void onEvent(long eventTime, String eventName);

  void onFinished();
}
