/*
 * Writes messages to the Android log under one fixed tag, each prefixed with the current thread's
 * description, and drops any message whose severity is below the configured level.
 */
package valnorel;

import android.util.Log;

class AndroidLogger implements Logger {

  private static final String LOG_TAG = "GAV4";

  /**
   * Levels run verbose 0, info 1, warning 2, error 3, so the default of 1 hides verbose messages
   * and any level above 3 hides all output.
   */
  private int level = 1;

  private static String withThreadName(String msg) {
    return "" + Thread.currentThread() + ": " + msg;
  }

  @Override
  public final void verbose(String msg) {
    if (level <= 0) {
      Log.v(LOG_TAG, withThreadName(msg));
    }
  }

  @Override
  public final void warning(String msg) {
    if (level <= 2) {
      Log.w(LOG_TAG, withThreadName(msg));
    }
  }

  @Override
  public final void error(String msg) {
    if (level <= 3) {
      Log.e(LOG_TAG, withThreadName(msg));
    }
  }

  @Override
  public final void setLevel(int level) {
    this.level = level;
  }

  @Override
  public final void info(String msg) {
    if (level <= 1) {
      Log.i(LOG_TAG, withThreadName(msg));
    }
  }

  @Override
  public final int getLevel() {
    return level;
  }
}
