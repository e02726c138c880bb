/*
 * Drives a dialpad screen in which each keypad tap can play a DTMF tone and vibrate, and is then
 * injected as a key press into the number field. What the dial button does depends on the app's
 * audio route: attended transfer starts an extra call, unattended transfer sends the digits and
 * closes the screen, and any other route starts a call intent. The status bar mirrors the
 * registration state of the current call's account. It is refreshed on resume, after an
 * account-selection result, and through the static DialerHandler, which onCreate registers for
 * USER_STATE_CHANGED and onDestroy unregisters. The tone generator exists only between onResume
 * and onPause and is guarded by toneLock, while the public static accessors hand private fields to
 * collaborators holding a Dialer reference.
 */
package com.valnorel.android.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.widget.AutoResizeTextView;

import valnorel.AccountRecord;
import valnorel.AccountState;
import valnorel.AccountSession;
import valnorel.Account2;
import valnorel.AccountsLoadedCallback;
import valnorel.AppDatabase;
import valnorel.BalanceFetchTask;
import valnorel.BaseActivity;
import valnorel.CallEvent2;
import valnorel.CodecLicense;
import valnorel.DefaultAccountClickListener;
import valnorel.DialerHandler;
import valnorel.DialerRateTask;
import valnorel.DialerSearchWatcher;
import valnorel.EventBus;
import valnorel.InfoDialog;
import valnorel.LoadAccounts;
import valnorel.Logger3;
import valnorel.PhoneUtils;
import valnorel.PresenceInfo;
import valnorel.PresenceManager;
import valnorel.TaskExecutor;
import valnorel.TransferMode;

public class Dialer extends BaseActivity implements View.OnClickListener, View.OnKeyListener, View.OnLongClickListener {
	private String pendingDigits = "";

	private EditText numberField;
	private AutoResizeTextView statusBar;
	private DialpadButton dialButton;
	private DialpadButton qrButton;
	private final ValnorelApp app = ValnorelApp.getInstance();
	/**
	 * Constructed with this activity and attached to the number field in onCreate, so it sees
	 * every edit, including those made through sendKey.
	 */
	private final DialerSearchWatcher textWatcher = new DialerSearchWatcher(this, (byte) 0);
	
	public AppDatabase accountManager = AppDatabase.getInstance();
	
	private View backspaceButton;

	/**
	 * Mirrors the system DTMF-tone setting, read again on each resume; playTone needs both this
	 * and keypadTonesEnabled.
	 */
	private boolean dtmfToneEnabled;
	private boolean keypadTonesEnabled;
	/**
	 * Read from the app preferences on each resume; vibrateKey needs both this and
	 * keyVibrationEnabled, which comes from device resources.
	 */
	private boolean keypadVibrationEnabled;
	private boolean keyVibrationEnabled;
	private InputMethodManager inputMethodManager;
	private Vibrator vibrator;
	/**
	 * Copied element by element from the integer array resource because Vibrator.vibrate takes a
	 * long array; it is filled only when keyVibrationEnabled is still true at the end of the
	 * resource checks in onCreate.
	 */
	private long[] vibratePattern;
	private ToneGenerator toneGenerator;
	/**
	 * Guards toneGenerator, which onResume creates, onPause releases and playTone uses.
	 */
	private Object toneLock = new Object();
	private DialerRateTask phoneListener;

	private TaskExecutor eventRegistry = new TaskExecutor();
	
	/**
	 * Returns the handler made by the most recent onCreate, since the field is static and every
	 * new Dialer replaces it.
	 */
	public static DialerHandler getStateListener() {
			return stateListener;
	}

	public static ValnorelApp getApp(Dialer dialer) {
		return dialer.app;
	}

	public static String getEnteredNumber(Dialer dialer) {
		return dialer.getDigitsText();
	}

	public static AutoResizeTextView getStatusBar(Dialer dialer) {
		return dialer.statusBar;
	}

	public static DialerRateTask getRateTask(Dialer dialer) {
		return dialer.phoneListener;
	}

	public static void setRateTask(Dialer dialer, DialerRateTask task) {
		dialer.phoneListener = task;
	}

	public static boolean isStatusPending(Dialer dialer) {
		return dialer.statusPending;
	}

	public static void setStatusPending(Dialer dialer, boolean pending) {
		dialer.statusPending = pending;
	}

