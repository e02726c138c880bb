/*
 * Shared screen for creating or editing one account. Subclasses supply the protocol parts through
 * the abstract methods and can override the form, validation and reset hooks. onCreate wires save
 * and cancel, finds the preferences, then either blanks the form for a new account or loads the
 * stored one by the UID extra and keeps a snapshot in originalAccountData. While the user edits,
 * onPreferenceChange records touched keys and rejects bad hosts, applyPreferenceValue corrects
 * ports, expiry and host text, and onActivityResult gathers results from the codec, ringtone and
 * rewriting screens. save() writes everything, drops keys whose value ended up unchanged, and
 * updates the live account's busy state or modified keys.
 */
package com.valnorel.android.ui.preferences;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import com.vtalk.android.app.R;
import com.valnorel.android.common.model.NumberPrefixParcel;
import com.valnorel.android.common.model.ParcelEntry;
import com.valnorel.android.phone.ValnorelApp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import valnorel.PhoneUtils;
import valnorel.SaveAccountClickListener;
import valnorel.CancelAccountClickListener;
import valnorel.CodecSetupChangeListener;
import valnorel.CodecSettingsClickListener;
import valnorel.NumberPrefix;
import valnorel.CallSession;
import valnorel.CodecBase;
import valnorel.Account2;
import valnorel.ExpiryTimeChangeListener;
import valnorel.RingtoneClickListener;
import valnorel.NumberRewritingClickListener;
import valnorel.PreferenceValidator;
import valnorel.CallHangupHelper;
import valnorel.ToastHelper;
import valnorel.Protocol;
import valnorel.AppDatabase;
import valnorel.AccountRecord;
import valnorel.AbstractCodec;

public abstract class AccountPreferences extends ValnorelPreferenceActivity implements Preference.OnPreferenceChangeListener {
    protected EditTextPreference accountNamePreference;
    protected EditTextPreference hostPreference;
    protected EditTextPreference usernamePreference;
    protected EditTextPreference passwordPreference;
    protected EditTextPreference callerIdPreference;
    protected CheckBoxPreference useCodecSetupPreference;
    /**
     * Enabled or disabled in step with whether the account uses custom codecs.
     */
    public Preference audioCodecSettingsPreference;
    protected Preference numberRewritingPreference;
    /**
     * Stays null until the codec screen returns with request code 4; save() writes codecs only
     * when it is set.
     */
    private ArrayList<CodecBase> codecList;
    protected CheckBoxPreference enableOnStartPreference;
    protected EditTextPreference expiryTimePreference;
    private Preference ringtonePreference;
    /**
     * Stays null until the rewriting screen returns with request code 7; save() stores it only
     * when set.
     */
    private NumberPrefix numberPrefixSettings;
    /**
     * Read from the intent extra; a null value is handled like the add action.
     */
    private String action;
    private AppDatabase accountManager;
    /**
     * Read from a boolean resource; when true the host field is disabled and resetFormFields fills
     * it with lock_host_value.
     */
    private boolean mLockHost;
    /**
     * Null means no custom ringtone, and readFormIntoAccount then stores a null ringtone URL.
     */
    private Uri ringtoneUri;
    /**
     * Working record; an account id of -1 makes save() insert rather than update.
     */
    public AccountRecord accountData = new AccountRecord();
    /**
     * Keys touched through onPreferenceChange. save() removes those whose saved value equals the
     * original, and any key left over marks the live account busy.
     */
    public Set<String> changedKeys = new HashSet();
    /**
     * Keys whose values really differ, added by markModifiedKey and by a codec result
     * ("codec_list"); save() hands them to the live account through setUserTags.
     */
    protected Set<String> modifiedKeys = new HashSet();
    /**
     * Snapshot of the stored account, used by save() to find the live account and to compare old
     * and new values.
     */
    private AccountRecord originalAccountData = new AccountRecord();

    /**
     * Static accessors for the external listener classes.
     */
    public static ArrayList getCodecList(AccountPreferences instance) {
        return instance.codecList;
    }

