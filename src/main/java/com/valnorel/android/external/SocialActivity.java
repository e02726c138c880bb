/*
 * Builds a screen in code with a single button that runs TwitterClickListener.
 */
package com.valnorel.android.external;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vtalk.android.app.R;

import valnorel.BaseActivity;
import valnorel.TwitterClickListener;

/**
 * The app's social links: the button opens its Twitter page.
 */
public class SocialActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout is built in code, so the screen has no layout file.
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		Button twitterButton = new Button(this);
		twitterButton.setText(R.string.social_twitter);
		// What the tap does is left to TwitterClickListener, which is given this activity.
		twitterButton.setOnClickListener(new TwitterClickListener(this));
		layout.addView(twitterButton);

		setContentView(layout);
	}
}
