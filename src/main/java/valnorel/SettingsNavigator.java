/*
 * Routes settings-menu choices to screens, dialogs or app exit, and runs one-time setup on first
 * run. startSettingsScreen maps a fixed list position to an action, so the menu that calls it must
 * use the same numbering. initFirstRun uses a shared preference flag so the g729 unlock runs only
 * until that flag is cleared.
 */
package valnorel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.vtalk.android.app.R;
import com.valnorel.android.billing.v3.ui.PremiumFeaturesActivity;
import com.valnorel.android.external.SocialActivity;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.About;
import com.valnorel.android.ui.AccountsActivity;
import com.valnorel.android.ui.CodecActivity;
import com.valnorel.android.ui.preferences.AdvancedPreferences;
import com.valnorel.android.ui.preferences.AudioPreferences;
import com.valnorel.android.ui.preferences.CallRecordingPreference;
import com.valnorel.android.ui.preferences.ConnectivityPreferences;
import com.valnorel.android.ui.preferences.DiagnosticPreference;
import com.valnorel.android.ui.preferences.NumberRewritingPreferences;
import com.valnorel.android.ui.preferences.VideoPreferences;

/**
 * Controls and initiates the next screen that is needed to be initiated
 */
public class SettingsNavigator {
	/**
	 * Private constructor: the class offers only static helpers.
	 */
	private SettingsNavigator() {
	}

	/**
	 * Positions: 0 accounts, 1 audio codecs (extra codec_type = audio_codec), 2 audio, 3
	 * connectivity, 4 call recording, 5 advanced, 6 premium features, 7 about, 8 exit, 9 social,
	 * 10 number rewriting, 11 video, 12 premium dialog, 13 diagnostics, 14 rating dialog.
	 */
	public static void startSettingsScreen(Context context, int position) {
		switch (position) {
		case 0:
			context.startActivity(new Intent(context, AccountsActivity.class));
			break;
		case 1:
			context.startActivity(new Intent(context, CodecActivity.class).putExtra("codec_type", "audio_codec"));
			break;
		case 2:
			context.startActivity(new Intent(context, AudioPreferences.class));
			break;
		case 3:
			context.startActivity(new Intent(context, ConnectivityPreferences.class));
			break;
		case 4:
			// Call recording has two gates. Below API 8 a toast reports it as unsupported;
			// otherwise the screen opens only when VoipContext reports recording space, and a
			// storage toast is shown when it does not.
			if (SdkVersion.isBelowApi8()) {
				ToastHelper.showLongToastText(context,
						context.getString(R.string.something_not_supported, context.getString(R.string.call_recording)));
			} else {
				if (VoipContext.getInstance().isRecordingSpaceAvailable()) {
					context.startActivity(new Intent(context, CallRecordingPreference.class));
				} else {
					ToastHelper.showLongToast(context, R.string.no_external_storage);
				}
			}
			break;
		case 5:
			context.startActivity(new Intent(context, AdvancedPreferences.class));
			break;
		case 6:
			context.startActivity(new Intent(context, PremiumFeaturesActivity.class));
			break;
		case 7:
			context.startActivity(new Intent(context, About.class));
			break;
		case 8:
			PhoneUtils.exitApp();
			break;
		case 9:
			context.startActivity(new Intent(context, SocialActivity.class));
			break;
		case 10:
			context.startActivity(new Intent(context, NumberRewritingPreferences.class));
			break;
		case 11:
			context.startActivity(new Intent(context, VideoPreferences.class));
			break;
		case 12:
			new PremiumDialog(context).show();
			break;
		case 13:
			context.startActivity(new Intent(context, DiagnosticPreference.class));
			break;
		case 14:
			new RatingDialog(context).show();
			break;
		// Any other position, including a negative one, does nothing.
		default:
			break;
		}
	}

	/**
	 * Each call returns a new DialogPresenterImpl bound to the given activity.
	 */
	public static DialogPresenter createHelper(Activity activity) {
		return new DialogPresenterImpl(activity);
	}

	public static void initFirstRun() {

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ValnorelApp.getInstance());
		SharedPreferences.Editor e = pref.edit();

		// The default is true, so a missing key counts as first run.
		boolean isFirstRegistration = pref.getBoolean("user_first_registration", true);
		if (isFirstRegistration) {
			e.putBoolean("is_g729_unlocked_with_qr", true);
			// The task is posted to the main looper instead of running here, so it runs later on
			// the main thread. Both flags are committed synchronously before returning, and the
			// first-run flag becomes false, so later calls skip this block.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new G729UnlockTask());
			e.putBoolean("user_first_registration", false);
			e.commit();
		}
	}
}
