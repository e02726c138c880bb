/*
 * Declares the IPlusOneButtonCreator binder contract: two calls that take a
 * BitmapDescriptorDelegate, ints and strings and return a BitmapDescriptorDelegate.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface PlusOneButtonCreator extends IInterface
{
  public abstract BitmapDescriptorDelegate createPlusOneButton(BitmapDescriptorDelegate paramBitmapDescriptorDelegate, int paramInt1, int paramInt2, String paramString, int paramInt3)
    throws RemoteException;

  /**
   * Takes a second string where createPlusOneButton takes a trailing int.
   */
  public abstract BitmapDescriptorDelegate createPlusOneButtonWithUrl(BitmapDescriptorDelegate paramBitmapDescriptorDelegate, int paramInt1, int paramInt2, String paramString1, String paramString2)
    throws RemoteException;
}