	public static void clearTaskRunning(Dialer dialer) {
		dialer.taskRunning = false;
	}
	
	/**
	 * Static, so a newer Dialer's onCreate replaces the handler of an older one.
	 */
	private static DialerHandler stateListener;
	private boolean statusPending = false;
	/**
	 * Set when a BalanceFetchTask is started for a READY account and cleared only through
	 * clearTaskRunning, so repeated status refreshes start at most one fetch at a time.
	 */
	private boolean taskRunning = false;
	private BalanceFetchTask registrationTask;
	/**
	 * Set once stateListener is on the EventBus and reset after onDestroy unregisters it.
	 */
	private boolean listenerRegistered = false;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// A fresh handler for each creation, registered with the EventBus further down in
		// onCreate.
		Dialer.stateListener = new DialerHandler(this);

		setContentView(R.layout.dialer);

		numberField = (EditText) findViewById(R.id.digits);
		numberField.setOnClickListener(this);
		numberField.setOnKeyListener(this);
		numberField.addTextChangedListener(textWatcher);
		numberField.setCursorVisible(true);

		statusBar = (AutoResizeTextView) findViewById(R.id.statusBar);
		statusBar.setOnClickListener(new DefaultAccountClickListener(this));

		backspaceButton = findViewById(R.id.backspaceButton);
		backspaceButton.setOnClickListener(this);
		backspaceButton.setOnLongClickListener(this);

		// Layouts without the "one" key skip wiring every keypad key as well as the dial and QR
		// buttons.
		if (findViewById(R.id.one) != null) {
			findViewById(R.id.one).setOnClickListener(this);
			findViewById(R.id.two).setOnClickListener(this);
			findViewById(R.id.three).setOnClickListener(this);
			findViewById(R.id.four).setOnClickListener(this);
			findViewById(R.id.five).setOnClickListener(this);
			findViewById(R.id.six).setOnClickListener(this);
			findViewById(R.id.seven).setOnClickListener(this);
			findViewById(R.id.eight).setOnClickListener(this);
			findViewById(R.id.nine).setOnClickListener(this);
			findViewById(R.id.star).setOnClickListener(this);
			dialButton = (DialpadButton) findViewById(R.id.dialButton);
			dialButton.setOnClickListener(this);
			qrButton = (DialpadButton) findViewById(R.id.qrButton);
			qrButton.setOnClickListener(this);
			// Zero also takes a long click, which inserts a plus sign.
			View view = findViewById(R.id.zero);
			view.setOnClickListener(this);
			view.setOnLongClickListener(this);
			findViewById(R.id.pound).setOnClickListener(this);
		}

		Resources resources = getResources();
		int[] pattern = null;
		// A missing resource or a null pattern turns key vibration off, so neither the copy below
		// nor vibrateKey ever reads a null pattern.
		try {
			keyVibrationEnabled = resources
					.getBoolean(R.bool.config_enable_dialer_key_vibration);
			pattern = resources
					.getIntArray(R.array.config_virtualKeyVibePattern);

			if (pattern == null) {
				Logger3.logError("Dialer", "Vibrate pattern is null.");
				keyVibrationEnabled = false;
			}
		} catch (Resources.NotFoundException e) {
			Logger3.logErrorThrowable("Dialer", "Vibrate control bool or pattern missing.", e);
			keyVibrationEnabled = false;
		}

		if (keyVibrationEnabled) {
			vibratePattern = new long[pattern.length];
			for (int counter = 0; counter < pattern.length; counter++) {
				vibratePattern[counter] = pattern[counter];
			}
		}
		if (!listenerRegistered) {
			EventBus.register(CallEvent2.USER_STATE_CHANGED, stateListener);
			listenerRegistered = true;
		}
		
