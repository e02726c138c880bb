/*
 * Result of a KeyValueResultBase request, keeping the originating request in owner and the Status
 * that getStatus returns.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class KeyValueResult
    implements InvitationListener2
{


    final KeyValueResultBase owner;
    final Status status;

	KeyValueResult(KeyValueResultBase pKeyValueResultBase, Status pStatus)
	{
		super();
		owner = pKeyValueResultBase;
		status = pStatus;
	}


	@Override
	public final Status getStatus()
	{
		return status;
	}

}
