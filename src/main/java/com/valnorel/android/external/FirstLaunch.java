/*
 * Collects a user name and password for first-run sign-in. FirstLaunchSubmitListener does the
 * checking and the request through the static accessors. It calls validateInput, stores the
 * credentials, parses the provider's reply with parseAccountInfo, and sets the account before
 * completeSetup runs. AccountCreator then reports back through onAccountCreated or onAccountError.
 */
package com.valnorel.android.external;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vtalk.android.app.R;

import org.simpleframework.xml.core.Persister;

import valnorel.AccountCallback;
import valnorel.AccountCreator;
import valnorel.AccountRecord;
import valnorel.BaseActivity;
import valnorel.CodecLicense;
import valnorel.ContactLookupException;
import valnorel.FailureException;
import valnorel.FirstLaunchSubmitListener;
import valnorel.Logger3;
import valnorel.OptionsXml;
import valnorel.SettingsNavigator;

/**
 * First-run sign-in: the user gives the provider's user name and password, the provider answers
 * with the account's options, and the account is created and registered. The submit listener
 * reaches the private state through the static methods below.
 */
public class FirstLaunch extends BaseActivity implements AccountCallback {
    private static final String TAG = "FirstLaunch";

    /**
     * Input and error views, bound in onCreate before any accessor reads them.
     */
    private EditText usernameInput;
    private EditText passwordInput;
    private TextView errorText;
    // The first empty field, focused when validation fails
    private View focusTarget;
    // Name of the first empty field, or null when every field is filled
    private String emptyFieldName;
    /**
     * Set by the submit listener through the static setters.
     */
    private String username;
    private String password;
    private OptionsXml accountInfo;
    private AccountRecord account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.existing_user_layout);
        // The submit listener fetches the account on the UI thread.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        usernameInput = (EditText) findViewById(R.id.existing_user_dialog_user);
        passwordInput = (EditText) findViewById(R.id.existing_user_dialog_password);
        errorText = (TextView) findViewById(R.id.error_msg);
        errorText.setVisibility(View.GONE);
        Button signIn = (Button) findViewById(R.id.existing_user_dialog_log_in_button);
        // The listener holds this activity and uses the static methods below to reach its fields.
        signIn.setOnClickListener(new FirstLaunchSubmitListener(this));
    }

    /**
     * Creates the account from the provider's answer; it replaces any stored account and
     * registers.
     */
    public void completeSetup() throws ContactLookupException {
        // accountInfo and account must both be set before this call, or it fails. This activity
        // receives the AccountCallback results.
        new AccountCreator(account, this, this, accountInfo.getCodecs()).createAccount();
    }

    /**
     * Also makes the error line visible, since onCreate starts it hidden.
     */
    public void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAccountCreated(AccountRecord accountRec) {
        Toast.makeText(this, R.string.toast_qr_account_create_success, Toast.LENGTH_LONG).show();
        SettingsNavigator.initFirstRun();
        Intent intent = new Intent(this, CodecLicense.MAIN_ACTIVITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAccountError() {
        showError(getString(R.string.toast_qr_create_account_failed));
    }

    /**
     * The provider answers either with the account's options or with an error element whose text
     * says why the sign-in was refused.
     */
    public static OptionsXml parseAccountInfo(String reply) throws Exception {
        // A reply such as "<error>Bad password</error>" throws FailureException("Bad password").
        // If the closing tag is missing, the message runs to the end of the text. Any other reply
        // is parsed as OptionsXml.
        String text = reply.trim();
        if (text.startsWith("<error>")) {
            int end = text.indexOf("</error>");
            String message = text.substring("<error>".length(), end < 0 ? text.length() : end);
            Logger3.logWarn(TAG, "Sign-in refused: " + message);
            throw new FailureException(message);
        }
        // Persister throws if the text does not match OptionsXml.
        return new Persister().read(OptionsXml.class, text);
    }

    /**
     * Clears the previous result first, then checks the user name before the password, so only the
     * first empty field is reported. A field holding only spaces counts as empty.
     */
    public static void validateInput(FirstLaunch activity) {
        activity.emptyFieldName = null;
        activity.focusTarget = null;
        if (activity.usernameInput.getText().toString().trim().length() == 0) {
            activity.emptyFieldName = activity.getString(R.string.new_user_dialog_user);
            activity.focusTarget = activity.usernameInput;
        } else if (activity.passwordInput.getText().toString().trim().length() == 0) {
            activity.emptyFieldName = activity.getString(R.string.new_user_dialog_password);
            activity.focusTarget = activity.passwordInput;
        }
    }

    /**
     * Null means both fields are filled.
     */
    public static String getEmptyFieldName(FirstLaunch activity) {
        return activity.emptyFieldName;
    }

    public static EditText getUsernameInput(FirstLaunch activity) {
        return activity.usernameInput;
    }

    public static EditText getPasswordInput(FirstLaunch activity) {
        return activity.passwordInput;
    }

    public static void setUsername(FirstLaunch activity, String username) {
        activity.username = username;
    }

    public static void setPassword(FirstLaunch activity, String password) {
        activity.password = password;
    }

    public static String getUsername(FirstLaunch activity) {
        return activity.username;
    }

    public static String getPassword(FirstLaunch activity) {
        return activity.password;
    }

    public static void setAccountInfo(FirstLaunch activity, OptionsXml info) {
        activity.accountInfo = info;
    }

    public static OptionsXml getAccountInfo(FirstLaunch activity) {
        return activity.accountInfo;
    }

    /**
     * Must be called before completeSetup, which passes this account to AccountCreator.
     */
    public static void setAccount(FirstLaunch activity, AccountRecord account) {
        activity.account = account;
    }

    public static TextView getErrorText(FirstLaunch activity) {
        return activity.errorText;
    }

    public static View getFocusTarget(FirstLaunch activity) {
        return activity.focusTarget;
    }
}
