package com.google.android.gms.games.internal;

import android.os.Parcelable;

/**
 * Stand-in for the Play Services games base of entities that may be read in an older, plain
 * parcel form (GamesDowngradeableSafeParcel). An entity's creator reads the safe-parcel form when
 * {@link #a(Integer)} says the other side writes it, or when the class is one the other side
 * knows ({@link #aX(String)}); otherwise it reads the plain form.
 */
public abstract class GamesDowngradeableSafeParcel implements Parcelable {
    /**
     * The version of the writing side, or null when it is not known. No other side's version is
     * ever set here: the entities are written by their own writeToParcel, in the safe-parcel form.
     */
    public static Integer oZ() {
        return null;
    }

    /**
     * Whether a writer of the given version writes the safe-parcel form: an unknown writer is this
     * side itself, so it does.
     */
    public static boolean a(Integer version) {
        return version == null;
    }

    /**
     * Whether the named class is read in safe-parcel form whatever the version: none is listed.
     */
    public static boolean aX(String className) {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
