/*
 * Runs the provisioning fetch on a new thread while a spinner shows, and posts every result back
 * through handler onto the main looper, so dialogs, toasts and account creation all happen on the
 * UI thread. run() fills account and codecs before it posts configLoaded, and configLoaded is the
 * first code to read them. Both the credentials path and the direct path end in createAccount. Its
 * AccountCallback replies then either finish the activity or show an error.
 */
package valnorel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import com.vtalk.android.app.R;
import com.valnorel.android.accounts.ProvisioningConfig;

import java.io.IOException;

import org.simpleframework.xml.core.Persister;

/**
 * Provisions an account from a provider's QR id: fetches the OEM configuration for the id in the
 * background, asks for the credentials when the configuration has none, then creates the account
 * (replacing the stored ones) and registers it.
 */
public class QrDialog extends ProgressDialog implements Runnable, CredentialsListener, AccountCallback
{
	private static final String TAG = "QrDialog";

	private final Activity activity;
	private final String qrId;
	private final Handler handler;
	private AccountRecord account;
	private AbstractCodec[] codecs;

	public QrDialog(Activity activity, String qrId)
	{
		super(activity);
		this.activity = activity;
		this.qrId = qrId;
		handler = new Handler(activity.getMainLooper());
		setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The dialog cannot be cancelled, so the spinner stays until a posted result calls
		// dismiss, and the back key cannot close it while a fetch is still running.
		setCancelable(false);
		setMessage(activity.getString(R.string.loading_data_message));
	}

	@Override
	public void show()
	{
		super.show();
		// The spinner is shown first, then the network work starts on its own thread, so the fetch
		// never blocks the UI thread.
		new Thread(this).start();
	}

	/**
	 * Background part: the configuration and the account it describes.
	 */
	@Override
	public void run()
	{
		try
		{
			// qrId is appended to the configuration URL as it is; any exception from the fetch or
			// the XML parse is handled by the catch below.
			String xml = HttpClient.fetch(CodecLicense.getOemConfigUrl() + qrId);
			ProvisioningConfig config = new Persister().read(ProvisioningConfig.class, xml);
			account = config.getAccount();
			codecs = config.getCodecs();
			// The post happens only after both fields are assigned, and the main-thread message
			// queue orders it after those writes, so configLoaded sees them set.
			handler.post(new Runnable() {
				@Override
				public void run()
				{
					configLoaded();
				}
			});
		}
		catch (final Exception e)
		{
			handler.post(new Runnable() {
				@Override
				public void run()
				{
					dismiss();
					// A ProvisioningException's message is both the user text and the detail. An
					// IOException maps to the no-network string. Anything else passes null as the
					// user text, with the exception message as the detail.
					if (e instanceof ProvisioningException)
					{
						PhoneUtils.showQrError(TAG, e.getMessage(), e.getMessage());
					}
					else if (e instanceof IOException)
					{
						PhoneUtils.showQrError(TAG, activity.getString(R.string.toast_qr_no_network_connection), e.getMessage());
					}
					else
					{
						PhoneUtils.showQrError(TAG, null, e.getMessage());
					}
				}
			});
		}
	}

	private void configLoaded()
	{
		// The spinner closes before either the credentials dialog or account creation begins.
		dismiss();
		String username = account.getUsername();
		String password = account.getPassword();
		// A null or empty username or password sends the flow to CredentialsDialog, which is given
		// the known username (possibly null) and answers through onCredentials.
		if (username == null || username.equals("") || password == null || password.equals(""))
		{
			new CredentialsDialog(activity, username, this).show();
		}
		else
		{
			createAccount();
		}
	}

	@Override
	public void onCredentials(String username, String password)
	{
		// The typed credentials overwrite the configuration's values before createAccount reads
		// account.
		account.setUsername(username);
		account.setPassword(password);
		createAccount();
	}

	private void createAccount()
	{
		try
		{
			new AccountCreator(account, activity, this, codecs).createAccount();
		}
		catch (ContactLookupException e)
		{
			// This catches only failures thrown while starting creation; later failures arrive
			// through onAccountError.
			PhoneUtils.showQrError(TAG, activity.getString(R.string.toast_qr_create_account_failed), e.getMessage());
		}
	}

	@Override
	public void onAccountCreated(AccountRecord accountRec)
	{
		Toast.makeText(activity, R.string.toast_qr_account_create_success, Toast.LENGTH_LONG).show();
		// Finishing the activity after the success toast closes the screen that started
		// provisioning.
		activity.finish();
	}

	@Override
	public void onAccountError()
	{
		PhoneUtils.showQrError(TAG, activity.getString(R.string.toast_qr_create_account_failed), null);
	}
}
