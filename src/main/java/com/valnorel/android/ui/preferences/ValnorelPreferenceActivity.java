package com.valnorel.android.ui.preferences;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valnorel.AnalyticsTracker;
import valnorel.TrackerType;
import valnorel.CodecLicense;

/**
 * A base class providing common functionality for Preferences screens.
 */
public abstract class ValnorelPreferenceActivity extends PreferenceActivity
		implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	private ValnorelApp valnorelApp = ValnorelApp.getInstance();

	/** Flag if Google Analytics is enabled and was started */
	private boolean analyticsStarted = false;

	/**
	 * Returns the ID of the xml which describes this preferences activity.
	 * 
	 * @return the ID of the xml which describes this preferences activity.
	 */
	public abstract int getPreferenceXml();

	/**
	 * Extra summary text kept per preference key and appended under the value by
	 * setSummaryWithValue. A second rememberSummary call for the same key replaces the first.
	 */
	private Map<String, String> summaries = new HashMap<String, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Subclass components are initialized before the XML is inflated. Anything they set up is
		// therefore ready before summaries are computed below.
		initComponents();
		
		addPreferencesFromResource(getPreferenceXml());

        ListView listView = getListView();
        listView.setBackgroundDrawable(getResources().getDrawable(R.drawable.app_background));
        // A fully transparent cache color hint keeps the background drawable visible while the
        // list scrolls.
        listView.setCacheColorHint(Color.parseColor("#00000000"));

		/* show the current value in the preference summary */
		updateSummaries();

		valnorelApp.getTracker(TrackerType.APP_TRACKER);
		setTheme(R.style.ZoipePreferenceStyle);
	}

	/**
	 * Should initialize the components that hold data displayed in the
	 * preferences screen.
	 */
	protected abstract void initComponents();

	/**
	 * Adds in a hash table the pair preference/summary for a preference using
	 * the specified preference key.
	 * 
	 * @param p
	 *            The preference for the summary that must be remembered.
	 * @param summary
	 *            The summary to be remembered.
	 */
	public final void rememberSummary(Preference p, String summary) {
		final String prefKey = p.getKey();
		// A preference without a key is stored under the null key, so all keyless preferences
		// share one entry.
		summaries.put(prefKey, summary);
	}

	@Override
	protected void onPause() {
		// This undoes the registration made in onResume, so changes made while the screen is
		// paused never reach applyPreferenceValue.
		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	@Override
	protected void onResume() {

		super.onResume();
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
		final PreferenceScreen screen = getPreferenceScreen();

		// The children are copied into a list first because filterPreference may remove them from
		// the screen. Walking the live group by index would skip the item that shifts into a
		// removed slot.
		List<Preference> preferenceList = new ArrayList<Preference>();

		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			preferenceList.add(screen.getPreference(i));
		}

		for (int i = 0; i < preferenceList.size(); i++) {
			filterPreference(screen, preferenceList.get(i));
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// The key may belong to a preference that is not on this screen. findPreference then
		// returns null and the change is ignored.
		Preference preference = findPreference(key);

		if (preference != null) {
			// The value is applied before the summary is refreshed.
			applyPreferenceValue(sharedPreferences, key);
			updateSummary(preference);
		}
	}

	/**
	 * Loads existing settings and updates( for the first time) the summaries
	 * for the preferences.
	 */
	public final void updateSummaries() {
		for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); ++i) {
			updateSummaryRecursive(getPreferenceScreen().getPreference(i));
		}
	}

	/**
	 * Apply a value for preference.
	 * 
	 * @param sharedPreferences
	 *            The preferences for this application.
	 * 
	 * @param key
	 *            The key of the preference which must be applied the value.
	 */
	protected abstract void applyPreferenceValue(
			SharedPreferences sharedPreferences, String key);

	/**
	 * Search ScreenPreferences and Categories recursively in order to filter
	 * indirect descendant preference.
	 * 
	 * @param origin
	 *            The ScreenPreferences or Category origin
	 * @param pref
	 *            Subcategory or ScreenPreference wich contain the preference
	 *            which could be hidden.
	 */
	private void filterPreference(PreferenceGroup origin, Preference pref) {
		// The same copy-then-walk rule applies here: removals during recursion must not shift the
		// indexes being iterated. Children are filtered before the group itself is checked.
		List<Preference> preferenceList = new ArrayList<Preference>();

		if (pref instanceof PreferenceCategory) {
			PreferenceCategory category = (PreferenceCategory) pref;

			for (int i = 0; i < category.getPreferenceCount(); ++i) {
				preferenceList.add(category.getPreference(i));
			}

			for (int i = 0; i < preferenceList.size(); i++) {
				filterPreference(category, preferenceList.get(i));
			}

		} else if (pref instanceof PreferenceScreen) {
			PreferenceScreen screen = (PreferenceScreen) pref;

			for (int i = 0; i < screen.getPreferenceCount(); ++i) {
				preferenceList.add(screen.getPreference(i));
			}

			for (int i = 0; i < preferenceList.size(); i++) {
				filterPreference(screen, preferenceList.get(i));

			}
		}
		removeIfHidden(origin, pref);
	}

	/**
	 * If need a given preference is hidden it will be removed
	 * 
	 * @param origin
	 *            The ScreenPreferences or Category origin
	 * @param pref
	 *            Subcategory or ScreenPreference wich contain the preference
	 *            which could be hidden.
	 */
	private void removeIfHidden(PreferenceGroup origin, Preference pref) {
		String aPrefKey = pref.getKey();

		// Entries equal to 0 are skipped, because 0 is never a valid resource ID and getString
		// would throw for it.
		for (int i = 0; i < CodecLicense.PREF_KEY_IDS.length; ++i) {
			if (CodecLicense.PREF_KEY_IDS[i] != 0) {
				String prefString = getString(CodecLicense.PREF_KEY_IDS[i]);

				// A keyless preference never matches, since equals(null) is false.
				if (prefString.equals(aPrefKey)) {
					origin.removePreference(pref);
				}
			}
		}
	}

	/**
	 * If the preference is a PreferenceScreen or a PreferenceCategory execute
	 * code again for every child, else update child preference summary.
	 * 
	 * @param pref
	 *            The {@link Preference} which should be updated.
	 */
	private void updateSummaryRecursive(Preference pref) {
		if (pref instanceof PreferenceCategory) {
			PreferenceCategory category = (PreferenceCategory) pref;

			for (int i = 0; i < category.getPreferenceCount(); ++i) {
				Preference inner = category.getPreference(i);

				updateSummaryRecursive(inner);
			}
		} else if (pref instanceof PreferenceScreen) {
			PreferenceScreen screen = (PreferenceScreen) pref;

			for (int i = 0; i < screen.getPreferenceCount(); ++i) {
				Preference inner = screen.getPreference(i);

				updateSummaryRecursive(inner);
			}
		} else {

			/*
			 * Set specific summary for chosen preference. Update the summary
			 * based on preference type
			 */
			updateSummary(pref);
		}
	}

	/**
	 * Update summary based on preference type.
	 * 
	 * @param pref
	 *            The preference which should be updated.
	 */
	protected void updateSummary(Preference pref) {
		if (pref == null) {
			return;
		}
		String key = pref.getKey();

		/** The updated code based on preference's type */
		if (pref instanceof ListPreference) {
			ListPreference listPreference = (ListPreference) pref;
			CharSequence[] entries = listPreference.getEntries();
			// findIndexOfValue returns -1 when the stored value is null or not among the entry
			// values. In that case the summary is left unchanged.
			if (listPreference.findIndexOfValue(listPreference.getValue()) >= 0) {
				setSummaryWithValue(
						pref,
						entries[listPreference.findIndexOfValue(listPreference
								.getValue())].toString());
			}
		}
		if (pref instanceof EditTextPreference) {
			EditTextPreference editTextPref = (EditTextPreference) pref;

			setSummaryWithValue(pref, editTextPref.getText());
		}

		if (pref instanceof CheckBoxPreference) {
			CheckBoxPreference checkPref = (CheckBoxPreference) pref;
			// The summary is only rewritten when it is absent or still exactly the on or off
			// string. Any other summary, such as one set in XML, is kept.
			CharSequence prevSummary = findPreference(key).getSummary();
			String onSummary = getString(R.string.pref_summary_on);
			String offSummary = getString(R.string.pref_summary_off);
			if (prevSummary == null) {
				if (checkPref.isChecked()) {
					setSummaryWithValue(pref, onSummary);
				} else {
					setSummaryWithValue(pref, offSummary);
				}
			} else {
				if (prevSummary.equals(onSummary)
						|| prevSummary.equals(offSummary)) {
					if (checkPref.isChecked()) {
						setSummaryWithValue(pref, onSummary);
					} else {
						setSummaryWithValue(pref, offSummary);
					}
				}

			}
		}

		/** Set the password summary using stars */
		if ((key != null) && (key.contains("password"))) {
			if (pref instanceof EditTextPreference) {
				EditTextPreference editTextPref = (EditTextPreference) pref;
				String str = editTextPref.getText();
				if (str != null) {
					str = str.replaceAll(".", "*");
					setSummaryWithValue(pref, str);
				}
			}
		}
	}

	/**
	 * Set summary value and keep another existent summary
	 * 
	 * @param pref
	 *            The preference that will be updated
	 * @param value
	 *            The new summary value
	 */
	protected final void setSummaryWithValue(Preference pref, String value) {
		// With value "On" and remembered text "Needs restart", the summary becomes "On\nNeeds
		// restart".
		String preSum = summaries.get(pref.getKey());

		if (preSum != null) {
			value = value + "\n" + preSum;
		}
		pref.setSummary(value);
	}

	/** Method that handles the click on back button. */
	public void selfDestruct(View sourceView) {
		finish();
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		// Super shows the nested screen's dialog, so the dialog exists to be styled only after
		// this call. The result of super is ignored, and false is always returned.
		super.onPreferenceTreeClick(preferenceScreen, preference);

		if (preference != null) {
			if (preference instanceof PreferenceScreen) {
				if (((PreferenceScreen) preference).getDialog() != null) {
					((PreferenceScreen) preference).getDialog().getWindow()
							.getDecorView()
							.setBackgroundDrawable(getResources().getDrawable(R.drawable.app_background));
				}
				return false;
			}
		}
		return false;
	}

	/**
	 * Activity lifecycle for google analytics
	 */
	@Override
	protected void onStart() {
		super.onStart();

		// check settings and initiate GA.
		SharedPreferences sharedPref = valnorelApp.getPreferences();
		// Analytics stays off when the key has never been stored.
		boolean useAnalytics = sharedPref.getBoolean(
				getString(R.string.pref_key_use_google_analytics), false);
		if (useAnalytics) {
			// The flag records that activityStart ran. onStop calls activityStop only in a
			// matching pair, even if the setting changes while the screen is visible.
			analyticsStarted = true;
			AnalyticsTracker.getInstance(this).activityStart(this);
		}
	}

	/**
	 * Activity lifecycle for google analytics
	 */
	@Override
	protected void onStop() {
		super.onStop();

		if (analyticsStarted) {
			AnalyticsTracker.getInstance(this).activityStop();
			analyticsStarted = false;
		}
	}
	
	
}
