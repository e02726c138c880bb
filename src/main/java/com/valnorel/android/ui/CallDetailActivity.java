/*
 * Activity that shows one call-log entry, chosen by the intent's data URI: its date, duration,
 * direction, a list of actions and stored statistics. onResume re-reads the entry each time the
 * activity comes to the front. It looks the number up in contacts, builds a call action plus
 * either a view-contact or an add-to-contact action, and fills quality, codec and account from
 * AppDatabase by the log row id. List taps go through onItemClick, clicks on the statistics area
 * go to CallDetailClickListener, and the call key dials the phoneNumber field that onResume left
 * behind.
 */
package com.valnorel.android.ui;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Intents.Insert;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vtalk.android.app.R;

import java.util.ArrayList;
import java.util.List;

import valnorel.AccountRecord;
import valnorel.AppDatabase;
import valnorel.CallAction;
import valnorel.CallDetailAdapter;
import valnorel.CallDetailClickListener;
import valnorel.CallStatisticsTable;
import valnorel.PhoneUtils;
import valnorel.ToastHelper;

public class CallDetailActivity extends ListActivity implements AdapterView.OnItemClickListener {
   // The projection to use when querying the call log table
   public static final String[] CALL_LOG_PROJECTION = new String[] { Calls.DATE, Calls.DURATION,
           Calls.NUMBER, Calls.TYPE, Calls._ID };

   /**
    * Read by position in onResume: 0 contact id, 1 name, 2 type, 3 label, 4 number.
    */
   static final String[] CONTACT_PROJECTION = new String[] { PhoneLookup._ID, // 0
           PhoneLookup.DISPLAY_NAME, // 1
           PhoneLookup.TYPE, // 2
           PhoneLookup.LABEL, // 3
           PhoneLookup.NUMBER                                             // 4
   };

   private TextView typeView;
   private ImageView iconView;
   private TextView timeView;
   private TextView durationView;
   LayoutInflater inflater;
   Resources resources;
   private TextView callQualityView;
   private TextView codecView;
   private TextView accountView;
   private View statsRow;
   private LinearLayout statisticLayout;

