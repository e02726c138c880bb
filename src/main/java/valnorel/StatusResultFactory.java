/*
 * ResultBase whose toResult wraps a Status in a ReleasableStatusResult.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class StatusResultFactory extends ResultBase {
	StatusResultFactory() {}

	@Override
	public final Result toResult(Status status) {
		return new ReleasableStatusResult(this, status);
	}
}
