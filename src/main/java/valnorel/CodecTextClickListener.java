/*
 * A tap on the codec text opens PremiumFeaturesActivity, started from the CodecListAdapter's
 * activity with FLAG_ACTIVITY_NEW_TASK.
 */
package valnorel;

import android.content.Intent;
import android.view.View;

import com.valnorel.android.billing.v3.ui.PremiumFeaturesActivity;

class CodecTextClickListener implements View.OnClickListener {
    final CodecListAdapter host;

    CodecTextClickListener(CodecListAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.host.activity, PremiumFeaturesActivity.class);
        // setFlags replaces any flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.host.activity.startActivity(intent);
    }
}
