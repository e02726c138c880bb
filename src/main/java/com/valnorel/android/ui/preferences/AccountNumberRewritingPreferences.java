/*
 * Edits one account's number rewriting settings: whether rewriting is on, which characters to
 * strip, and the international prefix, where the value "OTHER" is backed by custom text kept in
 * the default shared preferences. onCreate loads the values from a parcel in the intent, from the
 * database for the given account_id, or resets them to defaults when account_id is -1. It then
 * refreshes the summaries and may show a country prompt. Listener classes outside the activity do
 * the saving, cancelling, prefix changes and both dialogs, and reach its private state through the
 * static accessors.
 */
package com.valnorel.android.ui.preferences;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.common.model.NumberPrefixParcel;
import com.valnorel.android.phone.ValnorelApp;

import valnorel.NumberPrefix;
import valnorel.SaveRewritingClickListener;
import valnorel.CancelRewritingClickListener;
import valnorel.InternationalPrefixChangeListener;
import valnorel.SelectCountryDialogListener;
import valnorel.CancelCountryDialogListener;
import valnorel.CancelRewriteDialogListener;
import valnorel.SaveRewriteDialogListener;
import valnorel.AppDatabase;

public class AccountNumberRewritingPreferences extends ValnorelPreferenceActivity {

	private CheckBoxPreference useRewritingPreference;
	private EditTextPreference stripCharsPreference;
	private ListPreference internationalPrefixPreference;

	private Button saveButton;
	private Button cancelButton;

	// set while the country selection dialog is shown
	private boolean countryDialogShown = false;
	// used to remember "other" country custom field
	private String otherPrefix = null;
	/**
	 * Never assigned inside this class; it is read and written only through getSelectedPrefix and
	 * setSelectedPrefix.
	 */
	private String selectedPrefix;
	/**
	 * Default store taken from the application context when the instance is built; the custom
	 * "other" prefix is written here and read back from the same store by updateSummary.
	 */
	private SharedPreferences sharedPrefs = PreferenceManager
			.getDefaultSharedPreferences(ValnorelApp.getInstance()
					.getApplicationContext());

	/**
	 * Static accessors take the instance so that the external listeners can reach private fields;
	 * the setters return the value they assign.
	 */
	public static CheckBoxPreference getUseRewritingPreference(
			AccountNumberRewritingPreferences instance) {
		return instance.useRewritingPreference;
	}

	public static String setSelectedPrefix(
			AccountNumberRewritingPreferences instance, String value) {
		return instance.selectedPrefix = value;
	}

	/**
	 * Builds a dialog that cannot be cancelled and asks for the custom "other" international
	 * prefix. OK passes the text field and the use_rewriting preference to
	 * SaveRewriteDialogListener; No goes to CancelRewriteDialogListener.
	 */
	public static void showRewriteDialog(
			AccountNumberRewritingPreferences parentActivity,
			Preference use_rewriting) {
		LayoutInflater li = (LayoutInflater) parentActivity
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View promptsView = li
				.inflate(R.layout.number_rewriting_layout, null);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				parentActivity);

		alertDialogBuilder.setView(promptsView);

		final EditText userInput = (EditText) promptsView
				.findViewById(R.id.rewrite_editTextDialogUserInput);
		((TextView) promptsView.findViewById(R.id.rewrite_textView1))
				.setText(parentActivity
						.getString(R.string.pref_label_international_prefix_other));

		// Prefills the last remembered custom prefix; when otherPrefix is still null the field
		// stays empty.
		if (parentActivity.otherPrefix != null) {
			userInput.setText(parentActivity.otherPrefix);
		}

		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton(R.string.ok,
						new SaveRewriteDialogListener(parentActivity,
								userInput, use_rewriting)).setNegativeButton(
						R.string.no, new CancelRewriteDialogListener(parentActivity));

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// Keeps the soft keyboard open when the dialog appears, since the dialog's only input is
		// the text field.
		alertDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

