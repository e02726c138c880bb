/*
 * Gathers the app's feature gates, settings-menu data and shared static settings in one place.
 * Nearly every premium check comes down to ValnorelApp.getInstance().isGoldPurchased().
 * isVideoCodecAvailable also needs API 14, and the licence-named methods near the end delegate to
 * those checks. getConfigMenuItems builds the settings menu as a list of string maps whose
 * optional entries follow the same checks. The public static flags and activity class constants
 * hold process-wide state that any class may read or change, as SplashDelayThread does with
 * MAIN_ACTIVITY.
 */
package valnorel;

import android.os.Environment;
import android.preference.PreferenceManager;

import com.vtalk.android.app.R;
import com.valnorel.android.contacts.ContactsActivity;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.InCallScreen;
import com.valnorel.android.ui.ValnorelTab;
import com.valnorel.android.ui.preferences.AccountTypeChooser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class CodecLicense {
	public static final AccountType DEFAULT_ACCOUNT_TYPE = AccountType.PREPAID_LIMITED;

	/**
	 * Eight preference key resource ids, filled by the static block below. Slots 1 to 3 are always
	 * 0, and slots 4 and 5 stay 0 unless their SDK check passes.
	 */
	public static final int[] PREF_KEY_IDS = new int[8];
	static {
		PREF_KEY_IDS[0] = R.string.pref_key_use_specific_codec_setup;
		PREF_KEY_IDS[1] = 0;
		PREF_KEY_IDS[2] = 0;
		PREF_KEY_IDS[3] = 0;

		PREF_KEY_IDS[4] = 0;
		PREF_KEY_IDS[5] = 0;
		// Slot 4 gets the latency reduction key only when isAtLeastApi9() is true. Slot 5 gets the
		// resampler key only when isBelowApi9() is true.
		if (SdkVersion.isAtLeastApi9())
			PREF_KEY_IDS[4] = R.string.pref_key_latency_reduction;
		if (SdkVersion.isBelowApi9())
			PREF_KEY_IDS[5] = R.string.pref_key_resampler_reduce_cpu_usage;

		PREF_KEY_IDS[6] = R.string.pref_key_noise_suppression;
		PREF_KEY_IDS[7] = R.string.pref_key_latency_check;
	}

	/**
	 * Helper method to check if the gold features are purchased.
	 * @return True when gold is purchased, false otherwise.
	 */
	public static boolean isPremiumUser() {
		return ValnorelApp.getInstance().isGoldPurchased();
	}

	/**
	 * Reports the trial as not expired whatever the purchase state.
	 */
	public static boolean isTrialExpired() {
		return false;
	}

	/**
	 * Builds the settings menu afresh on each call as maps with keys configIndex,
	 * configImageItemId and configTextItemId; the last holds the resolved label text, not a
	 * resource id. configIndex identifies the screen, not the position. Without gold and with no
	 * pending restart, the list has eight entries indexed 0, 2, 3, 5, 10, 6, 7, 8. Gold on API 14
	 * or newer adds 11 after audio and 4 after connectivity.
	 */
	public static List<HashMap<String, String>> getConfigMenuItems() {
		List<HashMap<String, String>> menuItemsList = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> item;
		ValnorelApp application;

		application = ValnorelApp.getInstance();

		PreferenceManager.getDefaultSharedPreferences(application);

		item = new HashMap<String, String>();
		// Every value is a String, so the image resource id is kept in its decimal text form.
		item.put("configIndex", "0");
		item.put("configImageItemId", "2130837783");
		item.put("configTextItemId", application.getString(R.string.config_label_accounts));
		menuItemsList.add(item);

		item = new HashMap<String, String>();
		item.put("configIndex", "2");
		item.put("configImageItemId", "2130837787");
		item.put("configTextItemId", application.getString(R.string.config_label_audio));
		menuItemsList.add(item);

			// Video needs both gold and API 14, through isVideoCodecAvailable.
			if (CodecLicense.isVideoCodecAvailable()) {
				item = new HashMap<String, String>();
				item.put("configIndex", "11");
				item.put("configImageItemId", "2130837797");
				item.put("configTextItemId", application.getString(R.string.config_label_video));
				menuItemsList.add(item);
			}

		item = new HashMap<String, String>();
		item.put("configIndex", "3");
		item.put("configImageItemId", "2130837790");
		item.put("configTextItemId", application.getString(R.string.config_label_connectivity));
		menuItemsList.add(item);


			// Call recording shows only with gold; unlike video, it has no API level condition.
			if (ValnorelApp.getInstance().isGoldPurchased()) {
				item = new HashMap<String, String>();
				item.put("configIndex", "4");
				item.put("configImageItemId", "2130837788");
				item.put("configTextItemId", application.getString(R.string.call_recording));
				menuItemsList.add(item);
			}

		item = new HashMap<String, String>();
		item.put("configIndex", "5");
		item.put("configImageItemId", "2130837784");
		item.put("configTextItemId", application.getString(R.string.config_label_advanced));
		menuItemsList.add(item);

		item = new HashMap<String, String>();
		item.put("configIndex", "10");
		item.put("configImageItemId", "2130837793");
		item.put("configTextItemId", application.getString(R.string.pref_label_number_rewriting));
		menuItemsList.add(item);

			// Premium features is listed for every user, purchased or not.
			item = new HashMap<String, String>();
			item.put("configIndex", "6");
			item.put("configImageItemId", "2130837794");
			item.put("configTextItemId", application.getString(R.string.config_label_premium_features));
			menuItemsList.add(item);

		item = new HashMap<String, String>();
		item.put("configIndex", "7");
		item.put("configImageItemId", "2130837782");
		item.put("configTextItemId", application.getString(R.string.config_label_about));
		menuItemsList.add(item);

		item = new HashMap<String, String>();
		item.put("configIndex", "8");
		item.put("configImageItemId", "2130837792");
		item.put("configTextItemId", application.getString(R.string.config_label_exit));
		menuItemsList.add(item);

		// The diagnostics entry shows while a restart is pending, as ConfigActivity.onResume expects.
		if (application.isPendingRestart()) {
			item = new HashMap<String, String>();
			item.put("configIndex", "13");
			item.put("configImageItemId", String.valueOf(R.drawable.ic_config_advanced));
			item.put("configTextItemId", application.getString(R.string.config_label_diagnostics));
			menuItemsList.add(item);
		}

		return menuItemsList;
	}

	/**
	 * Returns a new list with one GoldProduct on each call, so a caller's changes do not affect
	 * later calls.
	 */
	public static List<CodecOption> getPostLoginPlugins() {
		List<CodecOption> pluginsList = new ArrayList<CodecOption>();

			pluginsList.add(new GoldProduct());

		return pluginsList;
	}

	/**
	 * Returns a new list holding one CodecG729Option. getLicenses returns the result of this
	 * method, so both give the single codec option as a separate instance per call.
	 */
	public static List<CodecOption> getInitPlugins() {

		List<CodecOption> pluginsList = new ArrayList<CodecOption>();
		pluginsList.add(new CodecG729Option());

		return pluginsList;
	}

	/**
	 * Computed once when the class loads, from the external storage path. The trailing slash lets
	 * file names be appended directly.
	 */
	public static final String APP_DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/Softphone/";

	/**
	 * Public mutable flags shared across the process. Within this class only videoEnabled and
	 * featureOverride are read, by isAdvancedAudioUnlocked and isCodecSettingsUnlocked.
	 */
	public static boolean pendingCheck = false;
	public static boolean premiumChecked = false;
	public static boolean videoEnabled = false;
	/**
	 * getConfigMenuItems asks application.isPendingRestart() instead of reading this field.
	 */
	public static boolean pendingRestart = false;
	public static boolean pendingUpgrade = false;
	public static boolean promoShown = false; 

	public static int currentTab = 0;
	public static int pendingTab = -1;



    /**
     * Both return true unconditionally; isMessagingAllowed delegates to isAlwaysEnabled.
     */
    public static boolean isAlwaysEnabled() {
        return true;
    }

    public static boolean isAlwaysVisible() {
        return true;
    }

/**
 * Activity classes exposed as constants so other code can build intents from them;
 * SplashDelayThread launches MAIN_ACTIVITY this way.
 */
public static final Class<?> MAIN_ACTIVITY = ValnorelTab.class;

	public static final Class<?> IN_CALL_ACTIVITY = InCallScreen.class;
	
	public static final Class<?> ACCOUNT_TYPE_ACTIVITY = AccountTypeChooser.class;

	public static final Class<?> CONTACTS_ACTIVITY = ContactsActivity.class;

		public static String accountPassword = "zoasentme";

		public static boolean featureOverride = false;
	
/**
 * The contacts premium is the same gold check through isPremiumUser, and isLicensed delegates
 * here.
 */
public static boolean isPremiumContacts()   {return CodecLicense.isPremiumUser();}

    public static boolean tlsEnabled = false;
	

	public static boolean isPremiumVideo()   {
		return ValnorelApp.getInstance().isGoldPurchased();
	}

	/**
	 * Gives the same result as returning the gold flag directly. isZrtpSupported, isZrtpLicensed
	 * and isSrtpLicensed all route here.
	 */
	public static boolean isPremiumSecure()   {
		boolean gold = ValnorelApp.getInstance().isGoldPurchased();
		if (! gold)
			return false;
		else
			return true;
	}

	/**
	 * Returns if video codec is available: gold is purchased and the API level allows it.
	 * @return True if codec video available, false otherwise
	 */
	public static boolean isVideoCodecAvailable() {
			return ValnorelApp.getInstance().isGoldPurchased() && SdkVersion.isAtLeastApi14();
	}
	
	/**
	 * Returns if advanced audio settings are unlocked.
	 * Unlocked when video is enabled OR has premium
	 * @return True if unlocked, false otherwise.
	 */
	public static boolean isAdvancedAudioUnlocked() {
		ValnorelApp app = ValnorelApp.getInstance();
		// Either condition unlocks. videoEnabled set to true opens advanced audio without gold,
		// and gold opens it with the flag false.
		return videoEnabled || app.isGoldPurchased();
	}

	public static boolean isCodecSettingsUnlocked() {
		ValnorelApp app = ValnorelApp.getInstance();
		// featureOverride set to true unlocks codec settings without a purchase.
		return featureOverride || app.isGoldPurchased();
	}
	
	/**
	 * Same result as isPremiumSecure; isExtendedEdition delegates here.
	 */
	public static boolean isPremiumAdvanced()   {
		boolean gold = ValnorelApp.getInstance().isGoldPurchased();
		if (!gold)
			return false;
		else
			return true;
	}

	/**
	 * Same gold-only check; isWideCodecsSupported delegates here.
	 */
	public static boolean isPremiumCodecs()   {
		boolean gold = ValnorelApp.getInstance().isGoldPurchased();
		if (!gold)
			return false;
		else
			return true;
	}

    /**
     * Returns a new list of seven keys on each call: the two codec keys, then five gold keys, in
     * fixed order.
     */
    public static List<String> getCodecFeatureKeys() {
        List<String> featureList = new LinkedList<String>();

        featureList.add("codec_g729");
        featureList.add("codec_h264");
        featureList.add("valnorel_gold_2");
        featureList.add("valnorel_gold_5");
        featureList.add("valnorel_gold_10");
        featureList.add("valnorel_gold_20");
        featureList.add("valnorel_gold_50");

        return featureList;
    }

    /**
     * Reads the base from the oem_config_url preference, or the built-in default when the key is
     * absent. It then appends a fixed path carrying type 2 and the app's versionCode. The result
     * ends with an empty qr_id value, so a caller appends the id to complete the query.
     */
    public static String getOemConfigUrl() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(ValnorelApp.getInstance()).getString("oem_config_url", "https://oem.provider.example") + "/mobile_xml.php?type=2&android_version_code=" +
                ValnorelApp.getInstance().versionCode + "&qr_id=";
    }

    public static String supportNumber = "5550100199";

	/**
	 * Text colour of an enabled codec's name.
	 */
	public static final int ENABLED_COLOR = 0xFFFFFFFF;

	/**
	 * Whether the engine writes dumps to the app directory.
	 */
	public static boolean dumpEnabled = false;

	/**
	 * Depends only on the SDK level (API 11 and up through SdkVersion.isAtLeastApi11), with no
	 * purchase check.
	 */
	public static boolean isHardwareAccelerated() {
		return SdkVersion.isAtLeastApi11();
	}

	// The editions and licences below are the premium purchase.

	public static boolean isProEdition() {
		return isPremiumUser();
	}

	public static boolean isExtendedEdition() {
		return isPremiumAdvanced();
	}

	public static boolean isPaidLicense() {
		return isPremiumUser();
	}

	/**
	 * No trial is sold.
	 */
	public static boolean isTrialLicense() {
		return false;
	}

	/**
	 * Licensed means gold purchased, by way of isPremiumContacts and then isPremiumUser.
	 */
	public static boolean isLicensed() {
		return isPremiumContacts();
	}

	public static boolean isZrtpSupported() {
		return isPremiumSecure();
	}

	public static boolean isZrtpLicensed() {
		return isPremiumSecure();
	}

	public static boolean isSrtpLicensed() {
		return isPremiumSecure();
	}

	/**
	 * Same result as isVideoCodecAvailable: gold plus API 14.
	 */
	public static boolean isVideoEnabled() {
		return isVideoCodecAvailable();
	}

	public static boolean isWideCodecsSupported() {
		return isPremiumCodecs();
	}

	public static boolean isMessagingAllowed() {
		return isAlwaysEnabled();
	}

	/**
	 * The features whose licence the engine activates: they are locked or unlocked by its answer.
	 */
	public static List<CodecOption> getLicenses() {
		// Builds a fresh list through getInitPlugins, so the licensed set is the single G729 codec
		// option.
		return getInitPlugins();
	}

}
