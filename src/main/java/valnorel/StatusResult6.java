/*
 * Result2 whose getStatus returns the status field, which stays null until assigned.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class StatusResult6 implements Result2
{


	StatusResult6()
	{
		super();
	}

	@Override
	public final Status getStatus()
	{
		return status;
	}


	Status status;
}
