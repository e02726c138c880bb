/*
 * Handles a tap on a provider row. When the activity has a provider extra, it runs a
 * ProviderListTask with the tapped provider's QR id URL; otherwise it opens that provider's info.
 */
package valnorel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valnorel.android.ui.ProviderActivity;

public class ProviderItemClickListener implements AdapterView.OnItemClickListener
{
	final ProviderActivity providerActivity;

	private ProviderItemClickListener(final ProviderActivity pa)
	{
		providerActivity = pa;
	}

	/**
	 * The byte argument is ignored; this constructor only forwards to the private one.
	 */
	public ProviderItemClickListener(final ProviderActivity pa,
									 final byte pad0)
	{
		this(pa);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id)
	{
		if (ProviderActivity.hasProviderExtra(providerActivity))
		{
			ArrayAdapter<Provider> providerAdapter = ProviderActivity.getProviderAdapter(providerActivity);
			// The position indexes the adapter's current items, which may be a filtered subset.
			Provider provider = providerAdapter.getItem(position);

			ProviderListTask providerTask = new ProviderListTask(
					providerActivity, provider.getQrIdUrl());
			providerTask.execute();
		}
		else
		{
			ArrayAdapter<Provider> providerAdapter = ProviderActivity.getProviderAdapter(providerActivity);
			Provider provider = providerAdapter.getItem(position);

			ProviderActivity.openProviderInfo(providerActivity, provider);
		}
	}
}
