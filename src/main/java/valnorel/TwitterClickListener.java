/*
 * Click handler that asks its SocialActivity to open a fixed web page through an ACTION_VIEW
 * intent, letting the system choose the app that handles it; every click does the same.
 */
package valnorel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valnorel.android.external.SocialActivity;

/**
 * This is a class for handling twitter link clicks.
 */
public class TwitterClickListener implements View.OnClickListener {
    /**
     * Activity that starts the intent; it is set once in the constructor, and a null value makes
     * every click throw NullPointerException.
     */
    final SocialActivity activity;

    /**
     * The class's constructor initializing the parent activity object.
     * 
     * @param activity Parent activity object to access start activity routines.
     */
    public TwitterClickListener(SocialActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Opens the twitter page on click.
     *
     * @param view The clicked view object.
     */
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse("https://twitter.com/example")));
    }

}
