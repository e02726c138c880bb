/*
 * Runs in two phases on an AsyncTask. First the display names are built on a background thread.
 * Then, back on the main thread, the country list preference gets its entries, its values and the
 * saved selection. Last, the progress dialog shown meanwhile is closed. Everything is read and
 * written through NumberRewritingPreferences' static accessors.
 */
package valnorel;

import android.os.AsyncTask;

import com.vtalk.android.app.R;
import com.valnorel.android.common.model.CustomListPreference;
import com.valnorel.android.ui.preferences.NumberRewritingPreferences;

/**
 * Builds the country list of the number rewriting settings (name, calling code, country code)
 * off the main thread, then shows it with the saved country selected and closes the progress
 * dialog.
 */
public class CountryListLoader extends AsyncTask<Void, Void, Void> {
    final NumberRewritingPreferences preferences;

    public CountryListLoader(NumberRewritingPreferences preferences, byte unused) {
        this.preferences = preferences;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Only the building of names is done off the main thread. Views are touched in
        // onPostExecute.
        NumberRewritingPreferences.buildDisplayNames(preferences);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The list may be absent, and then only the dialog is handled.
        final CustomListPreference list = NumberRewritingPreferences.getCountriesList(preferences);
        if (list != null) {
            list.setEntries(NumberRewritingPreferences.getDisplayNames(preferences));
            list.setEntryValues(NumberRewritingPreferences.getCountryCodes(preferences));
            final String saved = NumberRewritingPreferences.getPrefs(preferences).getString(
                    preferences.getString(R.string.pref_key_number_rewriting_countries_list), "NOT_SELECTED");
            list.setValueIndex(NumberRewritingPreferences.getCodeIndex(preferences, saved));
        }
        // The dialog is dismissed only if it is still showing.
        if (NumberRewritingPreferences.getProgressDialog(preferences).isShowing()) {
            NumberRewritingPreferences.getProgressDialog(preferences).dismiss();
        }
    }
}
