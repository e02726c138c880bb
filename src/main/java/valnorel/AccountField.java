/*
 * Names of account settings that AccountManager.updateAccount applies from upper-cased user tags.
 */
package valnorel;

public enum AccountField {
	
	NAME, RINGTONE_URL, DTMF_STYLE, CODEC_LIST;

}
