/*
 * Adapts the shared account preference screen to SIP accounts. It adds authentication, outbound
 * proxy, transport, STUN, rport, DTMF, ZRTP, SRTP, presence and video codec fields on top of the
 * common ones. findPreferences binds each field to a listener class that receives this activity
 * and uses the static helpers to read fields, store the remembered custom STUN values, switch STUN
 * modes and show the TLS or SRTP confirmation dialogs. Saved STUN values are shared between
 * fillFormFromAccount, resetFormFields and applyStunMode, so that choosing the custom mode again
 * restores the last custom values. Video codecs returned by the codec screen are kept in memory
 * and written to the database only when saveAccountId receives the account id.
 */
package com.valnorel.android.ui.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.Window;

import com.vtalk.android.app.R;
import com.valnorel.android.common.model.ParcelEntry;

import java.util.ArrayList;

import valnorel.AbstractCodec;
import valnorel.AppDatabase;
import valnorel.CodecBase;
import valnorel.CodecLicense;
import valnorel.DefaultCallSettings;
import valnorel.AccountRecord;
import valnorel.CodecPreferenceClickListener;
import valnorel.PreferenceValidator;
import valnorel.Protocol;
import valnorel.RportMediaListener;
import valnorel.RportSignallingListener;
import valnorel.SipPreferenceChangeListener;
import valnorel.SipPreferenceChangeListener2;
import valnorel.SrtpDialogNegativeListener;
import valnorel.SrtpDialogPositiveListener;
import valnorel.SrtpToggleListener;
import valnorel.StunMode;
import valnorel.StunPortListener;
import valnorel.StunRefreshListener;
import valnorel.StunServerListener;
import valnorel.TlsDialogNegativeListener;
import valnorel.TlsDialogPositiveListener;
import valnorel.TransportType;
import valnorel.UseStunListener;

/**
 * Provides UI for user to modify the user account preferences and 
 * settings depending on the SIP protocol.
 *
 */
public class SIPPreferences extends AccountPreferences {
    /**
     * The specific user to authenticate under (UI).
     */
    private EditTextPreference authUserField;
    /**
     * Proxy to route all traffic to (UI).
     */
    private EditTextPreference outboundProxyField;
    /**
     * The STUN server (UI).
     */
    private EditTextPreference stunServerPref;
    /**
     * Stun server port (UI).
     */
    private EditTextPreference stunPortPref;
    /**
     * Stun server refresh period (UI).
     */
    private EditTextPreference stunRefreshPref;
    /**
     * Network-transport type used for SIP (UI).
     */
    private ListPreference transportTypePref;
    /**
     * The STUN mode of the account (UI).<br>
     * Selection range: No, Custom, Default.
     */
    private ListPreference useStunPref;
    /**
     * Whether rport is used for signalling.
     */
    private CheckBoxPreference useRportSignallingPref;
    /**
     * Whether rport is used for media.
     */
    private CheckBoxPreference useRportMediaPref;
    /**
     * The DTMF delivery mode for the account.
     */
    private ListPreference dtmfStylePref;
    /**
     * Boolean set when zrtp is active.
     */
    private CheckBoxPreference zrtpEnablePref;
    /**
     * Boolean set when srtp is active.
     */
    private CheckBoxPreference srtpEnablePref;
    /**
     * Video codec configuration preference.
     */
    private Preference videoCodecSettingsPref;
    /**
     * Enabling or disabling presence.
     */
    private CheckBoxPreference enablePresencePref;
    /**
     * Video codecs returned by the codec settings screen.
     * 
     * @see CodecBase
     */
    private ArrayList<CodecBase> codecs;
    /**
     * STUN server kept for when the custom STUN mode is chosen again.
     */
    private String savedStunServer;
    /**
     * STUN port kept for when the custom STUN mode is chosen again.
     */
    private String savedStunPort;
    /**
     * STUN refresh period kept for when the custom STUN mode is chosen again.
     */
    private String savedStunRefreshPeriod;
    /**
     * Database access used to store the video codec list.
     * 
     * @see AppDatabase
     */
    private AppDatabase codecDatabase = AppDatabase.getInstance();

