package valnorel;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.Set;

/**
 * Stand-in for the Play Services ads request (AdRequest's internal form), renamed into this
 * package: the targeting an ad request is built from.
 */
public interface AdRequestSource {
    Date getBirthday();

    String getContentUrl();

    int getGender();

    Set<String> getKeywords();

    Location getLocation();

    boolean isTestDevice(Context context);

    int getTagForChildDirected();

    Bundle getExtras(Class<?> networkExtras);

    boolean isManualImpressionsEnabled();

    String getRequestAgent();

    AdSettings getAdSettings();

    Bundle getAdditionalExtras();
}