   /**
    * Statistics and accounts are fetched by call-log row id from this shared database instance.
    */
   public AppDatabase callStatsManager = AppDatabase.getInstance();
   /**
    * Set by onResume and replaced with the formatted or contact number when the number is valid;
    * onKeyDown dials it.
    */
   private String phoneNumber = null;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.call_detail);

      inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

      resources = getResources();

      typeView = (TextView) findViewById(R.id.type);
      iconView = (ImageView) findViewById(R.id.icon);
      timeView = (TextView) findViewById(R.id.time);
      durationView = (TextView) findViewById(R.id.duration);

      callQualityView = (TextView) findViewById(R.id.call_quality);
      codecView = (TextView) findViewById(R.id.codec_used);
      accountView = (TextView) findViewById(R.id.account_used_value);
      statsRow = (RelativeLayout) findViewById(R.id.line3);

      statisticLayout = (LinearLayout) findViewById(R.id.callStatisticLayout);
      // The listener receives the activity so it can act on the statistics area.
      statisticLayout.setOnClickListener(new CallDetailClickListener(this));

      getListView().setOnItemClickListener(this);
   }

   /**
    * Each resume re-queries, so the screen reflects the log entry as it is now.
    */
   @Override
   public void onResume() {
      super.onResume();

      Uri callUri = getIntent().getData();

      ContentResolver resolver = getContentResolver();

      Cursor callCursor = null;

      try {
         // Columns are read by index below in CALL_LOG_PROJECTION order: 0 date, 1 duration, 2
         // number, 3 type, 4 id.
         callCursor = resolver.query(callUri, CALL_LOG_PROJECTION, null, null, null);

         // A missing or empty entry shows an error and closes the activity.
         if (callCursor != null && callCursor.moveToFirst()) {
            phoneNumber = callCursor.getString(2);
            long date = callCursor.getLong(0);
            long duration = callCursor.getLong(1);
            int calllogType = callCursor.getInt(3);
            int id = callCursor.getInt(4);

            String dateString = DateUtils.formatDateRange(this, date, date, DateUtils.FORMAT_SHOW_DATE
                    | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);

            timeView.setText(dateString);

            // Missed calls have no talk time, so the duration view is hidden rather than showing
            // zero.
            if (calllogType == Calls.MISSED_TYPE) // warning do not show duration for missed calls!
            {
               durationView.setVisibility(View.GONE);
            } else {
               durationView.setVisibility(View.VISIBLE);
               long minDuration = 0;

               // Splits seconds into minutes and seconds, so 125 gives 2 and 5, and 45 gives 0 and
               // 45.
               if (duration >= 60) {
                  minDuration = duration / 60;
                  duration -= minDuration * 60;
               }
               durationView.setText(getString(R.string.callDetailsDurationFormat, minDuration, duration));
            }

            // The call action text depends on the call direction, and a known contact overrides it
            // below.
            String recentCall_callBack = null;
            // Show the icon and the text describing the type of the call
            switch (calllogType) {
               case Calls.INCOMING_TYPE:
                  typeView.setText(R.string.type_incoming);
                  iconView.setImageResource(R.drawable.ic_call_log_header_incoming_call);

                  recentCall_callBack = getString(R.string.callBack);
                  break;

               case Calls.OUTGOING_TYPE:
                  typeView.setText(R.string.type_outgoing);
                  iconView.setImageResource(R.drawable.ic_call_log_header_outgoing_call);

                  recentCall_callBack = getString(R.string.callAgain);
                  break;

               case Calls.MISSED_TYPE:
                  typeView.setText(R.string.type_missed);
                  iconView.setImageResource(R.drawable.ic_call_log_header_missed_call);

                  recentCall_callBack = getString(R.string.returnCall);

                  break;
            }

            // An invalid number gets no actions or statistics, only the empty text.
            if (!PhoneUtils.isValidNumber(phoneNumber)) {
               TextView emptyView = (TextView) findViewById(R.id.emptyText);
               if (emptyView != null) {
                  // The stored number "-2" selects the private-number text; any other invalid
                  // number shows unknown.
                  boolean isNumberPrivate = phoneNumber.equals("-2");
                  emptyView.setText(isNumberPrivate ? R.string.private_num : R.string.unknown);
               }
            } else {
               Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI,
                       Uri.encode(phoneNumber));

               // Filters contacts by the encoded number to find the matching person.
               Cursor contactCursor = resolver.query(uri, CONTACT_PROJECTION, null, null, null);

               String label = null;
               Uri personUri = null;

               try {
                  if (contactCursor != null && contactCursor.moveToFirst()) {
                     long personId = contactCursor.getLong(0);
                     personUri = ContentUris.withAppendedId(Contacts.CONTENT_URI, personId);

                     // A match switches the action to calling the contact by name and uses the
                     // contact's stored number and type label.
                     recentCall_callBack = (getString(R.string.recentCalls_callNumber,
                             contactCursor.getString(1)));

                     phoneNumber = PhoneNumberUtils.formatNumber(contactCursor.getString(4));

                     label = Phone
                             .getTypeLabel(getResources(), contactCursor.getInt(2),
                                     contactCursor.getString(3)).toString();
                  } else {
                     // Without a match, the logged number is only reformatted.
                     phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber);
                  }
               } finally {
                  if (contactCursor != null) {
                     contactCursor.close();
                  }
               }

               // The list always has the call action first and exactly one contact action second.
               List<CallAction> actions = new ArrayList<CallAction>();

               Intent intent = PhoneUtils.callIntent(phoneNumber);
               CallAction action = new CallAction(android.R.drawable.sym_action_call, recentCall_callBack, intent);

               action.number = phoneNumber;
               action.label = label;

               actions.add(action);

               // A known person can be opened; otherwise an insert-or-edit intent pre-fills the
               // phone number.
               if (personUri != null) {
                  Intent intent2 = new Intent(Intent.ACTION_VIEW, personUri);
                  actions.add(new CallAction(R.drawable.sym_action_view_contact,
                          getString(R.string.menu_viewContact), intent2));
               } else {
                  Intent intent2 = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                  intent2.setType(Contacts.CONTENT_ITEM_TYPE);
                  intent2.putExtra(Insert.PHONE, phoneNumber);
                  actions.add(new CallAction(R.drawable.sym_action_add,
                          getString(R.string.recentCalls_addToContact), intent2));
               }

               setListAdapter(new CallDetailAdapter(this, actions));

               // A null result means no statistics were stored for this log row, and the
               // statistics line is hidden.
               CallStatisticsTable callStats = callStatsManager.getCallStatistics(id);

               if (callStats != null) {
                  String callQuality = Float.toString(callStats.getNetQuality());

                  String codecUsed = callStats.getCodec();

                  AccountRecord account = callStatsManager.getAccount(callStats.getAccountId());
                  String accountName = null;
                  if (account != null)
                     accountName = account.getName();

                  // Quality is shown out of five, for example "4.2/5.0".
                  callQualityView.setText(callQuality + "/5.0");
                  codecView.setText(codecUsed);

                  // A missing account leaves accountName null, which empties the view.
                  accountView.setText(accountName);

               } else {
                  statsRow.setVisibility(View.GONE);
               }
            }
         } else {
            showErrorToast();
            finish();
         }
      } catch (SQLiteException e) {
         // A database error only shows the toast; unlike an empty result, the activity stays open.
         showErrorToast();
      } finally {
         // The cursor is closed on every path, including the error path.
         if (callCursor != null) {
            callCursor.close();
         }
      }
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      boolean handled;
      // Only the call key is handled here; every other key goes to the default handling.
      switch (keyCode) {
         case KeyEvent.KEYCODE_CALL: {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

            // Dialing happens only when the phone is idle; otherwise control falls through to the
            // default case.
            if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
               // If dialing is not allowed, the key is reported as not handled and the super
               // method is not called.
               if (PhoneUtils.canDial(true)) {
                  Intent callIntent = PhoneUtils.callIntent(phoneNumber);
                  startActivity(callIntent);
                  PhoneUtils.trackEvent("A Call Category", "A Dial Event", "A Dial from Call Log");
                  handled = true;
               } else {
                  handled = false;
               }
               break;
            }
            // a call is in progress: handle the key as usual
         }
         default:
            handled = super.onKeyDown(keyCode, event);
            break;
      }

      return handled;
   }

   /**
    * Display a toast that tells the user there was an error
    */
   private void showErrorToast() {
      Toast.makeText(this, R.string.toast_call_detail_error, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

      // Rows carry their CallAction as the view tag; taps on other views are ignored.
      if (view.getTag() instanceof CallAction) {
         CallAction action = (CallAction) view.getTag();
         // An action starts only when dialing is allowed, and a missing target app shows a short
         // toast instead of crashing.
         if (action.intent != null && PhoneUtils.canDial(true)) {
            try {
               startActivity(action.intent);
            } catch (final ActivityNotFoundException e) {
               ToastHelper.showShortToast(R.string.quickcontact_missing_app);
            }
         }
      }
   }
}
