/*
 * Caches one call row's child views so getView skips findViewById on rebinding; position ties the
 * row to its list item for clicks.
 */
package valnorel;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class CallCardViewHolder {
    int position;
    ImageView photo;
    TextView name;
    TextView label;
    TextView phoneNumber;
    ImageView networkQualityIcon;
    ImageView callSecurityIcon;
    TextView elapsedTime;
    LinearLayout itemLayout;
}
