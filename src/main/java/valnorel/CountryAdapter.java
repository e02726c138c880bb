/*
 * Adapts a list of Country items to single-text rows showing each country's display name.
 * replaceCountries swaps the whole contents.
 */
package valnorel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.ProviderActivity;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<Country>
{
	final ProviderActivity providerActivity;
	private final Context context;

	public CountryAdapter(final ProviderActivity activity,
						  final Context context, final List<Country> countries)
	{
		super(context, R.layout.country_adapter_item, countries);
		providerActivity = activity;
		this.context = context;
	}

	/**
	 * Inflates a new row on every call and does not use convertView, so rows are never recycled.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		Country country = getItem(position);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.country_adapter_item, null);

		TextView countryName = (TextView) rowView
				.findViewById(R.id.country_adapter_item_text);
		countryName.setText(country.getDisplayName());

		return rowView;
	}

	/**
	 * Clears first, so a null list leaves the adapter empty. ArrayAdapter.addAll exists only from
	 * API 11, so older versions add the countries one at a time.
	 */
	public final void replaceCountries(List<Country> countries)
	{
		clear();
		if (countries != null)
		{
			if (SdkVersion.isAtLeastApi11())
			{
				addAll(countries);			
			}
			else
			{
				for (Country c : countries)
				{
					add(c);
				}
			}
		}
	}
}
