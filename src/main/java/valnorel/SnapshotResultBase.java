/*
 * Base for requests whose toResult wraps the given Status in a SnapshotResult2 for this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class SnapshotResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status status)
	{
		return new SnapshotResult2(this, status);
	}

	protected SnapshotResultBase()
	{
	}

}
