/*
 * Click handler for PlusOneButton. It reads the Intent stored as the child view's tag and hands it
 * to the supplied listener. When no listener was supplied, it starts that Intent for a result from
 * the hosting Activity, using the button's request code.
 */
package valnorel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public class PlusOneClickHandler implements View.OnClickListener, PlusOneClickListener {
    private final PlusOneClickListener listener;
    final PlusOneButton button;

    public PlusOneClickHandler(PlusOneButton plusOneButton, PlusOneClickListener plusOneClickListener) {
        this.button = plusOneButton;
        this.listener = plusOneClickListener;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Intent or null, or this cast throws.
        Intent intent = (Intent) this.button.plusOneView.getTag();
        if (this.listener != null) {
            this.listener.onPlusOneClick(intent);
        } else {
            onPlusOneClick(intent);
        }
    }

    @Override
    public final void onPlusOneClick(Intent intent) {
        Context context = this.button.getContext();
        // Does nothing when the button's context is not an Activity or when the tag held no
        // Intent.
        if ((context instanceof Activity) && intent != null) {
            ((Activity) context).startActivityForResult(intent, this.button.activityRequestCode);
        }
    }
}
