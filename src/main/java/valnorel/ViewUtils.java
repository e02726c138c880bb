package valnorel;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

public class ViewUtils {
	
	/**
	 * Resolved once when the class loads, so ValnorelApp must already exist before any method here
	 * is first called.
	 */
	private static ValnorelApp app = ValnorelApp.getInstance();
	
	/**
	 * Hides top-aligned views
	 */
	public static void hideSlidingUp(final View view) {
		Animation anim = AnimationUtils.loadAnimation(app, R.anim.slide_up_top);
		// The 1000 ms duration overrides whatever duration the animation resource declares.
		anim.setDuration(1000);
		view.startAnimation(anim);
		view.setVisibility(android.view.View.GONE);
	}

	/**
	 * Hides bottom-aligned views
	 */
	public static void hideSlidingDown(final View view) {
		Animation anim = AnimationUtils
				.loadAnimation(app, R.anim.slide_down_bot);
		anim.setDuration(1000);
		view.startAnimation(anim);
		view.setVisibility(android.view.View.GONE);
	}
	
}
