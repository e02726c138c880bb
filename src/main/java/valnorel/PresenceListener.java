package valnorel;

/**
 * Defines the presence listener callback interface
 */
public interface PresenceListener {

	/**
	 * Handles a presence change.
	 * 
	 * @param info
	 *            a {@link PresenceInfo} instance containing the details of the
	 *            received presence information.
	 */
	public void onPresenceChanged(PresenceInfo info);

}
