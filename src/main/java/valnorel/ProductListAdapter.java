package valnorel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.vtalk.android.app.R;

/**
 * Shows codec options as list rows. A row is clickable only while its option is still locked. An
 * unlocked option's row is greyed out and shows the "purchased" label in place of its price. Rows
 * are recycled through ProductViewHolder, which is stored as the view tag.
 */
public class ProductListAdapter extends ArrayAdapter<CodecOption> {

	public ProductListAdapter(Context context, CodecOption[] codecOptions) {

		super(context, R.layout.premium_features_list_item, codecOptions);
	}

	@Override
	public boolean areAllItemsEnabled() {

		// False because rows for unlocked options are disabled.
		return false;
	}

	@Override
	public boolean isEnabled(int index) {

		// Enabled means not yet unlocked, which is what lets a locked option be clicked to buy.
		return !getItem(index).isUnlocked();
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {

		// Inflates and looks up the views only for a new row. A recycled row reuses the holder
		// kept in its tag.
		if (convertView == null) {
			LayoutInflater inflater =
					(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.premium_features_list_item, parent, false);

			// The byte argument only selects the package-visible constructor.
			ProductViewHolder productViewHolder = new ProductViewHolder((byte) 0);

			productViewHolder.nameView = (TextView) convertView.findViewById(R.id.catalogItemName);
			productViewHolder.priceView = (TextView) convertView.findViewById(R.id.catalogItemPrice);
			productViewHolder.descriptionView =
					(TextView) convertView.findViewById(R.id.catalogItemDesc);
			convertView.setTag(productViewHolder);
		}

		ProductViewHolder vh = (ProductViewHolder) convertView.getTag();
		CodecOption codecOption = getItem(index);
		boolean enabled = isEnabled(index);

		vh.nameView.setText(codecOption.getLabel(getContext()));
		String amount;

		// A locked option shows its price; an unlocked one shows the purchased label instead.
		if (isEnabled(index)) {
			amount = codecOption.getPrice(getContext()).getAmount();
		} else {
			amount = getContext().getString(R.string.label_purchased);
		}

		vh.priceView.setText(amount);
		vh.descriptionView.setText(codecOption.getDescription(getContext()));
		convertView.setEnabled(enabled);

		return convertView;
	}
}
