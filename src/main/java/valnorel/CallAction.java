/*
 * The constructor leaves label and number null; callers set them afterwards.
 */
package valnorel;

import android.content.Intent;

/**
 * One action of the call details: its icon and text, the number and its label shown under them,
 * and the intent a tap starts.
 */
public class CallAction {

    public int icon;
    public String text;
    public String label;
    public String number;
    public Intent intent;

    public CallAction(int icon, String text, Intent intent) {
        this.icon = icon;
        this.text = text;
        this.intent = intent;
    }
}
