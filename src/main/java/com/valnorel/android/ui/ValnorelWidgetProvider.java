/*
 * Refreshes each placed account widget with views built by AccountWidgetUtils, and removes a
 * widget's stored preference when the widget is taken off the home screen.
 */
package com.valnorel.android.ui;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import valnorel.AccountWidgetUtils;

/**
 * Home-screen widget showing one account's registration state (chosen in
 * AccountWidgetConfigure); a tap registers or unregisters the account.
 */
public class ValnorelWidgetProvider extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		for (int appWidgetId : appWidgetIds) {
			// Every id in the batch is rebuilt and pushed on its own.
			appWidgetManager.updateAppWidget(appWidgetId, AccountWidgetUtils.buildWidgetViews(context, appWidgetId));
		}
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		for (int appWidgetId : appWidgetIds) {
			// The account choice stored for this widget id is removed so it does not outlive the
			// widget.
			AccountWidgetUtils.clearPrefKey(context, appWidgetId);
		}
	}
}
