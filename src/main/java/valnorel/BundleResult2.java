/*
 * Operation whose delivery casts the client to GamesClientImpl, so any other ApiClient throws
 * ClassCastException. It then passes success and extras.
 */
package valnorel;

import android.os.Bundle;

class BundleResult2
  extends DirectResultBase
{
  boolean success;
  Bundle extras;

  
  protected BundleResult2() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, success, extras);
  }
}
