/*
 * Runnable that, under the aggregator's lock, clears flushScheduled so the next increment
 * reschedules, then flushes.
 */
package valnorel;

class FlushTask
  implements Runnable
{
  final CountingAggregator owner;

  FlushTask(CountingAggregator owner)
  {
    this.owner = owner;
  }

  @Override
  public void run()
  {
    synchronized (this.owner.lock) {
      this.owner.flushScheduled = false;
      this.owner.flush();
    }
  }
}