		// Fetched before hideKeyboard, which does nothing while the manager is null.
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// The soft keyboard stays hidden because digits come from the on-screen keypad.
		hideKeyboard();
		registrationTask = new BalanceFetchTask(this, (byte) 0);
	}

	/**
	 * Public hook that lets other classes refresh the status bar.
	 */
	public final void notifyStatusChanged() {
		updateStatusBar();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		pendingDigits = "";

		// Loads accounts on the task executor; AccountsLoadedCallback receives the result.
		final LoadAccounts loadAccounts = new LoadAccounts(this, new AccountsLoadedCallback(this));
		eventRegistry.execute(loadAccounts);

		// A missing system setting counts as 1, so on this side tones default to on.
		dtmfToneEnabled = Settings.System.getInt(getContentResolver(),
				Settings.System.DTMF_TONE_WHEN_DIALING, 1) == 1;

		SharedPreferences prefs = app.getPreferences();
		keypadTonesEnabled = prefs.getBoolean(getText(R.string.pref_key_keypad_tones).toString(), false);
		keypadVibrationEnabled = prefs.getBoolean(getText(R.string.pref_key_keypad_vibration).toString(), false);

		// Created on the DTMF stream at volume 80; if the constructor throws, the generator stays
		// null and playTone just logs and returns.
		synchronized (toneLock) {
			if (toneGenerator == null) {
				try {
					toneGenerator = new ToneGenerator(
							AudioManager.STREAM_DTMF, 80);
				} catch (RuntimeException e) {
					Logger3.logWarn("Dialer", "Exception caught while creating local tone generator: " + e);
					toneGenerator = null;
				}
			}
		}

		// A number handed over through the app replaces the field's content and is then cleared,
		// so it is applied only once.
		if (app.hasPendingDialNumber()) {
			numberField.setText("");
			numberField.append(app.getPendingDialNumber());
			app
					.setPendingDialNumber(null);
		}
		
		// The QR and dial icons are refreshed here only when a premium flag is set, so their
		// drawables follow the current audio route.
		if ((CodecLicense.isPremiumContacts() || CodecLicense.isPremiumCodecs())) {
			qrButton.updateIcon();
			dialButton.updateIcon();
		}
		updateStatusBar();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Released on every pause to free the audio resource; the next onResume builds a new one.
		synchronized (toneLock) {
			if (toneGenerator != null) {
				toneGenerator.release();
				toneGenerator = null;
			}
		}

		pendingDigits = "";
		hideKeyboard();
	}

	@Override
	protected void onDestroy() {
		Logger3.logInfo("Dialer", " - onDestroy()...  this = " + this);
		super.onDestroy();
		// Unregisters whatever handler the static field holds at this moment.
		EventBus.unregister(Dialer.stateListener);
		listenerRegistered  = false;
	}

	@Override
	public void onClick(View view) {
		// Each key plays its ToneGenerator tone type (0 to 9 for digits, 10 for star, 11 for
		// pound) and then injects the matching key code.
		switch (view.getId()) {
		case R.id.digits:
			if (isDigitsEmpty() == false) {				
				numberField.setCursorVisible(true);
			}
			break;
		case R.id.one:
			playTone(1);
			sendKey(KeyEvent.KEYCODE_1);
			break;
		case R.id.two:
			playTone(2);
			sendKey(KeyEvent.KEYCODE_2);
			break;
		case R.id.three:
			playTone(3);
			sendKey(KeyEvent.KEYCODE_3);
			break;
		case R.id.four:
			playTone(4);
			sendKey(KeyEvent.KEYCODE_4);
			break;
		case R.id.five:
			playTone(5);
			sendKey(KeyEvent.KEYCODE_5);
			break;
		case R.id.six:
			playTone(6);
			sendKey(KeyEvent.KEYCODE_6);
			break;
		case R.id.seven:
			playTone(7);
			sendKey(KeyEvent.KEYCODE_7);
			break;
		case R.id.eight:
			playTone(8);
			sendKey(KeyEvent.KEYCODE_8);
			break;
		case R.id.nine:
			playTone(9);
			sendKey(KeyEvent.KEYCODE_9);
			break;
		case R.id.star:
			playTone(10);
			sendKey(KeyEvent.KEYCODE_STAR);
			break;
		case R.id.zero:
			playTone(0);
			sendKey(KeyEvent.KEYCODE_0);
			break;
		case R.id.pound:
			playTone(11);
			sendKey(KeyEvent.KEYCODE_POUND);
			break;
		// The branches are tried in order: the two transfer routes, then the two text matches, and
		// only then a normal call, so in a transfer route the typed text is never compared.
		case R.id.dialButton:
			// In attended transfer the call intent is started without extra flags, and the field
			// is cleared only when an intent was built.
			if (app.getAudioRoute().equals(TransferMode.ATTENDED_TRANSFER)) {
				vibrateKey();
				String digit = getDigitsText();
				if (isDigitsEmpty()) {
					appendPendingDigits();
				} else {
					final Intent addCallIntent = PhoneUtils.callIntent(digit);
					if (addCallIntent != null) {
						startActivity(addCallIntent);
						numberField.setText("");
					}
				}
			} else if (app.getAudioRoute().equals(TransferMode.UNATTENDED_TRANSFER)) {
				vibrateKey();
				String digit = getDigitsText();
				if (isDigitsEmpty()) {
					appendPendingDigits();
				} else {
					PhoneUtils.sendDigits(digit);
					app.setAudioRoute(TransferMode.NORMAL);
					finish();
				}
			} else if (CodecLicense.pendingRestart && (getDigitsText()).equalsIgnoreCase(CodecLicense.accountPassword)) {
				numberField.setText("");
				app.setGoldPurchasedOverride(true);
				accountManager.updateWideCodecsFlag("is_enabled", app.isGoldPurchased());
				new InfoDialog(Dialer.this,
						getString(R.string.unlock_valnorel_gold_dialog_msg))
						.show();
				PresenceInfo mostSignificantPres = PresenceManager.getInstance().getMostSignificantPresence();
				PresenceManager.getInstance().applyPresence(mostSignificantPres);
			} else if (CodecLicense.tlsEnabled && (getDigitsText()).equalsIgnoreCase(CodecLicense.supportNumber)) {
				numberField.setText("");
				app.setPendingRestart(true);
				new InfoDialog(Dialer.this, getString(R.string.unlock_debug_mode_dialog_msg)).show();
			} else {
				vibrateKey();
				String digit = getDigitsText();
				if (isDigitsEmpty()) {
					appendPendingDigits();
				} else {
					// canDial(true) must allow the call. The intent gets FLAG_ACTIVITY_NEW_TASK
					// and an extra marking the dialer as its source, and the field is cleared and
					// the event tracked only after the activity starts.
					if (PhoneUtils.canDial(true)) {
						final Intent callIntent = PhoneUtils.callIntent(digit);
						if (callIntent != null) {
							callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							callIntent.putExtra("com.valnorel.android.ui.extra.NUMBER_FROM_DIALER", true);
							startActivity(callIntent);
							numberField.setText("");
							PhoneUtils.trackEvent("A Call Category", "A Dial Event", "A Dial from Dialer");
							
						}
					}
				}
			}
			break;
		case R.id.qrButton:
			getResources().getBoolean(R.bool.enable_qr_button);
			break;
		case R.id.backspaceButton:
			sendKey(KeyEvent.KEYCODE_DEL);
			break;
		}
	}

	/**
	 * Returning true consumes the long press, so Android does not also deliver the click that
	 * would add a 0 or delete one character.
	 */
	@Override
	public boolean onLongClick(View view) {
		switch (view.getId()) {
		case R.id.zero:
			sendKey(KeyEvent.KEYCODE_PLUS);
			return true;
		case R.id.backspaceButton:
			numberField.getText().clear();
			// Clears the backspace key's pressed look once all text is gone.
			backspaceButton.setPressed(false);
			return true;
		}
		return false;
	}

	/**
	 * Stays silent when either tone setting is off, when the ringer is silent or vibrate-only, or
	 * when no generator exists; otherwise plays the tone for 150 ms.
	 */
	private void playTone(int tone) {
		if (!dtmfToneEnabled || !keypadTonesEnabled) {
			return;
		}
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		int ringerMode = audioManager.getRingerMode();
		if (ringerMode == AudioManager.RINGER_MODE_SILENT
				|| ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
			return;
		}

		synchronized (toneLock) {
			if (toneGenerator == null) {
				Logger3.logWarn("Dialer", "playTone: mToneGenerator == null, tone: " + tone);
				return;
			}
			toneGenerator.startTone(tone, 150);
		}
	}

	/**
	 * Vibrates first, then sends only an ACTION_DOWN event straight to the EditText's onKeyDown,
	 * which inserts the character or, for KEYCODE_DEL, deletes one.
	 */
	private void sendKey(int keyCode) {
		vibrateKey();
		KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
		numberField.onKeyDown(keyCode, event);
	}

	/**
	 * Synchronized; the Vibrator is looked up lazily on first use, and a repeat index of -1 plays
	 * the pattern once.
	 */
	private synchronized void vibrateKey() {
		if (keyVibrationEnabled && keypadVibrationEnabled) {
			if (vibrator == null) {
				vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			}
			vibrator.vibrate(vibratePattern, -1);
		}
	}

	/**
	 * Called when dial is pressed with an empty field: pendingDigits is appended if non-empty,
	 * otherwise tone 26 is played.
	 */
	private void appendPendingDigits() {
		if (!TextUtils.isEmpty(pendingDigits)) {
			numberField.append(pendingDigits);
		} else {
			playTone(26);
		}
	}

	/**
	 * Colours and labels the status bar from the current call's account state, or shows the
	 * not-registered label when there is no current call.
	 */
	private void updateStatusBar() {
		final AccountSession currentCall = app.getCurrentCall();
		Resources resources = getResources();
		if (currentCall != null) {
			Account2 account = currentCall.getAccount();
			AccountState registrationState = account.getRegistrationState();
			String name = account.getName();
			switch (registrationState) {
				case READY:
				{
					statusBar.setTextColor(resources.getColor(R.color.user_ready));
					String text = getString(R.string.dialer_label_ready, name);
					statusBar.setText(text);
					statusBar.resizeText();
					// A READY state starts a BalanceFetchTask for the account unless one is
					// already running; only this case also resizes the text.
					if (taskRunning == false) {
						registrationTask = new BalanceFetchTask(this, (byte) 0);
						registrationTask.execute(account);
						taskRunning = true;
					}
					break;
				}
				case NOT_REGISTERED:
				{
					statusBar.setTextColor(resources.getColor(R.color.user_not_registered));
					statusBar.setText(getString(R.string.dialer_label_not_ready,name));
					break;
				}
				case DISCONNECTED:
				case FAILED:
				{
					statusBar.setTextColor(resources.getColor(R.color.user_failed));
					statusBar.setText(getString(R.string.dialer_label_registration_failed,name));
					break;
				}
				case REGISTERING:
				{
					statusBar.setTextColor(resources.getColor(R.color.user_registering));
					statusBar.setText(getString(R.string.dialer_label_registering,name));
					break;
				}
			}
		} else {
			statusBar.setTextColor(resources.getColor(R.color.user_not_registered));
			statusBar.setText(R.string.dialer_label_not_registered);
		}
		
		// Runs after the state switch, so a transfer label overrides it. For example, with a READY
		// account in UNATTENDED_TRANSFER the fetch still starts, but the bar ends up white with
		// the transfer label.
		if (app.getAudioRoute().equals(TransferMode.ATTENDED_TRANSFER)) {
			statusBar.setTextColor(Color.WHITE);
			statusBar.setText(R.string.dialer_label_add_call);
		} else if (app.getAudioRoute().equals(TransferMode.UNATTENDED_TRANSFER)) {
			statusBar.setTextColor(Color.WHITE);
			statusBar.setText(R.string.dialer_label_transfer);
		}
	}

	private boolean isDigitsEmpty() {
		return numberField.length() == 0;
	}

	/**
	 * Enter in the number field is consumed and only hides the keyboard; every other key returns
	 * false so the EditText handles it.
	 */
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		switch (view.getId()) {
		case R.id.digits:
			if (keyCode == KeyEvent.KEYCODE_ENTER) {
				numberField.setCursorVisible(true);
				hideKeyboard();
				return true;
			}
		}
		return false;
	}

	private void hideKeyboard() {
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(
					numberField.getWindowToken(), 0);
		}
	}

	/**
	 * Handles request code 1 with RESULT_OK. The "selected_account" id (default -1) is looked up
	 * in both the database and the telephony state, and the database record is registered and the
	 * status refreshed only when the live account and its user both exist.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode == 1) && (resultCode == RESULT_OK)) {
			int accountId = data.getIntExtra("selected_account", -1);
			AccountRecord dbAccount = accountManager.getAccount(accountId);
			Account2 newlyCreatedAcc = app.telephonyState.getAccountById(accountId);
			if ((newlyCreatedAcc != null)
					&& (app.telephonyState.findUser(newlyCreatedAcc.getUserId()) != null)) {
				app.accountManager.register(dbAccount);
				updateStatusBar();
			}
		}
	}
	private String getDigitsText() {
		return numberField.getText().toString();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
