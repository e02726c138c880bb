/*
 * Kinds of failure a fetch can report: unavailable, I/O error or server error.
 */
package valnorel;

public enum FetchError {
  NOT_AVAILABLE,
  IO_ERROR,
  SERVER_ERROR
}
