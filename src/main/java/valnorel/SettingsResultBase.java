/*
 * Base for operations whose result is a SettingsStatusResult wrapping the given Status and this
 * operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class SettingsResultBase extends ResultBase
{
  protected SettingsResultBase() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new SettingsStatusResult(this, paramStatus);
  }
}