    /**
     * These static accessors and setters take the activity as a parameter, so the listener classes
     * can reach its private fields. Each setter returns the value it stored.
     */
    public static CheckBoxPreference getUseRportSignallingPref(SIPPreferences preferences) {
        return preferences.useRportSignallingPref;
    }

    public static String setSavedStunServer(SIPPreferences preferences, String server) {
        preferences.savedStunServer = server;
        return server;
    }

    public static String setSavedStunPort(SIPPreferences preferences, String port) {
        preferences.savedStunPort = port;
        return port;
    }

    public static void showTlsDialog(SIPPreferences preferences) {
        // Both dialogs use this activity as their context. Their buttons are handled by listener
        // objects that receive the activity, so the choice is applied back to its fields.
        AlertDialog.Builder builder = new AlertDialog.Builder(preferences);
        builder.setMessage(preferences.getString(R.string.tls_dialog_msg));
        builder.setPositiveButton(preferences.getString(R.string.tls_dialog_positive_button_msg),
                new TlsDialogPositiveListener(preferences));
        builder.setNegativeButton(preferences.getString(R.string.tls_dialog_negative_button_msg),
                new TlsDialogNegativeListener(preferences));
        Dialog dialog = builder.create();
        // The title feature must be requested before show, because window features can no longer
        // be requested once the content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    public static String setSavedStunRefreshPeriod(SIPPreferences preferences, String refreshPeriod) {
        preferences.savedStunRefreshPeriod = refreshPeriod;
        return refreshPeriod;
    }

    public static ArrayList getCodecs(SIPPreferences preferences) {
        return preferences.codecs;
    }

    public static ListPreference getTransportTypePref(SIPPreferences preferences) {
        return preferences.transportTypePref;
    }

    public static void updateStunFieldsEnabled(SIPPreferences preferences, String value) {
        // Static entry point to the private method that enables or disables the three STUN fields.
        preferences.setStunFieldsEnabled(value);
    }

