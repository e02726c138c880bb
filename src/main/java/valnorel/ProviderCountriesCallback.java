/*
 * Handles the country list response: it casts the response to CountryList, appends the activity's
 * all-countries entry and then the received countries, and asks the activity to select a country
 * by ISO code.
 */
package valnorel;

import com.valnorel.android.ui.ProviderActivity;

public class ProviderCountriesCallback implements ResponseListener
{
	final ProviderActivity providerActivity;

	public ProviderCountriesCallback(final ProviderActivity pa)
	{
		providerActivity = pa;
	}

	@Override
	public final void onResponse(final Object response)
	{
		CountryList countries = (CountryList)response;
		// The all-countries entry is added before the received countries, so it comes before them
		// in the list.
		ProviderActivity.getCountryList(providerActivity).add(ProviderActivity.getAllCountries(providerActivity));
		ProviderActivity.getCountryList(providerActivity).addAll(countries.getCountries());
		ProviderActivity.selectCountryByIso(providerActivity);
	}
}
