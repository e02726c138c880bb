/*
 * Token-bucket rate limiter guarded by a lock object: each granted call spends one token, and
 * tokens refill at one per period up to the maximum.
 */
package valnorel;

class RateLimiter2 implements RateLimiter {
  private double tokens;
  private int maxTokens;
  private long lastCheck;
  private long periodMillis;
  private String name;
  private long minIntervalMillis;
  private Object lock;
  private Clock clock;

  @Override
  public final boolean tryAcquire() {
    synchronized (lock) {
      long timeInMillis = clock.currentTimeMillis();
      // A call that comes sooner than the minimum interval is refused without refilling tokens or
      // updating the last-check time.
      if (timeInMillis - lastCheck < minIntervalMillis) {
        Logger2.logDebug("Excessive " + name + " detected; call ignored.");
        return false;
      } else {
        if (tokens < maxTokens) {
          double deltaMillis = timeInMillis - lastCheck;
          // Refill is elapsed time divided by the period. For example, 1500 ms elapsed with a 1000
          // ms period adds 1.5 tokens, capped at maxTokens.
          double refill = deltaMillis / periodMillis;
          if (refill > 0.0) {
            tokens = Math.min(maxTokens, refill + tokens);
          }
        }
        lastCheck = timeInMillis;
        if (tokens >= 1.0) {
          tokens--;
          return true;
        } else {
          Logger2.logDebug("Excessive " + name + " detected; call ignored.");
          return false;
        }
      }
    }
  }
}
