/*
 * On a background thread, re-registers each stored account whose host contains the certificate's
 * domain. For each match the account is unregistered and then registered again under the same id,
 * and the activity's host name is removed from the cert store's accepted hosts. Accounts that do
 * not match are left alone.
 */
package valnorel;

import com.valnorel.android.common.model.TLSCertInfoModelParcel;
import com.valnorel.android.ui.CertErrorActivity;

import java.util.List;

public class CertRemoveHostThread extends Thread {
    final CertErrorActivity activity;
    final TLSCertInfoModelParcel certInfo;

    public CertRemoveHostThread(CertErrorActivity activity, TLSCertInfoModelParcel certInfo) {
        this.activity = activity;
        this.certInfo = certInfo;
    }

    @Override
    public void run() {
        List<AccountRecord> activeAccounts = CertErrorActivity.getDatabase(this.activity).getAccounts();
        for (int i = 0; i < activeAccounts.size(); i++) {
            if (((AccountRecord) activeAccounts.get(i)).getHost().contains(this.certInfo.getDomain())) {
                CertErrorActivity.unregisterAccount(this.activity, ((AccountRecord) activeAccounts.get(i)).getAccountId());
                // Registering right after unregistering restarts the account's registration under
                // the same account id.
                CertErrorActivity.registerAccount(this.activity, ((AccountRecord) activeAccounts.get(i)).getAccountId());
                CertErrorActivity.getCertStore(this.activity).getAcceptedCertHosts().remove(CertErrorActivity.getName(this.activity));
            }
        }
    }
}
