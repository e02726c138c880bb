/*
 * Lets the user pick an account protocol and returns the choice to the caller. onCreate removes
 * the SIP or IAX entry when resources mark it unavailable. A click puts the matching Protocol name
 * into the launching intent's ACCOUNT_TYPE extra, sets RESULT_OK and finishes.
 */
package com.valnorel.android.ui.preferences;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.vtalk.android.app.R;

import valnorel.Protocol;

public class AccountTypeChooser extends ValnorelPreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean sipAccountAvailable = getResources().getBoolean(
				R.bool.sip_account_available);
		boolean iaxAccountAvailable = getResources().getBoolean(
				R.bool.iax_account_available);

		PreferenceScreen preferenceScreen = (PreferenceScreen) findPreference(getString(R.string.pref_key_account_type_chooser));

		Preference sipPreferences = findPreference(getString(R.string.key_account_type_sip));
		Preference iaxPreferences = findPreference(getString(R.string.key_account_type_iax));

		if (!sipAccountAvailable) {
			preferenceScreen.removePreference(sipPreferences);
		}

		if (!iaxAccountAvailable) {
			preferenceScreen.removePreference(iaxPreferences);
		}
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		String key = preference.getKey();
		// A clicked key that matches neither type still returns, with PROTO_UNKNOWN.
		Protocol accountType = Protocol.PROTO_UNKNOWN;
		if (key.equals(getString(R.string.key_account_type_sip))) {
			accountType = Protocol.PROTO_SIP;
		} else if (key.equals(getString(R.string.key_account_type_iax))) {
			accountType = Protocol.PROTO_IAX;
		}
		Intent intent = getIntent();
		intent.putExtra("ACCOUNT_TYPE", accountType.toString());
		setResult(RESULT_OK, intent);
		finish();

		return true;
	}

	/**
	 * Empty: no value on this screen needs correcting after a change.
	 */
	@Override
	protected final void applyPreferenceValue(SharedPreferences sharedPreferences, String key) {
	}

	@Override
	protected final void initComponents() {
	}

	@Override
	public final int getPreferenceXml() {
		return R.xml.account_type_preference;
	}
}
