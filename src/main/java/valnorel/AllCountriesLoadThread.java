/*
 * Runs on its own thread to gather providers across all countries: it empties the activity's
 * provider set, then requests providers for each entry in the country list. Each request reports
 * to providerSearchCallback.
 */
package valnorel;

import com.valnorel.android.ui.ProviderActivity;

public class AllCountriesLoadThread extends Thread
{
	final ProviderActivity providerActivity;

	public AllCountriesLoadThread(final ProviderActivity activity)
	{
		super();
		providerActivity = activity;
	}

	@Override
	public void run()
	{
		// Cleared before any request is sent, so the set starts empty for this run.
		ProviderActivity.getProviderSet(providerActivity).clear();
		for (int i = 0; i < ProviderActivity.getCountryList(providerActivity).size(); i++)
		{
			// The ALL_COUNTRIES entry is skipped, so no request is ever made with that
			// pseudo-code. The list size is re-read on every pass.
			if (!ProviderActivity.getCountryList(providerActivity).get(i).getIso2Code().equals("ALL_COUNTRIES"))
				ProviderActivity.fetchProviders(providerActivity,
												ProviderActivity.getCountryList(providerActivity).get(i).getIso2Code(),
												providerActivity.providerSearchCallback);
		}
	}
}
