/*
 * Each edit passes the field's whole current text, not only the changed part, to the provider
 * adapter's filter.
 */
package valnorel;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnorel.android.ui.ProviderActivity;

/**
 * Filters the provider list by the text typed into the search field.
 */
public class SearchTextWatcher implements TextWatcher
{
	final ProviderActivity providerActivity;

	public SearchTextWatcher(final ProviderActivity pa)
	{
		providerActivity = pa;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// The filter matches off the main thread, and a newer request replaces one still pending,
		// so fast typing filters only for the latest text.
		ProviderActivity.getProviderAdapter(providerActivity).getFilter().filter(s);
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}
}
