/*
 * Holds the photo, name, number and label views of one call row for reuse.
 */
package valnorel;

import android.widget.ImageView;
import android.widget.TextView;

final class CallItemViewHolder {
    ImageView photoView;
    TextView nameView;
    TextView numberView;
    TextView labelView;
}
