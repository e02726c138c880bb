/*
 * Background thread that loads by country code. ALL_COUNTRIES, in any case, reloads the country
 * list; any other code fetches that country's providers with providerListCallback.
 */
package valnorel;

import com.valnorel.android.ui.ProviderActivity;

public class CountryLoadThread extends Thread
{
	final ProviderActivity providerActivity;
	final String countryCode;

	public CountryLoadThread(final ProviderActivity activity, final String iso)
	{
		super();
		providerActivity = activity;
		countryCode = iso;
	}

	@Override
	public void run()
	{
		// countryCode must be non-null, because equalsIgnoreCase is called on it.
		if (countryCode.equalsIgnoreCase("ALL_COUNTRIES"))
		{
			ProviderActivity.reloadCountries(providerActivity);
		}
		else
		{			
			ProviderActivity.fetchProviders(providerActivity, countryCode, providerActivity.providerListCallback);
		}
	}
}
