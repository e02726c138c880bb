/*
 * Gathers the targeting data exposed by an AdRequestSource and packs it into a new ai object,
 * converting each value into the form that object's constructor takes. buildAdRequest is static
 * and keeps no state, so it does not depend on the INSTANCE singleton.
 */
package valnorel;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class AdRequestBuilder
{

    public static final AdRequestBuilder INSTANCE = new AdRequestBuilder();

    private AdRequestBuilder()
    {
    }

    public static com.google.android.gms.internal.ai buildAdRequest(Context context, AdRequestSource adrequestsource)
    {
        long birthday;
        Date date = adrequestsource.getBirthday();
        // A missing birthday becomes -1 rather than null because the constructor takes a primitive
        // long; a date exactly at the epoch would give 0.
        if(date != null)
            birthday = date.getTime();
        else
            birthday = -1L;
        String contentUrl = adrequestsource.getContentUrl();
        int gender = adrequestsource.getGender();
        Set keywordSet = adrequestsource.getKeywords();
        List keywords;
        // An empty keyword set becomes null rather than an empty list; otherwise the set is copied
        // into an unmodifiable list in the set's iteration order.
        if(!keywordSet.isEmpty())
            keywords = Collections.unmodifiableList(new ArrayList(keywordSet));
        else
            keywords = null;
        boolean testDevice = adrequestsource.isTestDevice(context);
        int tagForChildDirected = adrequestsource.getTagForChildDirected();
        Location location = adrequestsource.getLocation();
        Bundle bundle = adrequestsource.getExtras(AdMobExtras.class);
        boolean manualImpressions = adrequestsource.isManualImpressionsEnabled();
        String requestAgent = adrequestsource.getRequestAgent();
        AdSettings adsettings = adrequestsource.getAdSettings();
        com.google.android.gms.internal.aw settingsParcel;
        // The settings are wrapped in an aw object only when present; a null source value passes
        // through as null.
        if(adsettings != null)
            settingsParcel = new com.google.android.gms.internal.aw(adsettings);
        else
            settingsParcel = null;
        // The leading 4 fills the constructor slot that readAdRequest fills from field 1, the
        // version code.
        return new com.google.android.gms.internal.ai(4, birthday, bundle, gender, keywords, testDevice, tagForChildDirected, manualImpressions, requestAgent, settingsParcel, location, contentUrl,
                adrequestsource.getAdditionalExtras());
    }

    public static AdRequestBuilder getInstance()
    {
        return INSTANCE;
    }

}
