/*
 * Collects which required preferences are empty and builds a message listing them under a header.
 * Call validate for each preference, then read isValid and getMessage.
 */
package valnorel;

import android.content.Context;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;

import com.vtalk.android.app.R;

public class PreferenceValidator {
    private final String header;
    private StringBuilder message;
    /**
     * Starts true and only ever goes false, so a single empty field marks the whole set invalid.
     */
    private boolean valid = true;

    public PreferenceValidator(Context context) {
        header = (String) context.getText(R.string.toast_some_fields_are_missing);
        message = new StringBuilder(header + "\n");
    }

    /**
     * Only text and list preferences are checked, and other types are ignored. Example: empty
     * fields titled Host and User give the header, then " - Host" and " - User" lines.
     */
    public final void validate(Preference preference) {
        if(preference instanceof EditTextPreference) {
            EditTextPreference etp = (EditTextPreference) preference;
            if(etp.getText() == null || etp.getText().equals("")) {
                appendMissingField(etp);
                valid = false;
            }
        } else if(preference instanceof ListPreference) {
            ListPreference lp = (ListPreference) preference;
            if(lp.getValue() == null || lp.getValue().equals("")) {
                appendMissingField(lp);
                valid = false;
            }
        }
    }

    public final boolean isValid() {
        return valid;
    }

    private void appendMissingField(Preference p) {
        message.append(" - " + (CharSequence) p.getTitle() + "\n");
    }

    /**
     * Returns at least the header line, even when every field was valid.
     */
    public final String getMessage() {
        return message.toString();
    }
}
