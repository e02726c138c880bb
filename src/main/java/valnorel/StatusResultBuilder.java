package valnorel;

import com.google.android.gms.common.api.Status;

/**
 * The private constructor means only nested subclasses can extend this type.
 */
abstract class StatusResultBuilder extends ResultBase {
	private StatusResultBuilder() {}

	@Override
	public final Result toResult(Status status) {
		return new StatusOnlyResult3(this, status);
	}
}
