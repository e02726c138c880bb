/*
 * Caches one row's child views and the list position that the row currently shows.
 */
package valnorel;

import android.widget.ImageView;
import android.widget.TextView;

public final class AccountViewHolder {

	TextView accountName;
	ImageView statusIcon;
	TextView accountStatus;
	ImageView defaultIcon;
	int position;

}
