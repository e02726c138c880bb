/*
 * Callback that receives a single boolean result.
 */
package valnorel;

interface BooleanCallback2 {
  void onResult(final boolean result);
}
