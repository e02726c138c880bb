package valnorel;

import android.graphics.drawable.Drawable;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

/**
 * This class provides cached presence icon resources for UI elements.
 * 
 * Use this instead of resources.
 */
public class PresenceIconCache {

	/**
	 * Created lazily without locking. Concurrent first calls can each build an instance.
	 */
	private static PresenceIconCache instance = null;

	/**
	 * Every drawable is loaded when the instance is built, so ValnorelApp must already exist. The
	 * same Drawable objects are handed to every caller, so changing one changes it for all.
	 */
	private Drawable offIcon = ValnorelApp.getInstance().getResources()
			.getDrawable(R.drawable.presence_off);

	private Drawable dndIcon = ValnorelApp.getInstance().getResources()
			.getDrawable(R.drawable.presence_dnd);
	private Drawable brbIcon = ValnorelApp.getInstance().getResources()
			.getDrawable(R.drawable.presence_brb);
	private Drawable awayIcon = ValnorelApp.getInstance().getResources()
			.getDrawable(R.drawable.presence_away);
	private Drawable onIcon = ValnorelApp.getInstance().getResources()
			.getDrawable(R.drawable.presence_on);
	private Drawable onPhoneIcon = ValnorelApp.getInstance().getResources()
			.getDrawable(R.drawable.presence_on_phone);
	private Drawable lunchIcon = ValnorelApp.getInstance().getResources()
			.getDrawable(R.drawable.presence_lunch);

	/**
	 * Hide default constructor
	 */
	private PresenceIconCache() {
	}

	/**
	 * Obtain an instance of this class
	 * 
	 * @return an instance of this class
	 */
	public static PresenceIconCache getInstance() {
		if (instance == null) {
			instance = new PresenceIconCache();
		}
		return instance;
	}

	/**
	 * Obtain the default ('off') status indicator
	 * 
	 * @return the default ('off') status indicator
	 */
	public final Drawable getOffIcon() {
		return offIcon;
	}

	/**
	 * Obtain a cached icon for the specified presence status.
	 * 
	 * @param status
	 *            the desired presence status
	 * @return the cached icon image.
	 */
	public final Drawable getIconForStatus(int status) {

		Drawable result = null;

		// Statuses 2 and 8, and any unknown value, all get the off icon, even though getStatusText
		// gives them distinct text.
		switch (status) {

		case 1:

			result = onIcon;
			break;

		case 3:

			result = awayIcon;
			break;

		case 7:

			result = dndIcon;
			break;

		case 5:

			result = lunchIcon;
			break;

		case 6:

			result = onPhoneIcon;
			break;

		case 4:

			result = brbIcon;
			break;

		default:

			result = offIcon;
		}

		return result;
	}

	/**
	 * Obtain a cached icon for the specified presence information object.
	 * 
	 * @param info
	 *            the presence information object for which to return an icon
	 * @return the cached icon image.
	 */
	public final Drawable getIconFor(PresenceInfo info) {
		// info must not be null.
		return getIconForStatus(info.presenceStatus);
	}
}
