/*
 * Lets the user pick how to call a number passed in the "phone_number" extra. The list starts with
 * a GSM entry built in memory, followed by every account from AppDatabase, and is shown through
 * DialerIntegrationAdapter. Item clicks go to DialerIntegrationItemClickListener, which can read
 * the list, the app and the number through the static accessors.
 */
package com.valnorel.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.ArrayList;
import java.util.List;

import valnorel.AccountRecord;
import valnorel.AppDatabase;
import valnorel.DialerIntegrationAdapter;
import valnorel.DialerIntegrationItemClickListener;
import valnorel.Protocol;

public class DialerIntegrationActivity extends Activity {

	private ListView phoneList;
	private DialerIntegrationAdapter phoneAdapter;
	private String phoneNumber;
	private TextView titleView;
	private Intent intent;
	/**
	 * Not loaded from the database; only its name and its PROTO_GSM protocol are set.
	 */
	private AccountRecord gsmAccount = new AccountRecord();

	private ValnorelApp app = ValnorelApp.getInstance();
	private AppDatabase accountManager = AppDatabase.getInstance();

	private List<AccountRecord> accounts = new ArrayList<AccountRecord>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.diler_integration_layout);

		intent = getIntent();
		if (intent.hasExtra("phone_number")) {
			phoneNumber = intent.getStringExtra("phone_number");
		} else {
			finish();
		}

		gsmAccount.setName(getString(R.string.diler_integration_gsm_call));
		gsmAccount.setProtocol(Protocol.PROTO_GSM);
		// Added first so the GSM choice sits at position 0, ahead of the stored accounts.
		accounts.add(gsmAccount);
		accounts.addAll(accountManager.getAccounts());

		titleView = (TextView) findViewById(R.id.dialer_integration_title);
		titleView.setText(getString(R.string.diler_integration_calling, phoneNumber));

		phoneList = (ListView) findViewById(R.id.dialer_integration_select_phone);
		phoneAdapter = new DialerIntegrationAdapter(this, this, accounts);
		phoneList.setAdapter(phoneAdapter);

		phoneList.setOnItemClickListener(new DialerIntegrationItemClickListener(this));
	}

	/**
	 * Returns the list field itself, in the order it was filled in onCreate.
	 */
	public static List<AccountRecord> getAccountRecords(DialerIntegrationActivity activity) {
		return activity.accounts;
	}

	public static ValnorelApp getApp(DialerIntegrationActivity activity) {
		return activity.app;
	}

	public static String getNumber(DialerIntegrationActivity activity) {
		return activity.phoneNumber;
	}
}