    public static Uri getRingtoneUri(AccountPreferences instance) {
        return instance.ringtoneUri;
    }

    public static NumberPrefix getNumberPrefixSettings(AccountPreferences instance) {
        return instance.numberPrefixSettings;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Obtain handles to UI objects
        Button saveButton = (Button) findViewById(R.id.saveButton);
        Button cancelButton = (Button) findViewById(R.id.cancelButton);

        saveButton.setOnClickListener(new SaveAccountClickListener(this));
        cancelButton.setOnClickListener(new CancelAccountClickListener(this));

        accountManager = AppDatabase.getInstance();

        Intent intent = getIntent();

        mLockHost = getResources().getBoolean(R.bool.lock_host_field);

        findPreferences();

        // An action other than add or edit leaves the fields as the preference XML loaded them and
        // skips updateSummaries.
        action = intent.getStringExtra("com.vtalk.android.ui.preferences.accountpreferences.extra.action");
        if (action == null) {
            loadNewAccount();
        } else if (action.equals("com.vtalk.android.ui.preferences.accountpreferences.action.add")) {
            loadNewAccount();
        } else if (action.equals("com.vtalk.android.ui.preferences.accountpreferences.action.edit")) {
            // A missing UID gives -1; accountData then stays the blank record, and
            // fillFormFromAccount still fills the form from it.
            final long accountId = intent.getIntExtra("android.intent.extra.UID", -1);
            if (accountId != -1) {
                accountData = accountManager.getAccount(accountId);
                // Kept as a separate record because save() writes the form into accountData and
                // later compares the two.
                originalAccountData = new AccountRecord(accountData);
            }
            fillFormFromAccount(accountData);
            updateSummaries();
        }
    }

    /**
     * Id -1 is the marker that makes save() insert a new row.
     */
    private void loadNewAccount() {
        accountData.setAccountId(-1);
        resetFormFields();
        updateSummaries();
    }

    @Override
    protected void applyPreferenceValue(SharedPreferences sharedPreferences, String key) {
        // Checks only enabled port fields whose key contains "_port". Empty text or more than five
        // characters is rejected at once. Otherwise everything except digits and dots is stripped
        // before parsing. For example, "70000" parses above 65535 and "8.0" fails to parse and
        // counts as 0. Each rejected value is reset to getDefaultPortValue.
        if (key.contains("_port")) {
            String portTo = sharedPreferences.getString(key, "");
            EditTextPreference port = (EditTextPreference) findPreference(key);
            if (port.isEnabled()) {
                if (portTo.length() > 5 || portTo.length() == 0) {
                    PhoneUtils.toastResource(R.string.toast_port_number_length);
                    port.setText(getDefaultPortValue(key));
                    return;
                } else {
                    int portToSetNo;
                    try {
                        portToSetNo = Integer.valueOf(portTo.trim().replaceAll("[^0-9.]", ""));
                    } catch (NumberFormatException nfe) {
                        portToSetNo = 0;
                    }
                    if (portToSetNo <= 0) {
                        PhoneUtils.toastResource(R.string.toast_min_port_number);
                        port.setText(getDefaultPortValue(key));
                    } else if (portToSetNo > 65535) {
                        PhoneUtils.toastResource(R.string.toast_max_port_number);
                        port.setText(getDefaultPortValue(key));
                    }
                }
            }
        }
        // If the text cannot be parsed, for example a value past Integer.MAX_VALUE, the field is
        // set to Integer.MAX_VALUE and value keeps 60, so no minimum toast follows. A parsed value
        // below 60, such as 30, is replaced by "60".
        if (key.equals(getString(R.string.pref_key_registration_expiry_time))) {
            EditTextPreference expiryTime = (EditTextPreference) findPreference(key);
            int value = 60;
            try {
                value = Integer.valueOf(sharedPreferences.getString(key, ""));
            } catch (NumberFormatException nfe) {
                PhoneUtils.toast(getString(R.string.toast_integer_max_number_exceeded, Integer.MAX_VALUE));
                expiryTime.setText(String.valueOf(Integer.MAX_VALUE));
            }
            if (value < 60) {
                PhoneUtils.toast(getString(R.string.toast_integer_min_number_exceeded,
                                60));
                expiryTime.setText("60");
            }
        }
        // Host and outbound proxy text is written back trimmed and with every space removed.
        if (key.equals(getString(R.string.pref_key_host))
                || key.equals(getString(R.string.pref_key_outbound_proxy))) {
            String host = sharedPreferences.getString(key, "");
            EditTextPreference hostValue = (EditTextPreference) findPreference(key);
            hostValue.setText(host.trim().replace(" ", ""));
        }
    }

