/*
 * Base for requests whose toResult wraps the given Status in a SnapshotMetadataResult2 for this
 * request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class SnapshotMetadataResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status status)
	{
		return new SnapshotMetadataResult2(this, status);
	}

	protected SnapshotMetadataResultBase()
	{
	}

}
