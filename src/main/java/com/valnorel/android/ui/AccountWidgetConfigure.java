/*
 * Runs when a widget is added and lists the stored accounts by name. A pick saves that account's
 * id under the widget's preference key, draws the widget once and returns RESULT_OK with the
 * widget id. Every other way out returns the RESULT_CANCELED set at the start.
 */
package com.valnorel.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.vtalk.android.app.R;

import java.util.List;

import valnorel.AccountRecord;
import valnorel.AccountWidgetUtils;
import valnorel.AppDatabase;

/**
 * The widget's configuration step: the user picks the account a new widget shows, which is stored
 * under "accoun_widget_<widget id>". Cancelling leaves the widget unplaced.
 */
public class AccountWidgetConfigure extends Activity {

	private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	private List<AccountRecord> accounts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first, so that finishing from any later path, including back or the dialog's cancel,
		// reports a cancel to the widget host.
		setResult(RESULT_CANCELED);
		appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		accounts = AppDatabase.getInstance().getAccounts();
		// With no widget id, or no account to choose, the screen ends at once.
		if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID || accounts.isEmpty()) {
			finish();
			return;
		}
		String[] names = new String[accounts.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = accounts.get(i).getName();
		}
		new AlertDialog.Builder(this)
				.setTitle(R.string.widget_choose_account)
				.setItems(names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the dialog row, and it matches the list index because the names
						// were built in list order.
						chooseAccount(accounts.get(which));
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						finish();
					}
				})
				.show();
	}

	private void chooseAccount(AccountRecord account) {
		// commit writes before returning, so the key is stored before the widget is drawn.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putInt(AccountWidgetUtils.prefKey(appWidgetId), account.getAccountId()).commit();
		// The configuration screen draws the widget's first views itself rather than waiting for
		// an update.
		AppWidgetManager.getInstance(this).updateAppWidget(appWidgetId,
				AccountWidgetUtils.buildWidgetViews(this, appWidgetId));
		Intent result = new Intent();
		result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		setResult(RESULT_OK, result);
		finish();
	}
}
