// Stand-in for the tag manager's rate limiter interface (renamed into this package).
package valnorel;

interface RateLimiter {
  boolean tryAcquire();
}
