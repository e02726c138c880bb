/*
 * Scheduler that runs posted tasks and reports error messages.
 */
package valnorel;

interface TaskScheduler {
  void post(Runnable runnable);

  void logError(String message);
}
