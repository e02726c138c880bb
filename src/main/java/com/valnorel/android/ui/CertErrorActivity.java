/*
 * Shows a certificate error dialog for the TLS certificate described by the parcel in the
 * launching intent. onCreate closes the screen at once if the parcel is absent or lacks subject or
 * certificate data. Otherwise it wires three buttons to listeners built with this activity, and
 * builds a hidden details text from the first reported error and the certificate fields. Static
 * helpers broadcast register or unregister requests for an account id through the app singleton,
 * start the host lookup or host removal threads, and expose the private fields to code holding an
 * instance. Pressing back drops the expected name from the shared store's accepted hosts.
 */
package com.valnorel.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.common.model.TLSCertInfoModelParcel;
import com.valnorel.android.phone.ValnorelApp;

import java.util.List;

import valnorel.AppDatabase;
import valnorel.CertAcceptListener;
import valnorel.CertDetailsToggleListener;
import valnorel.CertErrorType;
import valnorel.CertHostLookupThread;
import valnorel.CertRejectListener;
import valnorel.CertRemoveHostThread;
import valnorel.VoipContext;

public class CertErrorActivity extends Activity {
    private TextView moreText;
    private Button moreButton;
    private Button proceedButton;
    private Button backButton;
    private String name;
    /**
     * The three singletons are fetched when the activity object is constructed, before onCreate
     * runs.
     */
    private ValnorelApp app = ValnorelApp.getInstance();
    private VoipContext certStore = VoipContext.getInstance();
    private AppDatabase database = AppDatabase.getInstance();

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cert_error_dialog);

        Intent intent = this.getIntent();
        // The parcel is read under the key "info_parcel"; a missing extra yields null and takes
        // the first finish branch below.
        TLSCertInfoModelParcel infoParcel = intent.getParcelableExtra("info_parcel");

        // close the screen if the parcel is missing or incomplete
        if (infoParcel == null) {
            finish();
        } else if (infoParcel.getSubject() == null || infoParcel.getCertData() == null) {
            finish();
        } else {
            // Kept so onBackPressed and getName can use the expected name after onCreate returns.
            name = infoParcel.getExpectedName();
            moreButton = (Button)findViewById(R.id.moreButton);
            // The proceed and back listeners get the parcel as well as the activity; the details
            // toggle gets only the activity.
            moreButton.setOnClickListener(new CertDetailsToggleListener(this));
            proceedButton = (Button)findViewById(R.id.proceedButton);
            proceedButton.setOnClickListener(new CertAcceptListener(this, infoParcel));
            backButton = (Button)findViewById(R.id.backButton);
            backButton.setOnClickListener(new CertRejectListener(this, infoParcel));

            moreText = (TextView)findViewById(R.id.moreText);
            // The error code can map to several error types, but only the first entry of the list
            // is turned into a message.
            List<CertErrorType> errorList = CertErrorType.fromCode(infoParcel.getErrorCode());
            StringBuilder sb = new StringBuilder();
            sb.append("\t\tError: ");

            CertErrorType certError = errorList.get(0);
            String errMsg = null;
            // Each known error type picks its own localized string for the "Error:" line.
            switch(certError) {
            case E_SCERR_ISSUER:
                errMsg = getString(R.string.cert_error_issuer);
                break;
            case E_SCERR_CERT:
                errMsg = getString(R.string.cert_error_cert);
                break;
            case E_SCERR_DATE:
                errMsg = getString(R.string.cert_error_date);
                break;
            case E_SCERR_REVOKED:
                errMsg = getString(R.string.cert_error_revoked);
                break;
            case E_SCERR_INTERNAL:
                errMsg = getString(R.string.cert_error_internal);
                break;
            case E_SCERR_NAME:
                errMsg = getString(R.string.cert_error_name);
                break;
            default:
                break;
            }

            sb.append(errMsg);
            sb.append("\n\t\tSubject: ");
            sb.append(infoParcel.getSubject());
            sb.append("\n\t\tIssuer: ");
            sb.append(infoParcel.getIssuer());
            sb.append("\n\t\tValidity");
            sb.append("\n\t\t\tNot Before: ");
            sb.append(infoParcel.getNotBefore());
            sb.append("\n\t\t\tNot After: ");
            sb.append(infoParcel.getNotAfter());
            sb.append("\n\t\tExpected Name: ");
            sb.append(infoParcel.getExpectedName());

            moreText.setText(sb.toString());
            // The details start hidden; getMoreText hands this view to code outside the activity.
            moreText.setVisibility(View.GONE);
        }
    }

    public static TextView getMoreText(CertErrorActivity certErrorActivity) {
        return certErrorActivity.moreText;
    }

    /**
     * Sends a broadcast with the UNREGISTER_ACCOUNT action and the account id under "account_id",
     * using the app singleton as the sender.
     */
    public static void unregisterAccount(CertErrorActivity certErrorActivity, int accId) {
        Intent intent = new Intent();
        intent.putExtra("account_id", accId);
        intent.setAction("com.valnorel.android.phone.UNREGISTER_ACCOUNT");
        certErrorActivity.app.sendBroadcast(intent);
    }

    /**
     * Runs a CertRemoveHostThread for the parcel on its own thread and returns at once without
     * waiting for it.
     */
    public static void startMoreInfoTask(CertErrorActivity certErrorActivity, TLSCertInfoModelParcel infoParcel) {
        CertRemoveHostThread removeHostThread = new CertRemoveHostThread(certErrorActivity,infoParcel);
        removeHostThread.start();
    }

    public static VoipContext getCertStore(CertErrorActivity certErrorActivity) {
        return certErrorActivity.certStore;
    }

    /**
     * Same as unregisterAccount but with the REGISTER_ACCOUNT action.
     */
    public static void registerAccount(CertErrorActivity certErrorActivity, int accId) {
        Intent intent = new Intent();
        intent.putExtra("account_id", accId);
        intent.setAction("com.valnorel.android.phone.REGISTER_ACCOUNT");
        certErrorActivity.app.sendBroadcast(intent);
    }

    /**
     * Runs a CertHostLookupThread for the parcel on its own thread and returns without waiting.
     */
    public static void startProceedTask(CertErrorActivity certErrorActivity, TLSCertInfoModelParcel infoParcel) {
        CertHostLookupThread hostLookupThread = new CertHostLookupThread(certErrorActivity,infoParcel);
        hostLookupThread.start();
    }

    public static AppDatabase getDatabase(CertErrorActivity certErrorActivity) {
        return certErrorActivity.database;
    }

    public static String getName(CertErrorActivity certErrorActivity) {
        return certErrorActivity.name;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first; the expected name is then removed from the
        // accepted cert hosts held by VoipContext.
        certStore.getAcceptedCertHosts().remove(name);
    }
}