    @Override
    protected final void initComponents() {
        setContentView(R.layout.account_preference_base);
    }

    /**
     * Trims each text field into the record. Caller id may be null and is then left unset; the
     * other text fields must hold non-null text.
     */
    protected AccountRecord readFormIntoAccount(AccountRecord record) {
        record.setName(accountNamePreference.getText().trim());
        record.setHost(hostPreference.getText().trim());
        record.setUsername(usernamePreference.getText().trim());
        record.setPassword(passwordPreference.getText().trim());
        String callerId = callerIdPreference.getText();
        if (callerId != null) {
            record.setCallerId(callerId.trim());
        }
        record.setCustomCodecs(useCodecSetupPreference.isChecked());
        record.setEnableOnStart(enableOnStartPreference.isChecked());
        record.setRegistrationExpiry(expiryTimePreference.getText().trim());
        if (ringtoneUri == null) {
            record.setRingtoneUrl(null);
        } else {
            record.setRingtoneUrl(ringtoneUri.toString());
        }
        return record;
    }

    /**
     * Caller id is not validated here; subclasses can override to add their own fields.
     */
    protected void addValidationFields(PreferenceValidator validator) {
        validator.validate(accountNamePreference);
        validator.validate(hostPreference);
        validator.validate(usernamePreference);
        validator.validate(passwordPreference);
        validator.validate(expiryTimePreference);

    }

    /**
     * New account defaults: custom codecs on with the codec entry enabled, enable on start on,
     * expiry "60". When the host is locked, the fixed host replaces the blank value.
     */
    protected void resetFormFields() {
        accountNamePreference.setText("");
        hostPreference.setText("");
        usernamePreference.setText("");
        passwordPreference.setText("");
        callerIdPreference.setText("");
        useCodecSetupPreference.setChecked(true);
        audioCodecSettingsPreference.setEnabled(true);
        enableOnStartPreference.setChecked(true);
        expiryTimePreference.setText("60");
        if (mLockHost) {
            hostPreference.setText(getString(R.string.lock_host_value));
        }
        EditTextPreference namePreference = accountNamePreference;
        String currentAction = action;
        AccountRecord currentAccount = accountData;
    }

    /**
     * The codec settings entry is enabled only when the record uses custom codecs. A null ringtone
     * URL clears ringtoneUri, and updateRingtoneSummary then leaves the summary as it was.
     */
    protected void fillFormFromAccount(AccountRecord record) {
        accountNamePreference.setText(record.getName());
        hostPreference.setText(record.getHost());
        usernamePreference.setText(record.getUsername());
        passwordPreference.setText(record.getPassword());
        callerIdPreference.setText(record.getCallerId());
        useCodecSetupPreference.setChecked(record.hasCustomCodecs());
        if (record.hasCustomCodecs()) {
            audioCodecSettingsPreference.setEnabled(true);
        } else {
            audioCodecSettingsPreference.setEnabled(false);
        }
        enableOnStartPreference.setChecked(record.isEnableOnStart());
        expiryTimePreference.setText(record.getRegistrationExpiry());
        if (record.getRingtoneUrl() == null) {
            ringtoneUri = null;
        } else {
            ringtoneUri = Uri.parse(record.getRingtoneUrl());
        }
        updateRingtoneSummary(ringtoneUri);
        EditTextPreference namePreference = accountNamePreference;
        String currentAction = action;
        AccountRecord currentAccount = accountData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; the codec list is taken only from a confirmed codec screen.
        if (requestCode == 4
                && resultCode == -1) {
            codecList = ((ParcelEntry) data
                    .getParcelableExtra("com.vtalk.android.ui.CodecActivity.CodecEntryList"))
                    .getEntries();
            // Codec changes are not form keys, so they are reported through modifiedKeys under
            // "codec_list".
            modifiedKeys.add("codec_list");
        }
        // No result code is checked here, only that data is present. The system default ringtone
        // URI is stored as null, and the summary is refreshed only for other choices.
        if (requestCode == 5 && data != null) {
            if (((Uri) data
                    .getParcelableExtra("android.intent.extra.ringtone.PICKED_URI")) == Settings.System.DEFAULT_RINGTONE_URI) {
                ringtoneUri = null;
            } else {
                ringtoneUri = (Uri) data
                        .getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                updateRingtoneSummary(ringtoneUri);
            }
        }
        if (requestCode == 7
                && resultCode == -1) {
            NumberPrefixParcel np = (NumberPrefixParcel) data
                    .getParcelableExtra("number_parcel");
            numberPrefixSettings = np.getNumberPrefix();
        }
    }

