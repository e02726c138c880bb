/*
 * Holds a fixed start time, end time and duration, plus one string value that can be set after
 * construction.
 */
package valnorel;

import android.text.TextUtils;

class TrackedValue {
  private final long startTime;
  private final long endTime;
  private final long duration;
  private String value;

  TrackedValue(final long startTime, final long endTime, final long duration) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.duration = duration;
  }

  final long getDuration() {
    return this.duration;
  }

  final String getValue() {
    return value;
  }

  /**
   * Null, empty or whitespace-only input is ignored and any earlier value is kept, so passing "  "
   * leaves the old value in place.
   */
  final void setValue(final String value) {
    if (value != null && !TextUtils.isEmpty(value.trim())) this.value = value;
  }

  final long getStartTime() {
    return this.startTime;
  }
}
