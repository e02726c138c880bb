/*
 * On a background thread, unregisters each stored account whose host contains the certificate's
 * domain. The match is a substring test, so the domain may appear anywhere in the host, and
 * accounts that do not match are left registered.
 */
package valnorel;

import com.valnorel.android.common.model.TLSCertInfoModelParcel;
import com.valnorel.android.ui.CertErrorActivity;

import java.util.List;

public class CertHostLookupThread extends Thread {
    final CertErrorActivity activity;
    final TLSCertInfoModelParcel certInfo;

    public CertHostLookupThread(CertErrorActivity activity, TLSCertInfoModelParcel certInfo) {
        this.activity = activity;
        this.certInfo = certInfo;
    }

    @Override
    public void run() {
        List<AccountRecord> activeAccounts = CertErrorActivity.getDatabase(this.activity).getAccounts();
        for (int i = 0; i < activeAccounts.size(); i++) {
            if (((AccountRecord) activeAccounts.get(i)).getHost().contains(this.certInfo.getDomain())) {
                CertErrorActivity.unregisterAccount(this.activity, ((AccountRecord) activeAccounts.get(i)).getAccountId());
            }
        }
    }
}
