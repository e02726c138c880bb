/*
 * Declares a contract that takes a Context to produce text (label, description, resolved strings)
 * and that receives layout changes and motion events.
 */
package valnorel;

import android.content.Context;
import android.view.MotionEvent;

public abstract interface ContextTextProvider
{
  public abstract String getAppDescription(Context paramContext);

  public abstract String getAppLabel(Context paramContext);

  public abstract void onLayoutChanged(int paramInt1, int paramInt2, int paramInt3);

  public abstract void onMotionEvent(MotionEvent paramMotionEvent);

  public abstract String resolveText(Context paramContext, String paramString);
}
