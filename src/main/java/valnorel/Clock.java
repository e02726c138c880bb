/*
 * Supplies the current time in milliseconds behind an interface that callers read time through.
 */
package valnorel;

interface Clock {
    public abstract long currentTimeMillis();
}
