/*
 * On reject, removes the activity's host name from the cert store's accepted-hosts collection,
 * starts the activity's proceed task with the certificate info and closes the screen, in that
 * order.
 */
package valnorel;

import android.view.View;

import com.valnorel.android.common.model.TLSCertInfoModelParcel;
import com.valnorel.android.ui.CertErrorActivity;

public class CertRejectListener implements View.OnClickListener {
    final CertErrorActivity activity;
    final TLSCertInfoModelParcel certInfo;

    public CertRejectListener(CertErrorActivity activity, TLSCertInfoModelParcel certInfo) {
        this.activity = activity;
        this.certInfo = certInfo;
    }

    @Override
    public void onClick(View v) {
        CertErrorActivity.getCertStore(this.activity).getAcceptedCertHosts().remove(CertErrorActivity.getName(this.activity));
        CertErrorActivity.startProceedTask(this.activity, this.certInfo);
        this.activity.finish();
    }
}
