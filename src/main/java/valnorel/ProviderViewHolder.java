/*
 * Holds one provider row's child views; the holder is stored as the row's tag so recycled rows
 * skip findViewById.
 */
package valnorel;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

public class ProviderViewHolder
{
	TextView nameText;
	TextView countryText;
	NetworkImageView logoView;
}