    public static void showSrtpDialog(SIPPreferences preferences) {
        AlertDialog.Builder builder = new AlertDialog.Builder(preferences);
        builder.setMessage(preferences.getString(R.string.srtp_dialog_msg));
        // The SRTP dialog reuses the TLS dialog's button labels; only the message differs.
        builder.setPositiveButton(preferences.getString(R.string.tls_dialog_positive_button_msg),
                new SrtpDialogPositiveListener(preferences));
        builder.setNegativeButton(preferences.getString(R.string.tls_dialog_negative_button_msg),
                new SrtpDialogNegativeListener(preferences));
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    /**
     * Fills the STUN fields for the chosen STUN mode: the saved values for custom,
     * the defaults for default and empty fields for no STUN.
     */
    public static void applyStunMode(SIPPreferences preferences, String mode) {
        // mode must not be null, since equals is called on it. A value matching none of the three
        // modes leaves the fields unchanged. This method only sets text, so enabling or disabling
        // the fields is a separate call to updateStunFieldsEnabled.
        if (mode.equals(StunMode.USE_CUSTOM.toString())) {
            // Restores the values kept in the saved fields. These come from the loaded account,
            // from the defaults or from the static setters, so switching No → Custom after a load
            // in default mode shows the default server, port 3478 and refresh period 30.
            preferences.stunServerPref.setText(preferences.savedStunServer);
            preferences.stunPortPref.setText(preferences.savedStunPort);
            preferences.stunRefreshPref.setText(preferences.savedStunRefreshPeriod);
        } else if (mode.equals(StunMode.USE_DEFAULT.toString())) {
            preferences.stunServerPref.setText("stun.provider.example");
            preferences.stunPortPref.setText("3478");
            preferences.stunRefreshPref.setText("30");
        } else if (mode.equals(StunMode.NO.toString())) {
            preferences.stunServerPref.setText("");
            preferences.stunPortPref.setText("");
            preferences.stunRefreshPref.setText("");
        }
    }

    @Override
    public final int getPreferenceXml() {
        return R.xml.sip_preferences;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void findPreferences() {
        // The common fields must be found by the superclass first. Every lookup below casts its
        // result, so the XML must declare each key with the matching preference type.
        super.findPreferences();

        authUserField = (EditTextPreference)
                findPreference(getString(R.string.pref_key_authentication_user));
        authUserField.setOnPreferenceChangeListener(this);

        outboundProxyField = (EditTextPreference)findPreference(
                getString(R.string.pref_key_outbound_proxy));
        outboundProxyField.getEditText().setHint(R.string.pref_hint_host);
        outboundProxyField.setOnPreferenceChangeListener(this);
        outboundProxyField.setEnabled(true);

        transportTypePref = (ListPreference)findPreference(
                getString(R.string.pref_key_transport_type));
        transportTypePref.setOnPreferenceChangeListener(new SipPreferenceChangeListener2(this));
        // With the premium video flag, the transport list swaps in the alternative entry and value
        // arrays. Both arrays are replaced together so that entries and values stay aligned.
        if (CodecLicense.isPremiumVideo()) {
            transportTypePref.setEntries(R.array.pref_select_transport_type_gold);
            transportTypePref.setEntryValues(R.array.pref_select_transport_type_values_gold);
        }

        // STUN mode.
        stunServerPref = (EditTextPreference)
                findPreference(getString(R.string.pref_key_stun_server));
        // Each STUN field gets its own listener object, and each listener receives this activity
        // so it can reach the STUN helpers.
        stunServerPref.setOnPreferenceChangeListener(new StunServerListener(this));

        stunPortPref = (EditTextPreference)
                findPreference(getString(R.string.pref_key_stun_port));
        stunPortPref.setOnPreferenceChangeListener(new StunPortListener(this));

        stunRefreshPref = (EditTextPreference)
                findPreference(getString(R.string.pref_key_stun_refresh_period));
        stunRefreshPref.setOnPreferenceChangeListener(new StunRefreshListener(this));

        useStunPref = (ListPreference) findPreference(
                getString(R.string.pref_key_use_stun));
        
        useStunPref.setOnPreferenceChangeListener(new UseStunListener(this));

        useRportSignallingPref = (CheckBoxPreference) findPreference(
                getString(R.string.pref_key_use_rport_for_signalling));
        useRportSignallingPref.setOnPreferenceChangeListener(new RportSignallingListener(this));

        useRportMediaPref = (CheckBoxPreference) findPreference(
                getString(R.string.pref_key_use_rport_for_media));
        useRportMediaPref.setOnPreferenceChangeListener(new RportMediaListener(this));

        dtmfStylePref = (ListPreference) findPreference(
                getString(R.string.pref_key_dtmf_style));

        outboundProxyField.setEnabled(false);

        zrtpEnablePref = (CheckBoxPreference) findPreference(
                getString(R.string.pref_key_zrtp_enable));
        zrtpEnablePref.setOnPreferenceChangeListener(new SipPreferenceChangeListener(this));
        // ZRTP, SRTP and presence are enabled only when their license checks pass. Their stored
        // checked state is still filled and read either way.
        zrtpEnablePref.setEnabled(CodecLicense.isPremiumSecure());

        videoCodecSettingsPref = findPreference(getString(R.string.pref_key_video_codec_settings));
        videoCodecSettingsPref.setOnPreferenceClickListener(new CodecPreferenceClickListener(this));
        // The codec settings entry stays clickable only when a video codec is available. Its click
        // listener is attached in both cases.
        if (!CodecLicense.isVideoCodecAvailable()) {
            videoCodecSettingsPref.setEnabled(false);
        }

        srtpEnablePref = (CheckBoxPreference) findPreference(
                getString(R.string.pref_key_srtp_enable));
        srtpEnablePref.setOnPreferenceChangeListener(new SrtpToggleListener(this));
        srtpEnablePref.setEnabled(CodecLicense.isPremiumAdvanced());

        enablePresencePref = (CheckBoxPreference) findPreference(
                getString(R.string.pref_key_enable_presence));
        enablePresencePref.setEnabled(CodecLicense.isAdvancedAudioUnlocked());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with request code 6 and RESULT_OK is handled, so a cancelled codec screen
        // leaves codecs unchanged, possibly null.
        if ((requestCode == 6) && (resultCode == RESULT_OK)) {
            ParcelEntry videoCodecList = data.getParcelableExtra(
                    "com.vtalk.android.ui.CodecActivity.CodecEntryList");
            codecs = videoCodecList.getEntryList();
            // Records the codec list as modified, because codec edits do not go through the form
            // fields that compareAccounts checks.
            modifiedKeys.add("codec_list");
        }
    }

    @Override
    protected final void applyPreferenceValue(SharedPreferences sharedPreferences, String key) {
        super.applyPreferenceValue(sharedPreferences, key);
        // Changing the transport also resets the expiry field from the superclass. For example,
        // choosing the TCP value sets "600", and any other value, or a missing one read as "",
        // sets "60".
        if (key.equals(getString(R.string.pref_key_transport_type))) {
            if (sharedPreferences.getString(key, "")
                    .equals(TransportType.E_TRANSPORT_TCP.toString())) {
                expiryTimePreference.setText("600");
            } else {
                expiryTimePreference.setText("60");
            }
        }
    }

    /**
     * Enabled or disabled stun fields depending on the value.
     * 
     * @param value - the selected STUN mode; only the custom mode enables the fields.
     * @see StunMode
     */
    private void setStunFieldsEnabled(String value) {
        // A null mode is ignored and leaves the fields as they were. Any non-null value other than
        // custom disables all three fields, so the default and no-STUN values cannot be edited.
        if (value != null) {
            if (value.equals(StunMode.USE_CUSTOM.toString())) {
                stunServerPref.setEnabled(true);
                stunPortPref.setEnabled(true);
                stunRefreshPref.setEnabled(true);
            } else {
                stunServerPref.setEnabled(false);
                stunPortPref.setEnabled(false);
                stunRefreshPref.setEnabled(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountData.setProtocol(Protocol.PROTO_SIP);
    }
    
    /**
     * Fills the corresponding form fields for SIP protocol
     * from an {@link AccountRecord} object. SIP preferences that are specifically
     * related to SIP protocol will be filled. These preferences are related to
     * authentication user, an outbound proxy for the account, network-transport type,
     * stunserver and others. Also preferences that are common
     * between all protocols will be filled by a call
     * to the super implementation, the implementation of the class we extend form.
     * 
     * @param rec - the {@link AccountRecord} object used
     *       for the preferences fill.
     * @see AccountRecord
     */
    @Override
    protected final void fillFormFromAccount(AccountRecord rec) {
        super.fillFormFromAccount(rec);
        authUserField.setText(rec.getAuthenticationUser());
        outboundProxyField.setText(rec.getOutboundProxy());
        transportTypePref.setValue(rec.getTransportType());

        useStunPref.setValue(rec.getUseStun());
        // Enabling must follow the STUN mode, so it is set from the same record value that the
        // list shows.
        setStunFieldsEnabled(rec.getUseStun());
        // The saved values start as the record's own STUN settings. The default and no-STUN
        // branches below then replace them with the fixed defaults.
        setSavedStunSettings(rec.getStunHost(), rec.getStunPort(), rec.getStunRefreshPeriod());


        final String useStunVal = rec.getUseStun();
        // rec.getUseStun() must not be null here, because equals is called on it without a check.
        // In custom mode the fields show the record's values; in default mode they show the fixed
        // server, port 3478 and refresh 30; in no-STUN mode they are emptied.
        if (useStunVal.equals(StunMode.USE_CUSTOM.toString())) {
            stunServerPref.setText(rec.getStunHost());
            stunPortPref.setText(rec.getStunPort());
            stunRefreshPref.setText(rec.getStunRefreshPeriod());
        } else if (useStunVal.equals(StunMode.USE_DEFAULT.toString())) {
            stunServerPref.setText("stun.provider.example");
            stunPortPref.setText("3478");
            stunRefreshPref.setText("30");
            setSavedStunSettings("stun.provider.example", "3478", "30");

        } else if (useStunVal.equals(StunMode.NO.toString())) {
            // In no-STUN mode the fields are emptied, but the saved values hold the defaults, so a
            // later switch to custom mode offers the defaults instead of blanks.
            setSavedStunSettings("stun.provider.example", "3478", "30");
            stunServerPref.setText("");
            stunPortPref.setText("");
            stunRefreshPref.setText("");
        }
        
        useRportSignallingPref.setChecked(rec.isRportEnabled());
        useRportMediaPref.setChecked(rec.isRportForMediaEnabled());
        dtmfStylePref.setValue(rec.getDtmfStyle());

        zrtpEnablePref.setChecked(rec.isUseZrtp());
        srtpEnablePref.setChecked(rec.isUseSrtp());
        enablePresencePref.setChecked(rec.isPresenceEnabled());
    }

    /**
     * Implementation of the same method in AccountPreferences.
     */
    @Override
    protected final void addValidationFields(PreferenceValidator validator) {
        super.addValidationFields(validator);
        // The transport, STUN mode and DTMF lists are always checked. The three STUN text fields
        // are checked only in custom mode, which is the only mode where setStunFieldsEnabled lets
        // the user edit them.
        validator.validate(transportTypePref);
        validator.validate(useStunPref);
        
        final String useStunValue = useStunPref.getValue();
        if (useStunValue != null && useStunValue.equals(StunMode.USE_CUSTOM.toString())) {
            validator.validate(stunServerPref);
            validator.validate(stunPortPref);
            validator.validate(stunRefreshPref);
        }
        
        validator.validate(dtmfStylePref);
    }
    
    /**
     * Implementation of the same method in AccountPreferences.
     */
    @Override
    protected final void resetFormFields() {
        super.resetFormFields();
        authUserField.setText("");
        outboundProxyField.setText("");
        transportTypePref.setValue(DefaultCallSettings.defaultTransport.toString());
        // The mode is set to "NO" while the STUN fields get the default texts. Reading the form
        // right after a reset therefore stores the default server, port and refresh period
        // together with the no-STUN mode.
        useStunPref.setValue("NO");
        stunServerPref.setText("stun.provider.example");
        stunPortPref.setText("3478");
        stunRefreshPref.setText("30");
        setSavedStunSettings("stun.provider.example", "3478", "30");
        // A new account starts with rport on for signalling, off for media, and ZRTP, SRTP and
        // presence unchecked.
        useRportSignallingPref.setChecked(true);
        useRportMediaPref.setChecked(false);
        dtmfStylePref.setValue(DefaultCallSettings.defaultDtmfMode.toString());
        outboundProxyField.setText("");
        zrtpEnablePref.setChecked(false);
        srtpEnablePref.setChecked(false);
        enablePresencePref.setChecked(false);
    }

    /**
     * Method that interprets values from the preferences
     * fields related to SIP-protocol specific settings.
     * Also preferences that are common between all protocols will be filled
     * by a call to the super implementation,
     * the implementation of the class we extend form.
     * 
     * @param rec - the {@link AccountRecord} of which
     *       information will be fulfilled with the preferences read in the
     *       corresponding form fields. 
     * @return rec.
     * @see AccountRecord
     */
    @Override
    protected final AccountRecord readFormIntoAccount(AccountRecord rec) {
        rec = super.readFormIntoAccount(rec);

        final String authUser = authUserField.getText();
        if (authUser != null) {
            // Text fields with null text keep the record's existing value. Non-null text is
            // trimmed, so " user " is stored as "user".
            rec.setAuthenticationUser(authUser.trim());
        }

        final String outboundProxy = outboundProxyField.getText();
        if (outboundProxy != null) {
            rec.setOutboundProxy(outboundProxy.trim());
        }

        // The transport, STUN mode and DTMF list values are trimmed without a null check, so each
        // list must hold a value by this point. fillFormFromAccount and resetFormFields both set
        // them.
        rec.setTransportType(transportTypePref.getValue().trim());
        
        rec.setUseStun(useStunPref.getValue().trim());

        // The STUN texts are stored whatever the mode is, so in no-STUN mode the record receives
        // the empty strings set by the fill or by applyStunMode.
        final String useStunServer = stunServerPref.getText();
        if(useStunServer != null) {
            rec.setStunHost(useStunServer.trim());
        }

        final String useStunPort = stunPortPref.getText();
        if(useStunPort != null) {
            rec.setStunPort(useStunPort.trim());
        }

        final String useStunRefreshPeriod = stunRefreshPref.getText();

        if (useStunRefreshPeriod != null) {
            rec.setStunRefreshPeriod(useStunRefreshPeriod.trim());
        }

        rec.setDtmfStyle(dtmfStylePref.getValue().trim());
        
        rec.setRportEnabled(useRportSignallingPref.isChecked());
        rec.setRportForMediaEnabled(useRportMediaPref.isChecked());

        rec.setUseZrtp(zrtpEnablePref.isChecked());
        rec.setUseSrtp(srtpEnablePref.isChecked());
        rec.setPresenceEnabled(enablePresencePref.isChecked());
        return rec;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void compareAccounts(AccountRecord prevAccountSettings,
            AccountRecord newAccountSettings) {
        // Each old/new pair is passed to markModifiedKey with its key name. Only the name, the
        // ringtone URL and the DTMF style are compared this way.
        markModifiedKey(prevAccountSettings.getName(), newAccountSettings.getName(), "name");
        markModifiedKey(prevAccountSettings.getRingtoneUrl(),
                newAccountSettings.getRingtoneUrl(), "ringtone_url");
        markModifiedKey(prevAccountSettings.getDtmfStyle(),
                newAccountSettings.getDtmfStyle(), "dtmf_style");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Protocol createProtocolInfo() {
        return accountData.getProtocol();
    }

    /**
     * {@inheritDoc}
     * 
     * @param accountId specifies the account we are in the context of
     *       from which the account videoCodecId for the codecs will be found.
     */
    @Override
    public final void saveAccountId(int accountId) {
        // codecs is null unless the codec screen returned a list, in which case nothing is
        // written. Each element must be an AbstractCodec, because of the cast below.
        if (codecs != null) {
            int codecsSize = codecs.size();
            for (int j = 0; j < codecsSize; j++) {
                AbstractCodec codec = (AbstractCodec) codecs.get(j);
                // An accountId of -1 marks a codec not yet tied to an account, so it takes the
                // given id. Codecs that already have an account keep it.
                if (codec.accountId == -1) {
                    codec.accountId = accountId;
                }
                if (codec.id == 0) {
                    // A codec with id 0 has no row id yet, so the id is looked up from the account
                    // and the codec's order before the update. For example, a codec with order 2
                    // on account 5 gets the id stored for the pair (5, 2).
                    codec.id = codecDatabase.getAccountVideoCodecId(accountId, codec.order);
                }
                // Every codec is written, not only the changed ones, using the given table and key
                // column.
                codecDatabase.updateCodec(codec, "account_video_codec", "account_codec_id");
            }
        }
    }

    private void setSavedStunSettings(String server, String port, String refreshPeriod) {
        // Stores the three values that applyStunMode restores when the custom mode is chosen.
        this.savedStunServer = server;
        this.savedStunPort = port;
        this.savedStunRefreshPeriod = refreshPeriod;
    }
}