		// show it
		alertDialog.show();
	}

	public static EditTextPreference getStripCharsPreference(
			AccountNumberRewritingPreferences instance) {
		return instance.stripCharsPreference;
	}

	public static String setOtherPrefix(
			AccountNumberRewritingPreferences instance, String string) {
		return instance.otherPrefix = string;
	}

	public static ListPreference getInternationalPrefixPreference(
			AccountNumberRewritingPreferences instance) {
		return instance.internationalPrefixPreference;
	}

	public static String getSelectedPrefix(
			AccountNumberRewritingPreferences instance) {
		return instance.selectedPrefix;
	}

	/**
	 * Always returns false. It lets outside code clear the flag so that the next onResume can show
	 * the country prompt again while no country is stored.
	 */
	public static boolean clearCountryDialogShown(
			AccountNumberRewritingPreferences instance) {
		return instance.countryDialogShown = false;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		Intent intent = getIntent();

		// Obtain handles to UI objects
		saveButton = (Button) findViewById(R.id.saveButton);
		cancelButton = (Button) findViewById(R.id.cancelButton);

		// -1 marks an account that has no stored rewriting settings yet.
		int accountId = intent.getIntExtra("account_id", -1);

		saveButton.setOnClickListener(new SaveRewritingClickListener(this,
				accountId));
		cancelButton.setOnClickListener(new CancelRewritingClickListener(this));

		useRewritingPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_use_number_rewriting));
		stripCharsPreference = (EditTextPreference) findPreference(getString(R.string.pref_key_strip_characters));
		internationalPrefixPreference = (ListPreference) findPreference(getString(R.string.pref_key_international_prefix));

		internationalPrefixPreference
				.setOnPreferenceChangeListener(new InternationalPrefixChangeListener(
						this));

		rememberSummary(
				internationalPrefixPreference,
				getString(R.string.pref_label_international_prefix_summary));

		// A parcel in the intent takes precedence; account_id only chooses between defaults and a
		// database lookup when no parcel is present.
		if (intent.hasExtra("number_parcel")) {
			NumberPrefixParcel parcel = (NumberPrefixParcel) intent
					.getParcelableExtra("number_parcel");
			applyNumberPrefix(parcel.getNumberPrefix());
		} else {
			// Defaults are rewriting off, nothing stripped and prefix "+". The shared custom
			// prefix is emptied as well, so that no earlier value from the global store shows up.
			if (accountId == -1) {
				useRewritingPreference.setChecked(false);
				stripCharsPreference.setText("");
				internationalPrefixPreference
						.setValue("+");

				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putString(
						getString(R.string.pref_key_international_prefix_other),
						"");
				// commit() writes synchronously, so the emptied value is already stored when
				// updateSummaries reads it below.
				editor.commit();

			} else {
				AppDatabase manager = AppDatabase.getInstance();
				NumberPrefix numberPrefix = manager
						.getNumberPrefix(accountId);
				applyNumberPrefix(numberPrefix);
			}
		}

		updateSummaries();

		// onResume calls this too. On first start this call sets countryDialogShown, so the
		// onResume that follows skips it and only one prompt appears.
		showCountrySelectDialog();
	}

	/**
	 * Copies a NumberPrefix into the three preferences, commits its custom prefix to the shared
	 * store and keeps it in otherPrefix to prefill the rewrite dialog; numberPrefix must not be
	 * null.
	 */
	private void applyNumberPrefix(NumberPrefix numberPrefix) {
		useRewritingPreference.setChecked(numberPrefix.isNumberRewritingEnabled());
		stripCharsPreference.setText(numberPrefix.getStripCharacters());
		internationalPrefixPreference.setValue(numberPrefix.getInternationalPrefix());

		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putString(
				getString(R.string.pref_key_international_prefix_other),
				numberPrefix.getOtherPrefix());
		editor.commit();

		otherPrefix = numberPrefix.getOtherPrefix();
	}

	@Override
	protected final void initComponents() {
		setContentView(R.layout.number_prefix_base);
	}

	/**
	 * Empty: none of this screen's values is corrected after a change.
	 */
	@Override
	protected final void applyPreferenceValue(SharedPreferences sharedPreferences, String key) {
	}

	@Override
	public final int getPreferenceXml() {
		return R.xml.account_number_rewriting_preferences;
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (!countryDialogShown) {
			showCountrySelectDialog();
		}
	}

	/**
	 * A missing key reads as "NOT_SELECTED", so the prompt also appears before any country was
	 * ever stored; the comparison ignores case.
	 */
	private void showCountrySelectDialog() {
		// show the info dialog while no country has been selected
		if (ValnorelApp
				.getInstance()
				.getPreferences()
				.getString(
						getText(R.string.pref_key_number_rewriting_countries_list)
								.toString(), "NOT_SELECTED")
				.equalsIgnoreCase("NOT_SELECTED")) {
			countryDialogShown = true;

			// display infos
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(
					getString(R.string.number_rewriting_dialog_info))
					.setCancelable(false)
					.setPositiveButton(
							getString(R.string.number_rewriting_dialog_select),
							new SelectCountryDialogListener(this))
					.setNegativeButton(
							getString(R.string.button_cancel),
							new CancelCountryDialogListener(
									this));
			AlertDialog alert = builder.create();
			alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			alert.show();
		}
	}

	/**
	 * After the base summary, an "OTHER" international prefix whose summary contains the "other"
	 * label gets the custom text appended. For example, label L with stored text "0011" gives "L :
	 * 0011".
	 */
	@Override
	protected final void updateSummary(Preference preference) {
		super.updateSummary(preference);

		if (preference.getKey().equals(
				getString(R.string.pref_key_international_prefix))) {
			ListPreference list = (ListPreference) preference;
			// The value is null until one is set, so the null case leaves the base summary in
			// place.
			if (list.getValue() != null) {
				if (list.getValue().toString()
						.equalsIgnoreCase("OTHER")) {
					if (list
							.getSummary()
							.toString()
							.contains(
									getString(R.string.pref_label_international_prefix_other))) {
						ValnorelApp app = ValnorelApp.getInstance();
						SharedPreferences prefs = PreferenceManager
								.getDefaultSharedPreferences(app.getApplicationContext());
						String customText = prefs
								.getString(
										getString(R.string.pref_key_international_prefix_other),
										"");
						setSummaryWithValue(
								preference,
								getString(R.string.pref_label_international_prefix_other)
										+ " : " + customText);
					}
				}
			}
		}
	}

}
