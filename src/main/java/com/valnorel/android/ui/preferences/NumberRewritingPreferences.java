/*
 * Shows the number rewriting screen, whose list lets the user pick a country. onCreate opens a
 * spinner dialog the user cannot cancel, loads the parallel country name and code arrays from
 * resources, starts a CountryListLoader and preselects the list entry that matches the stored
 * country code. The static helpers take an instance and expose its private state to code outside
 * the class: the display names, the code array, the list, the preferences and the dialog.
 * countryNames and countryCodes are parallel arrays, so the same index describes the same country
 * in both.
 */
package com.valnorel.android.ui.preferences;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.vtalk.android.app.R;
import com.valnorel.android.common.model.CustomListPreference;

import valnorel.CountryCodeLookup;
import valnorel.CountryListLoader;

/**
 * Provides UI for user to modify the number rewriting preferences.
 *
 */
public class NumberRewritingPreferences extends ValnorelPreferenceActivity {

    /**
     * List of country names for the popup dialog.
     */
    private String[] countryNames;
    /**
     * List of human-readable names for the countries corresponding to the respective codes.
     */
    private String[] displayNames;
    /**
     * List of country codes for the popup dialog.
     */
    private String[] countryCodes;
    /**
     * {@link SharedPreferences} to store and retrieve the values from.
     */
    private SharedPreferences prefs;
    /**
     * Dialog displayed while loading the country list.
     */
    private ProgressDialog progressDialog;
    /**
     * {@link CountryCodeLookup} object.
     * Used to look up the prefix shown next to each country.
     */
    private CountryCodeLookup countryLookup = CountryCodeLookup.getInstance();
    /**
     * List of countries corresponding to the respective codes.
     */
    private CustomListPreference countriesList;
    /**
     * Used to read the SIM state.
     */
    private TelephonyManager telephonyManager;

    /**
     * Static entry point that runs the private index lookup on the given instance.
     */
    public static int getCodeIndex(NumberRewritingPreferences preferences, String countryCode) {
        return preferences.findCodeIndex(countryCode);
    }

    /**
     * Builds the list entries: each country name followed by its prefix and code.
     * The first entry is taken over unchanged.
     */
    public static void buildDisplayNames(NumberRewritingPreferences preferences) {
        // countryNames must not be empty, because index 0 is read directly. countryCodes must be
        // at least as long as countryNames, because every later index reads both arrays.
        int countryCount = preferences.countryNames.length;
        preferences.displayNames = new String[countryCount];
        preferences.displayNames[0] = preferences.countryNames[0];
        for (int i = 1; i < countryCount; i++) {
            // If getCallingCode returns C for code XX and the name at that index is N, the entry
            // reads "N (C XX)". Entry 0 skips this format.
            preferences.displayNames[i] = preferences.countryNames[i] + " ("
                    + preferences.countryLookup.getCallingCode(preferences.countryCodes[i]) + " "
                    + preferences.countryCodes[i] + ")";
        }
    }

    public static String[] getDisplayNames(NumberRewritingPreferences preferences) {
        return preferences.displayNames;
    }

    public static CustomListPreference getCountriesList(NumberRewritingPreferences preferences) {
        return preferences.countriesList;
    }

    public static String[] getCountryCodes(NumberRewritingPreferences preferences) {
        return preferences.countryCodes;
    }

    public static SharedPreferences getPrefs(NumberRewritingPreferences preferences) {
        return preferences.prefs;
    }

    public static ProgressDialog getProgressDialog(NumberRewritingPreferences preferences) {
        return preferences.progressDialog;
    }

    /**
     * Finds the position of a country code inside the code list.
     * 
     * @param countryCode - country code.
     * @return label position, or 0 when the code is not found.
     */
    private int findCodeIndex(String countryCode) {
        // The telephony service is fetched again on every call and kept in the field.
        telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);

        int simState = telephonyManager.getSimState();

        if (simState != TelephonyManager.SIM_STATE_UNKNOWN
                || simState != TelephonyManager.SIM_STATE_ABSENT) {
            // Returns the first index whose code matches while ignoring case, so "ab" matches
            // "AB". When nothing matches, the result is 0, the first list entry.
            for (int i = 0; i < countryCodes.length; i++) {
                if (countryCodes[i].equalsIgnoreCase(countryCode)) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public final int getPreferenceXml() {
        return R.xml.number_rewriting_preferences;
    }

    @Override
    protected final void initComponents() {
    }

    @Override
    protected final void applyPreferenceValue(SharedPreferences sharedPreferences, String key) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The spinner cannot be dismissed by the user, so it stays up until code elsewhere closes
        // it. getProgressDialog exposes it for that purpose.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading_data_message));
        progressDialog.show();

        countryNames = getResources().getStringArray(R.array.countries_array);
        countryCodes = getResources().getStringArray(R.array.countries_array_values);

        // The loader starts only after both arrays are assigned, so anything it reads through this
        // activity finds them set.
        new CountryListLoader(this, (byte) 0).execute();

        countriesList = (CustomListPreference) findPreference(
                getString(R.string.pref_key_number_rewriting_countries_list));
        // The stored preference holds a country code. When nothing is stored, "NOT_SELECTED" is
        // passed, and unless the code array holds that string, the first entry is selected.
        countriesList.setValueIndex(findCodeIndex(prefs.getString(
                getString(R.string.pref_key_number_rewriting_countries_list), "NOT_SELECTED")));
    }
}
