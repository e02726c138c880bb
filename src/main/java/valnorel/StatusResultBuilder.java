/*
 * ResultBase whose toResult wraps any Status in a StatusOnlyResult3.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class StatusResultBuilder extends ResultBase {
	StatusResultBuilder() {}

	@Override
	public final Result toResult(Status status) {
		return new StatusOnlyResult3(this, status);
	}
}
