/*
 * Adapts the shared account preference screen to IAX accounts by adding a caller number field and
 * a server context field to the common fields that AccountPreferences handles. Each override calls
 * its super implementation first and then handles the two IAX fields, so the common fields are
 * always processed before these. onCreate tags the edited record with the IAX protocol, which
 * createProtocolInfo later returns. The field references set in findPreferences must exist before
 * the fill, reset and read methods run.
 */
package com.valnorel.android.ui.preferences;

import android.os.Bundle;
import android.preference.EditTextPreference;

import com.vtalk.android.app.R;

import valnorel.AccountRecord;
import valnorel.Protocol;

/**
 * Provides UI for user to modify the user account preferences and 
 * settings depending on the IAX protocol.
 *
 */
public class IAXPreferences extends AccountPreferences {

    /**
     * The caller number field (UI).
     */
    private EditTextPreference authUserField;
    /**
     * The server context field (UI).
     */
    private EditTextPreference contextField;

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getPreferenceXml() {
        return R.xml.iax_preferences;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void findPreferences() {
        super.findPreferences();
        // The caller number key fills authUserField, whatever the field's name suggests. Both
        // lookups are cast, so the XML returned by getPreferenceXml must declare these keys as
        // EditTextPreference entries.
        authUserField = (EditTextPreference) findPreference(
                getString(R.string.pref_key_caller_number));
        contextField = (EditTextPreference) findPreference(
                getString(R.string.pref_key_context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after the superclass setup, so accountData carries PROTO_IAX from here on, and
        // createProtocolInfo returns it.
        accountData.setProtocol(Protocol.PROTO_IAX);
    }

    /**
     * Fills the corresponding form fields for IAX protocol
     * from an {@link AccountRecord} object. IAX preferences that are specifically
     * related to IAX protocol will be filled. These preferences are related to
     * the caller number and the context of the server the account is used on.
     * Also preferences that are common
     * between all protocols will be filled by a call
     * to the super implementation, the implementation of the class we extend form.
     * 
     * @param rec - the {@link AccountRecord} object used
     *       for the preferences fill.
     */
    @Override
    protected final void fillFormFromAccount(AccountRecord rec) {
        super.fillFormFromAccount(rec);
        authUserField.setText(rec.getCallerNumber());
        // The change listeners for the two IAX fields are attached in this method, not in
        // findPreferences, and they point back to this activity.
        authUserField.setOnPreferenceChangeListener(this);
        contextField.setText(rec.getContext());
        contextField.setOnPreferenceChangeListener(this);
    }

    /**
     * Implementation of the same method in AccountPreferences.
     */
    @Override
    protected final void resetFormFields() {
        super.resetFormFields();
        // Both fields are cleared to empty text rather than null, so a read that follows a reset
        // writes empty strings into the record.
        authUserField.setText("");
        contextField.setText("");
    }

    /**
     * Method that interprets values from the preferences
     * fields related to IAX-protocol specific settings.
     * Also preferences that are common between all protocols will be filled
     * by a call to the super implementation,
     * the implementation of the class we extend form.
     * 
     * @param rec - the {@link AccountRecord} of which
     *       information will be fulfilled with the preferences read in the
     *       corresponding form fields. 
     * @return rec.
     */
    @Override
    protected final AccountRecord readFormIntoAccount(AccountRecord rec) {
        rec = super.readFormIntoAccount(rec);
        final String authUser = authUserField.getText();
        // A null field text leaves the record's existing value untouched. Otherwise surrounding
        // spaces are dropped, so " 2001 " is stored as "2001".
        if (authUser != null) {
            rec.setCallerNumber(authUser.trim());
        }
        final String context = contextField.getText();
        if (context != null) {
            rec.setContext(context.trim());
        }
        return rec;
    }

    /**
     * {@inheritDoc}
     * @return accountData.getProtocol().
     */
    @Override
    public final Protocol createProtocolInfo() {
        return accountData.getProtocol();
    }

    /**
     * {@inheritDoc}
     * @param accountId is not used.
     */
    @Override
    public final void saveAccountId(int accountId) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void compareAccounts(AccountRecord oldRec, AccountRecord newRec) {
       
        // Only the name and ringtone URL pairs are passed to markModifiedKey. Changes to the
        // caller number or the context are not compared here.
        markModifiedKey(oldRec.getName(), newRec.getName(), "name");
        
        markModifiedKey(oldRec.getRingtoneUrl(), newRec.getRingtoneUrl(), "ringtone_url");
    }
}
