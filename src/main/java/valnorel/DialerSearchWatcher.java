/*
 * Watches the dialer's number field and starts a call-rate lookup as characters are typed. Only
 * onTextChanged acts; the other two callbacks do nothing.
 */
package valnorel;

import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;

import com.valnorel.android.accounts.RateRequest;
import com.valnorel.android.ui.Dialer;

public class DialerSearchWatcher
  implements TextWatcher
{
  final Dialer dialer;

  private DialerSearchWatcher(Dialer paramDialer)
  {
    this.dialer = paramDialer;
  }

  /**
   * The byte argument is unused; it only selects this public constructor over the private one.
   */
  public DialerSearchWatcher(Dialer paramDialer, byte paramByte)
  {
    this(paramDialer);
  }

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
  }

  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // Reads the number from the dialer instead of using the callback's text argument.
    String str = Dialer.getEnteredNumber(this.dialer);
    // With fewer than 3 characters, for example "12", no lookup runs and message 10102 goes to the
    // state listener instead.
    if (str.length() >= 3)
    {
      // Start a rate lookup unless one is already running
      if ((Dialer.getRateTask(this.dialer) == null) || (Dialer.getRateTask(this.dialer).getStatus() != AsyncTask.Status.RUNNING))
      {
        // Changes typed while a lookup is running are dropped, not queued, so the result may be
        // for an earlier number.
        AccountSession localAccountSession = Dialer.getApp(this.dialer).telephonyState.getActiveSession();
        // With no active session, no request is built and the text change has no effect.
        if (localAccountSession != null)
        {
          Account2 localAccount2 = localAccountSession.getAccount();
          RateRequest localRateRequest = new RateRequest(localAccount2, str);
          // A new task is stored before execute is called, because an AsyncTask instance can run
          // only once.
          Dialer.setRateTask(this.dialer, new DialerRateTask(this.dialer, (byte)0));
          Dialer.getRateTask(this.dialer).execute(new RateRequest[] { localRateRequest });
        }
      }
    }
    else
      Dialer.getStateListener().sendEmptyMessage(10102);
  }
}
