/*
 * Fetches a QR id in the background behind a non-cancelable spinner, then routes the outcome to
 * the UI thread. The background step passes qrCode to HttpClient.fetch and reads qr_id from the
 * JSON reply. Success starts QrIdPoster, which leads to a QrDialog showing qrId; failure starts
 * ErrorPoster. Each poster runs on a new thread and posts to the activity's main looper.
 */
package valnorel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ProviderListTask extends AsyncTask {
   
	private ValnorelApp app = ValnorelApp.getInstance();
	/**
	 * Assigned on the background thread before QrIdPoster's thread starts, so that thread sees the
	 * value.
	 */
	String qrId = null;
	Activity activity;
	private ProgressDialog progressDialog;
	private String qrCode;

	public ProviderListTask(Activity activity, String  qrCode) {
		this.activity = activity;
		this.qrCode = qrCode;
	}

    protected void onPreExecute()
    {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(app.getString(R.string.loading_data_message));
		progressDialog.show();
		PhoneUtils.trackEvent("A Providers Category", "A Providers Event", "A Existing Provider");
    }

    protected Object doInBackground(Object... obj)
    {
		return fetchQrId();
    }

    protected void onPostExecute(Object obj)
    {
		progressDialog.dismiss();
    }

    private Void fetchQrId() {
		try {
			String jsonData = HttpClient.fetch(qrCode);
			JSONObject json = new JSONObject(jsonData);
			qrId = json.getString("qr_id");
			new Thread(new QrIdPoster(this)).start();
		} catch (IOException e) {
			// A network failure gets the no-connection string as its message, while a malformed
			// reply or one without qr_id gets a null message; both pass the exception text as
			// detail.
			reportError(activity.getString(R.string.toast_qr_no_network_connection), e.getMessage());
		} catch (JSONException e) {
			reportError(null, e.getMessage());
		}
		return null;
    }

    private void reportError(String message, String nestedException) {
		new Thread(new ErrorPoster(this, message, nestedException)).start();
    }
}
