/*
 * Declares an empty generic final class over a Result type.
 */
package valnorel;

public final class ResultWrapper<R extends Result> {
}