    /**
     * The key is recorded before validation. keyStatus remembers whether it was already present,
     * so a rejected host removes the key only if this call added it. Empty values skip the host
     * check, and returning false keeps the old value.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String value = (String) newValue;
        String addedKey = preference.getKey();
        boolean keyStatus = this.changedKeys.contains(addedKey);
        this.changedKeys.add(addedKey);
        if (!TextUtils.isEmpty(value)) {
            String key = preference.getKey();
            if (key.equals(getString(R.string.pref_key_host))
                    || key.equals(getString(R.string.pref_key_outbound_proxy))) {
                boolean valid = CallHangupHelper
                        .isValidHost(value
                                .trim()
                                .replace(
                                        " ",
                                        ""));
                if (!valid) {
                    PhoneUtils.toastResource(R.string.toast_invalid_fqdn);

                    if (!keyStatus) {
                        this.changedKeys.remove(addedKey);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * This activity becomes the change listener for host, username, password and caller id, so
     * only those keys reach changedKeys through onPreferenceChange. The codec, expiry, ringtone
     * and rewriting entries use their own listener classes.
     */
    protected void findPreferences() {
        Intent intent = getIntent();

        accountNamePreference = (EditTextPreference) findPreference(getString(R.string.pref_key_account_name));
        hostPreference = (EditTextPreference) findPreference(getString(R.string.pref_key_host));
        hostPreference.getEditText().setHint(R.string.pref_hint_host);
        hostPreference.setOnPreferenceChangeListener(this);

        if (mLockHost) {
            hostPreference.setEnabled(false);
        }

        usernamePreference = (EditTextPreference) findPreference(getString(R.string.pref_key_username));
        usernamePreference.setOnPreferenceChangeListener(this);
        passwordPreference = (EditTextPreference) findPreference(getString(R.string.pref_key_password));
        passwordPreference.setOnPreferenceChangeListener(this);
        if (intent != null) {
            boolean editMode = false;
            if ((intent
                    .hasExtra("com.vtalk.android.ui.preferences.accountpreferences.extra.action"))
                    && (intent
                            .getStringExtra(
                                    "com.vtalk.android.ui.preferences.accountpreferences.extra.action")
                            .equals("com.vtalk.android.ui.preferences.accountpreferences.action.edit"))) {
                editMode = true;
            }
        }
        callerIdPreference = (EditTextPreference) findPreference(getString(R.string.pref_key_caller_id));
        callerIdPreference.setOnPreferenceChangeListener(this);
        useCodecSetupPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_use_specific_codec_setup));
        useCodecSetupPreference.setOnPreferenceChangeListener(new CodecSetupChangeListener(this));

        audioCodecSettingsPreference = findPreference(getString(R.string.pref_key_audio_codec_settings));
        audioCodecSettingsPreference.setOnPreferenceClickListener(new CodecSettingsClickListener(this));

        enableOnStartPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_enable_on_start));
        expiryTimePreference = (EditTextPreference) findPreference(getString(R.string.pref_key_registration_expiry_time));
        expiryTimePreference.setOnPreferenceChangeListener(new ExpiryTimeChangeListener(this));
        ringtonePreference = findPreference(getString(R.string.pref_key_ringtone));
        ringtonePreference.setOnPreferenceClickListener(new RingtoneClickListener(this));
        numberRewritingPreference = findPreference(getString(R.string.pref_key_number_rewriting));
        numberRewritingPreference.setOnPreferenceClickListener(new NumberRewritingClickListener(this));
    }

    public abstract Protocol createProtocolInfo();

    /**
     * The steps run in this order: active call check, validation, account insert or update,
     * codecs, number prefix, saveAccountId, key comparison, finish. The active call check uses the
     * original account id, so a new account never matches a live one at that point.
     */
    public final void save() {
        CallSession state = ValnorelApp.getInstance().telephonyState;
        Account2 s = state.findAccount(originalAccountData.getAccountId());
        if ((s != null) && (s.isCallActive(state))) {
            ToastHelper.showShortToast(R.string.toast_account_has_active_call);
            return;
        }
        final PreferenceValidator validator = new PreferenceValidator(getApplicationContext());

        addValidationFields(validator);
        if (!validator.isValid()) {
            Toast.makeText(AccountPreferences.this,
                    validator.getMessage(),
                    Toast.LENGTH_LONG).show();
        } else {
            // insertAccount supplies the new id, which the codecs, the prefix and saveAccountId
            // below depend on.
            long new_id = accountData.getAccountId();
            if (new_id == -1) {
                new_id = accountManager.insertAccount(readFormIntoAccount(accountData));
            } else {
                accountManager.updateAccount(readFormIntoAccount(accountData));
            }

            // For each codec, accountId -1 is replaced by the account's id. An id of 0 is looked
            // up by account and codec order so that updateCodec finds the row.
            if (useCodecSetupPreference.isChecked()
                    && codecList != null) {
                int accountId = (int) new_id;
                int count = codecList.size();
                for (int i = 0; i < count; i++) {
                    AbstractCodec codec = (AbstractCodec) codecList.get(i);
                    if (codec.accountId == -1) {
                        codec.accountId = accountId;
                    }
                    if (codec.id == 0) {
                        codec.id = accountManager.getAccountCodecId(accountId, codec.order);
                    }
                    accountManager.updateCodec(codec, "account_codec", "account_codec_id");
                }
            }

            if (numberPrefixSettings != null) {
                // The prefix is bound to the account here because a new account's id only exists
                // after the insert.
                numberPrefixSettings.setAccountId((int) new_id);
                accountManager.updateNumberPrefix(numberPrefixSettings);
            }

            saveAccountId((int) new_id);

            if (new_id > -1) {
                setResult(-1, getIntent());
                AccountRecord lastRecord = originalAccountData;
                AccountRecord newRecord = accountData;
                // Removes keys whose old and new values match. For example, a host edited away and
                // back to "a" was added by onPreferenceChange and is dropped here.
                unmarkChangedKey(lastRecord.getHost(), newRecord.getHost(), getString(R.string.pref_key_host));
                unmarkChangedKey(lastRecord.getUsername(), newRecord.getUsername(), getString(R.string.pref_key_username));
                unmarkChangedKey(lastRecord.getPassword(), newRecord.getPassword(), getString(R.string.pref_key_password));
                unmarkChangedKey(lastRecord.getCallerId(), newRecord.getCallerId(), getString(R.string.pref_key_caller_id));
                unmarkChangedKey(lastRecord.getOutboundProxy(), newRecord.getOutboundProxy(), getString(R.string.pref_key_outbound_proxy));
                unmarkChangedKey(lastRecord.getContext(), newRecord.getContext(), getString(R.string.pref_key_context));

                unmarkChangedKey(lastRecord.getRegistrationExpiry(), newRecord.getRegistrationExpiry(), getString(R.string.pref_key_registration_expiry_time));
                unmarkChangedKey(lastRecord.getAuthenticationUser(), newRecord.getAuthenticationUser(), getString(R.string.pref_key_authentication_user));
                unmarkChangedKey(lastRecord.getTransportType(), newRecord.getTransportType(), getString(R.string.pref_key_transport_type));
                unmarkChangedKey(lastRecord.getUseStun(), newRecord.getUseStun(), getString(R.string.pref_key_use_stun));
                unmarkChangedKey(lastRecord.getStunHost(), newRecord.getStunHost(), getString(R.string.pref_key_stun_server));
                unmarkChangedKey(lastRecord.getStunPort(), newRecord.getStunPort(), getString(R.string.pref_key_stun_port));
                unmarkChangedKey(lastRecord.getStunRefreshPeriod(), newRecord.getStunRefreshPeriod(), getString(R.string.pref_key_stun_refresh_period));
                clearChangedIfEqual(lastRecord.isRportEnabled(), newRecord.isRportEnabled(), getString(R.string.pref_key_use_rport_for_signalling));
                clearChangedIfEqual(lastRecord.isRportForMediaEnabled(), newRecord.isRportForMediaEnabled(), getString(R.string.pref_key_use_rport_for_media));

                unmarkChangedKey(lastRecord.getCallerNumber(), newRecord.getCallerNumber(), getString(R.string.pref_key_caller_number));
                clearChangedIfEqual(lastRecord.isUseZrtp(), newRecord.isUseZrtp(), getString(R.string.pref_key_zrtp_enable));

                // With no changed keys left, the live account is marked not busy and gets the
                // modified keys that compareAccounts collects; otherwise it is marked busy.
                Account2 say = ValnorelApp.getInstance().telephonyState.findAccount((int) new_id);
                if (say != null) {
                    if (changedKeys.isEmpty()) {
                        say.setBusy(false);
                        compareAccounts(originalAccountData, accountData);
                        say.setUserTags(modifiedKeys);
                    } else {
                        say.setBusy(true);
                    }
                }
            }
            // Runs after every successful validation; a failed validation keeps the screen open
            // with a toast.
            finish();
        }
    }

    public abstract void saveAccountId(int paramInt);

    public abstract void compareAccounts(AccountRecord paramAccountRecord1, AccountRecord paramAccountRecord2);

    /**
     * A null URI leaves the summary untouched. A URI that RingtoneManager cannot resolve shows the
     * silent label.
     */
    private void updateRingtoneSummary(Uri uri) {
        if (uri != null) {
            Ringtone ringtone = RingtoneManager.getRingtone(this, uri);
            if (ringtone != null) {
                ringtonePreference
                        .setSummary(ringtone.getTitle(this));
            } else {
                ringtonePreference.setSummary(getString(R.string.ringtone_silent));
            }
        }
    }

    /**
     * Adds the key when a value appears from null or changes. A value that becomes null, such as
     * "x" to null, is not added.
     */
    protected final void markModifiedKey(String initial, String newVal, String key) {
        if ((initial == null) && (newVal != null)) {
            modifiedKeys.add(key);
        } else if ((initial != null) && (newVal != null) && (!initial.equals(newVal))) {
            modifiedKeys.add(key);
        }
    }

    /**
     * Removes the key only when both values are null or both are equal. Null against non-null
     * keeps the key.
     */
    private void unmarkChangedKey(String initial, String newVal, String key) {
        if ((initial == null) && (newVal == null)) {
            changedKeys.remove(key);
        } else if ((initial != null) && (newVal != null) && (initial.equals(newVal))) {
            changedKeys.remove(key);
        }
    }

    private void clearChangedIfEqual(boolean initial, boolean newVal, String key) {
        if (initial == newVal) {
            changedKeys.remove(key);
        }
    }

    /**
     * "3478" for the STUN port, the standard STUN port, and "0" for any other port key.
     */
    private String getDefaultPortValue(String key) {
        return key.equals(getString(R.string.pref_key_stun_port)) ? String
                .valueOf("3478") : "0";
    }
}
