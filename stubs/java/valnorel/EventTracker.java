// Stand-in for the tag manager's event recorder (renamed into this package). Nothing is sent
// anywhere: each worker it builds keeps the events it is given until it is finished, and reports
// any later event to the scheduler as an error.
package valnorel;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

final class EventTracker {
  private static final EventTracker INSTANCE = new EventTracker();

  private TaskScheduler scheduler;

  private EventTracker() {}

  static EventTracker getInstance() {
    return INSTANCE;
  }

  synchronized void init(final Context context, final TaskScheduler scheduler) {
    this.scheduler = scheduler;
  }

  synchronized ResultListener build() {
    return new EventLog(scheduler);
  }

  private static final class EventLog implements ResultListener {
    private final TaskScheduler scheduler;
    private final List<String> events = new ArrayList<String>();
    private boolean finished;

    EventLog(final TaskScheduler scheduler) {
      this.scheduler = scheduler;
    }

    @Override
    public synchronized void onEvent(final long eventTime, final String eventName) {
      if (finished) {
        scheduler.logError("Event after finish: " + eventName);
        return;
      }
      events.add(eventTime + " " + eventName);
    }

    @Override
    public synchronized void onFinished() {
      finished = true;
    }
  }
}
