/*
 * Handles request errors the same way as ProviderErrorListener, passing the error's message to the
 * activity's network-error display.
 */
package valnorel;

import com.valnorel.android.ui.ProviderActivity;

public class ProviderErrorListenerB implements ErrorListener
{
	final ProviderActivity providerActivity;

	public ProviderErrorListenerB(final ProviderActivity pa)
	{
		providerActivity = pa;
	}

	@Override
	public final void onErrorResponse(final RequestError error)
	{
		ProviderActivity.showNetworkError(providerActivity, error.getMessage());
	}
}
