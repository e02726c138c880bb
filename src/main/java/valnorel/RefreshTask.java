/*
 * Runnable that delivers one event to the owner's worker. If the owner has no worker yet, it first
 * builds one through the EventTracker singleton, initialised with the owner's context and this
 * scheduler.
 */
package valnorel;

class RefreshTask implements Runnable {
  final RefreshOwner owner;
  final TaskScheduler scheduler;
  final long eventTime;
  final String eventName;

  RefreshTask(
      final RefreshOwner container,
      final TaskScheduler scheduler,
      final long eventTime,
      final String eventName) {
    this.owner = container;
    this.scheduler = scheduler;
    this.eventTime = eventTime;
    this.eventName = eventName;
  }

  @Override
  public void run() {
    if (owner.worker == null) {
      EventTracker eventTracker = EventTracker.getInstance();
      eventTracker.init(owner.mContext, scheduler);
      owner.worker = eventTracker.build();
    }
    owner.worker.onEvent(eventTime, eventName);
  }
}
