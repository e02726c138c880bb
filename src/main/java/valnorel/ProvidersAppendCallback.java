/*
 * Merges a provider response into the activity's accumulated provider set, then refills the
 * response list with the whole set and shows it. Each response therefore displays every provider
 * gathered so far.
 */
package valnorel;

import com.valnorel.android.ui.ProviderActivity;

import java.util.List;

public class ProvidersAppendCallback implements ResponseListener
{
	final ProviderActivity providerActivity;

	public ProvidersAppendCallback(final ProviderActivity pa)
	{
		providerActivity = pa;
	}

	@Override
	public final void onResponse(final Object response)
	{
		List<Provider> providers = ((ProviderList) response).getProviders();

		ProviderActivity.getProviderSet(providerActivity).addAll(providers);
		// The response list is reused as the display list: it is emptied and then refilled from
		// the set, so its order follows the set's iteration order.
		providers.clear();
		providers.addAll(ProviderActivity.getProviderSet(providerActivity));
		ProviderActivity.showProviders(providerActivity, providers);
	}
}
