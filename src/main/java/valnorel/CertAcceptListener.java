/*
 * Handles the accept button of CertErrorActivity. The certificate bytes go to the cert store's
 * trust method, are then stored as a Certificate row in the activity's database, and the
 * activity's more-info task is started. The activity finishes afterwards whether or not these
 * steps succeeded.
 */
package valnorel;

import android.view.View;

import com.valnorel.android.common.model.TLSCertInfoModelParcel;
import com.valnorel.android.ui.CertErrorActivity;

import java.io.UnsupportedEncodingException;

public class CertAcceptListener implements View.OnClickListener {
    final CertErrorActivity activity;
    final TLSCertInfoModelParcel certInfo;

    public CertAcceptListener(CertErrorActivity activity, TLSCertInfoModelParcel certInfo) {
        this.activity = activity;
        this.certInfo = certInfo;
    }

    @Override
    public void onClick(View v) {
        try {
            // Trust the certificate and keep a copy of it in the database
            CertErrorActivity.getCertStore(this.activity).trust(this.certInfo.getCertData());
            // Runs only when trust returned normally; the certificate bytes are decoded as UTF-8
            // text before being stored.
            try {
                String plainText = new String(this.certInfo.getCertData(), "UTF-8");
                Certificate cert = new Certificate();
                cert.reset();
                cert.setContent(plainText);
                CertErrorActivity.getDatabase(this.activity).insertCertificate(cert);
                CertErrorActivity.startMoreInfoTask(this.activity, this.certInfo);
            } catch (UnsupportedEncodingException e) {
                PhoneUtils.logAndReport("SSLErrorActivity", e);
            }
        } catch (ContactLookupException e2) {
            PhoneUtils.logAndReport("SSLErrorActivity", e2);
        }
        // Reached after success and after either caught exception, so the screen closes in every
        // case that does not throw further.
        this.activity.finish();
    }
}
