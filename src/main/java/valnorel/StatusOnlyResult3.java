/*
 * Result built by StatusResultBuilder.toResult, holding the Status and the builder that made it.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class StatusOnlyResult3 implements MatchResultListener {
	final Status status;
	final StatusResultBuilder owner;

	StatusOnlyResult3(StatusResultBuilder owner, Status status) {
		this.owner = owner;
		this.status = status;
	}

	@Override
	public final Status getStatus() {
		return status;
	}
}
