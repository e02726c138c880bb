/*
 * Each click flips the certificate details text in CertErrorActivity between VISIBLE and GONE; any
 * other state, including INVISIBLE, becomes VISIBLE.
 */
package valnorel;

import android.view.View;

import com.valnorel.android.ui.CertErrorActivity;

public class CertDetailsToggleListener implements View.OnClickListener {
    final CertErrorActivity activity;

    public CertDetailsToggleListener(CertErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CertErrorActivity.getMoreText(this.activity).getVisibility() == View.VISIBLE) {
            CertErrorActivity.getMoreText(this.activity).setVisibility(View.GONE);
        } else {
            CertErrorActivity.getMoreText(this.activity).setVisibility(View.VISIBLE);
        }
    }
}
