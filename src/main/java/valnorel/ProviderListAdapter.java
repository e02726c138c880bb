/*
 * Shows providers as rows with a name, the selected country code and a logo loaded over the
 * network, and filters them by name. It keeps two lists. The providers list backs the rows and is
 * rewritten by the filter. The allProviders list is a separate copy that the filter searches.
 * replaceProviders changes only the shown rows, so setAllProviders must be called to change what
 * filtering searches.
 */
package valnorel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.vtalk.android.app.R;
import com.valnorel.android.ui.ProviderActivity;

import java.util.ArrayList;
import java.util.List;

public class ProviderListAdapter extends ArrayAdapter<Provider> implements Filterable
{
	final ProviderActivity providerActivity;
	private final Context context;
	/**
	 * The same list object handed to ArrayAdapter, so when the filter rewrites it, the displayed
	 * rows change directly.
	 */
	List<Provider> providers;
	/**
	 * A copy taken in the constructor; later changes reach it only through setAllProviders.
	 */
	final List<Provider> allProviders;
	/**
	 * A single filter instance is kept for the adapter's lifetime and is returned by getFilter.
	 */
	Filter filter = new ProviderListFilter(this);

	public ProviderListAdapter(final ProviderActivity activity,
							   final Context context, final List<Provider> providers)
	{
		super(context, R.layout.voip_providers_list_item, providers);
		providerActivity = activity;
		this.context = context;
		this.providers = providers;
		this.allProviders = new ArrayList<Provider>();
		allProviders.addAll(this.providers);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		Provider provider = getItem(position);

		// Recycled rows keep their ProviderViewHolder in the tag, so the child views are looked up
		// only when a row is first inflated.
		View row = convertView;
		ProviderViewHolder holder;
		if (row == null)
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.voip_providers_list_item, null);
			holder = new ProviderViewHolder();
			holder.nameText = (TextView) row.findViewById(R.id.voip_providers_name);
			holder.logoView = (NetworkImageView) row.findViewById(R.id.voip_providers_logo);
			holder.countryText = (TextView) row.findViewById(R.id.voip_country_text);
			row.setTag(holder);
		}
		else
		{
			holder = (ProviderViewHolder) row.getTag();
		}

		holder.nameText.setText(provider.getName());

		// The country column shows the selected country's code, or stays blank when ALL_COUNTRIES
		// is selected.
		if (!ProviderActivity.getSelectedCountry(providerActivity).getIso2Code().equals("ALL_COUNTRIES"))
			holder.countryText.setText(ProviderActivity.getSelectedCountry(providerActivity).getIso2Code());
		else
			holder.countryText.setText("");

		// The logo is fetched by NetworkImageView using the app's shared image loader.
		holder.logoView.setImageUrl(provider.getLogoUrl(),
				ProviderActivity.getApp(providerActivity).imageManager.getImageLoaderCache());

		return row;
	}

	/**
	 * Clears first, so a null list leaves no rows. On versions before API 11, which lack addAll,
	 * providers are added one at a time.
	 */
	public final void replaceProviders(List<Provider> providers)
	{
		clear();
		if (providers != null)
		{
			if (SdkVersion.isAtLeastApi11())
			{
				addAll(providers);			
			}
			else
			{
				for (Provider p : providers)
				{
					add(p);
				}
			}
		}
	}

	/**
	 * Copies the entries into the existing final list. Passing null throws from addAll after the
	 * list has already been cleared.
	 */
	public final void setAllProviders(List<Provider> allProviders)
	{
		this.allProviders.clear();
		this.allProviders.addAll(allProviders);
	}

	@Override
	public Filter getFilter()
	{
		return filter;
	}
}
