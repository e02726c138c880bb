/*
 * Status-only ScoreListener result that keeps its StatusOwner and returns the given Status.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class StatusResult3 implements ScoreListener {
	final Status status;
	final StatusOwner owner;

	StatusResult3(StatusOwner owner, Status status) {
		this.owner = owner;
		this.status = status;
	}

	@Override
	public final Status getStatus() {
		return status;
	}
}
