/*
 * Result made by StatusResultFactory.toResult that carries only a Status; release has nothing to
 * free and does nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class ReleasableStatusResult implements TurnEventListener {
	final Status status;
	final StatusResultFactory owner;

	ReleasableStatusResult(StatusResultFactory owner, Status status) {
		this.owner = owner;
		this.status = status;
	}

	@Override
	public final Status getStatus() {
		return status;
	}

	@Override
	public final void release() {
	}
}
