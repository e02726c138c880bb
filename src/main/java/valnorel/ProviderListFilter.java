package valnorel;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

class ProviderListFilter extends Filter
{
	final ProviderListAdapter providerAdapter;

	ProviderListFilter(final ProviderListAdapter pla)
	{
		super();
		providerAdapter = pla;
	}

	/**
	 * A Filter runs this on a worker thread and refills the shown list in place. A null constraint
	 * yields nothing, and an empty one restores all providers. Other text keeps names that contain
	 * it once lower-cased in the default locale.
	 */
	@Override
	protected Filter.FilterResults performFiltering(CharSequence constraint)
	{
		FilterResults filterResults = new FilterResults();
		providerAdapter.providers.clear();
		if (constraint != null && providerAdapter.allProviders != null)
		{
			if (constraint.length() == 0)
			{
				providerAdapter.providers.addAll(providerAdapter.allProviders);
			}
			else
			{
				for (Provider provider : providerAdapter.allProviders)
				{
					if (provider.getName().toLowerCase(Locale.getDefault())
							.contains(constraint))
					{
						providerAdapter.providers.add(provider);
					}
				}
			}
		}

		filterResults.values = providerAdapter.providers;
		filterResults.count = providerAdapter.providers.size();
		return filterResults;
	}

	@Override
	protected void publishResults(CharSequence constraint,
								  Filter.FilterResults filterResults)
	{
		// The cast requires an ArrayList. Zero matches invalidates the view rather than only
		// reporting a change.
		providerAdapter.providers = (ArrayList<Provider>) filterResults.values;

		if (filterResults.count > 0)
		{
			providerAdapter.notifyDataSetChanged();
		}
		else
		{
			providerAdapter.notifyDataSetInvalidated();
		}
	}
}
