/*
 * Passes the provider list from a single response straight to the activity for display, without
 * the merging that ProvidersAppendCallback does.
 */
package valnorel;

import com.valnorel.android.ui.ProviderActivity;

import java.util.List;

public class ProvidersLoadedCallback implements ResponseListener
{
	final ProviderActivity providerActivity;

	public ProvidersLoadedCallback(final ProviderActivity pa)
	{
		providerActivity = pa;
	}

	@Override
	public final void onResponse(final Object response)
	{
		List<Provider> providers = ((ProviderList) response).getProviders();
		ProviderActivity.showProviders(providerActivity, providers);
	}
}
