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
	 * A Filter runs this on a worker thread and builds a new list; publishResults puts it in the
	 * shown one. A null constraint yields nothing, and an empty one restores all providers. Other
	 * text keeps names that contain it, both lower-cased in the default locale.
	 */
	@Override
	protected Filter.FilterResults performFiltering(CharSequence constraint)
	{
		FilterResults filterResults = new FilterResults();
		ArrayList<Provider> filtered = new ArrayList<Provider>();
		if (constraint != null && providerAdapter.allProviders != null)
		{
			if (constraint.length() == 0)
			{
				filtered.addAll(providerAdapter.allProviders);
			}
			else
			{
				String text = constraint.toString().toLowerCase(Locale.getDefault());
				for (Provider provider : providerAdapter.allProviders)
				{
					if (provider.getName().toLowerCase(Locale.getDefault()).contains(text))
					{
						filtered.add(provider);
					}
				}
			}
		}

		filterResults.values = filtered;
		filterResults.count = filtered.size();
		return filterResults;
	}

	@Override
	protected void publishResults(CharSequence constraint,
								  Filter.FilterResults filterResults)
	{
		// The cast requires an ArrayList. Zero matches invalidates the view rather than only
		// reporting a change.
		providerAdapter.providers.clear();
		providerAdapter.providers.addAll((ArrayList<Provider>) filterResults.values);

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
