package valnorel;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

/**
 * 
 *         Container for carrying around user presence information.
 */
public class PresenceInfo {

	/**
	 * a string containing the presence status note of the user
	 */
	public String statusNote;

	/**
	 * the ID of the account the presence information pertains to
	 */
	public Integer accountId;

	/**
	 * the ID of the Contact the presence information pertains to
	 */
	public int contactId;

	/**
	 * bit field with the associated flags
	 */
	public int flags;

	/**
	 * the presence status
	 */
	public int presenceStatus;

	/**
	 * the type of the presence procedure
	 */
	public int presenceType;

	/**
	 * describes the visibility of the presence information
	 */
	public boolean visible;

	/**
	 * describes if the user is busy
	 */
	public boolean busy;

	/**
	 * Returns copy(), so flags are not carried over. super.clone() is not used.
	 */
	@Override
	public Object clone() {
		return copy();
	}

	/**
	 * Gets the textual representation of the presence status
	 * 
	 * @return the textual representation of the presence status
	 */
	public final String getStatusText() {

		ValnorelApp app = ValnorelApp.getInstance();

		String result = null;

		// Statuses 1 to 8 map to their own strings. Any other value, including the default 0,
		// gives the unavailable text.
		switch (presenceStatus) {

		case 1:

			result = app.getString(R.string.presence_status_online);
			break;

		case 2:

			result = app.getString(R.string.presence_status_offline);
			break;

		case 3:

			result = app.getString(R.string.presence_status_away);
			break;

		case 4:

			result = app.getString(R.string.presence_status_brb);
			break;

		case 5:

			result = app.getString(R.string.presence_status_otl);
			break;

		case 6:

			result = app.getString(R.string.presence_status_otp);
			break;

		case 7:

			result = app.getString(R.string.presence_status_dnd);
			break;

		case 8:

			result = app.getString(R.string.presence_status_invisible);
			break;

		default:

			result = app.getString(R.string.presence_status_unavailbe);
			break;
		}

		return result;
	}

	/**
	 * Resets the items of {@link PresenceInfo} to their initial state
	 */
	public final void reset() {

		// Only flags and the two ids are reset. Status, type, note, visible and busy keep their
		// values.
		flags = 0;
		accountId = -1;
		contactId = -1;
	}

	/**
	 * Copies the fields of another {@link PresenceInfo} into this one, except
	 * the flags
	 * 
	 * @param info
	 *            instance provided as an argument of this function.
	 */
	public final void copyFrom(PresenceInfo info) {

		// info must not be null. Flags on this instance are left unchanged, and statusNote is the
		// same String reference.
		accountId = info.accountId;
		contactId = info.contactId;
		presenceStatus = info.presenceStatus;
		presenceType = info.presenceType;
		statusNote = info.statusNote;
		visible = info.visible;
		busy = info.busy;
	}

	/**
	 * Creates a copy of this {@link PresenceInfo} instance, without the flags
	 * 
	 * @return the copied instance of a {@link PresenceInfo} object
	 */
	public final PresenceInfo copy() {

		// flags on the copy stay 0 rather than taking this instance's value.
		PresenceInfo copy = new PresenceInfo();

		copy.accountId = this.accountId;
		copy.contactId = this.contactId;
		copy.presenceStatus = this.presenceStatus;
		copy.presenceType = this.presenceType;
		copy.statusNote = this.statusNote;
		copy.visible = this.visible;
		copy.busy = this.busy;

		return copy;
	}

}
