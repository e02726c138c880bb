package com.google.android.gms.games.internal.game;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;
import valnorel.BaseGameBadgeCreator;
import valnorel.GameBadgeCreator;

/**
 * Stand-in for the Play Services GameBadgeEntity: a badge shown with a game, with the fields that
 * {@link BaseGameBadgeCreator} reads and writes.
 */
public class GameBadgeEntity extends GamesDowngradeableSafeParcel {
    public static final GameBadgeCreator CREATOR = new GameBadgeCreator();

    private final int versionCode;
    private final int type;
    private final String title;
    private final String description;
    private final Uri iconImageUri;

    public GameBadgeEntity(int versionCode, int type, String title, String description,
            Uri iconImageUri) {
        this.versionCode = versionCode;
        this.type = type;
        this.title = title;
        this.description = description;
        this.iconImageUri = iconImageUri;
    }

    public int ng() {
        return versionCode;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Uri oJ() {
        return iconImageUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        BaseGameBadgeCreator.writeBadge(this, parcel, flags);
    }
}
