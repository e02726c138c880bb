/*
 * ResultBase typed to Result2 that declares no toResult of its own.
 */
package valnorel;

abstract class StatusResultBase2 extends ResultBase<Result2>
{


	protected StatusResultBase2()
	{
		super();
	}

}
