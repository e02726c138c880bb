/*
 * Thread that shows a long toast with a fixed message from the resources, using the application
 * context of the app it was given.
 */
package valnorel;

import android.os.Looper;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

public class WrapperLibLoader extends Thread
{
  final ValnorelApp app;
  
  public WrapperLibLoader(ValnorelApp app)
  {
    this.app = app;
  }
  
  @Override
  public void run()
  {
    // Prepares a Looper for this thread before the toast call. Looper.loop() then blocks and keeps
    // the thread alive until its looper is quit.
    Looper.prepare();
    ToastHelper.showLongToast(app.getApplicationContext(), R.string.cannot_load_wrapper_lib_message);
    Looper.loop();
  }
}
