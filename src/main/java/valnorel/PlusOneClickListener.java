/*
 * Callback that receives the Intent tied to a plus-one click.
 */
package valnorel;

import android.content.Intent;

public interface PlusOneClickListener {
    void onPlusOneClick(Intent intent);
}
