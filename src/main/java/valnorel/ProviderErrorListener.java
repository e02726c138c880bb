/*
 * Handles errors from provider requests by passing the error's message to the activity's
 * network-error display.
 */
package valnorel;

import com.valnorel.android.ui.ProviderActivity;

public class ProviderErrorListener implements ErrorListener
{
	final ProviderActivity providerActivity;

	public ProviderErrorListener(final ProviderActivity pa)
	{
		providerActivity = pa;
	}

	@Override
	public final void onErrorResponse(final RequestError error)
	{
		ProviderActivity.showNetworkError(providerActivity, error.getMessage());
	}
}
