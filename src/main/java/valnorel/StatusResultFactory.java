package valnorel;

import com.google.android.gms.common.api.Status;

/**
 * The private constructor means only nested subclasses can extend this type.
 */
abstract class StatusResultFactory extends ResultBase {
	private StatusResultFactory() {}

	@Override
	public final Result toResult(Status status) {
		return new ReleasableStatusResult(this, status);
	}
}
