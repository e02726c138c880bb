/*
 * Creates a LaunchOptions instance and keeps it in a private field with no accessors.
 */
package valnorel;

import com.google.android.gms.cast.LaunchOptions;

public final class LaunchOptionsHolder
{

    public LaunchOptionsHolder()
    {
        launchOptions = new LaunchOptions();
    }

    private LaunchOptions launchOptions;
}
