/*
 * Callback with no arguments, invoked when some work is finished.
 */
package valnorel;

public interface OnFinishedListener {
	public void onFinished();
}
