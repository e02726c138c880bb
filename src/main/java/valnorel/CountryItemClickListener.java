/*
 * Handles a tap in the country list. Tapping the already-selected country just closes the dialog.
 * Tapping another country resets the search text, makes it the selection, clears the providers,
 * shows progress, starts loading that country's providers and then closes the dialog.
 */
package valnorel;

import android.view.View;
import android.widget.AdapterView;

import com.valnorel.android.ui.ProviderActivity;

public class CountryItemClickListener implements AdapterView.OnItemClickListener
{
	final ProviderActivity providerActivity;

	private CountryItemClickListener(final ProviderActivity pa)
	{
		providerActivity = pa;
	}

	/**
	 * The byte argument is ignored; this constructor only forwards to the private one.
	 */
	public CountryItemClickListener(final ProviderActivity pa,
			final byte pad0)
	{
		this(pa);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		Country country = ProviderActivity.getCountryAdapter(providerActivity)
				.getItem(position);

		// Codes are compared ignoring case, so "de" and "DE" count as the same country. The
		// activity must already hold a selected country.
		if (ProviderActivity.getSelectedCountry(providerActivity)
				.getIso2Code().equalsIgnoreCase(country.getIso2Code()))
		{
			ProviderActivity.getCountryDialog(providerActivity).dismiss();
		}
		else
		{
			ProviderActivity.getSearchField(providerActivity).setText("");
			ProviderActivity.setSelectedCountry(providerActivity, country);
			ProviderActivity.getCountryNameView(providerActivity)
					.setText(country.getDisplayName());
			// The old providers are cleared before loading starts, so the previous country's
			// entries are not shown while the new list loads.
			ProviderActivity.getProviderAdapter(providerActivity).clear();
			ProviderActivity.getBottomMessageView(providerActivity)
					.setVisibility(View.GONE);
			ProviderActivity.getProgressBar(providerActivity)
					.setVisibility(View.VISIBLE);
			ProviderActivity.loadProviderList(providerActivity,
					country.getIso2Code());
			ProviderActivity.getCountryDialog(providerActivity).dismiss();
		}
	}
}
