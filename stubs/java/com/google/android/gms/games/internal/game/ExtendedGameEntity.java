package com.google.android.gms.games.internal.game;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import java.util.ArrayList;
import valnorel.BaseExtendedGameCreator;
import valnorel.ExtendedGameCreator;

/**
 * Stand-in for the Play Services ExtendedGameEntity: a game with its badges and play data, with the
 * fields that {@link BaseExtendedGameCreator} reads and writes.
 */
public class ExtendedGameEntity extends GamesDowngradeableSafeParcel {
    public static final Parcelable.Creator<ExtendedGameEntity> CREATOR = new ExtendedGameCreator();

    private final int versionCode;
    private final GameEntity game;
    private final int availability;
    private final boolean owned;
    private final int achievementUnlockedCount;
    private final long lastPlayedServerTimestamp;
    private final long priceMicros;
    private final String formattedPrice;
    private final long fullPriceMicros;
    private final String formattedFullPrice;
    private final ArrayList<GameBadgeEntity> badges;
    private final SnapshotMetadataEntity snapshot;

    public ExtendedGameEntity(int versionCode, GameEntity game, int availability, boolean owned,
            int achievementUnlockedCount, long lastPlayedServerTimestamp, long priceMicros,
            String formattedPrice, long fullPriceMicros, String formattedFullPrice,
            ArrayList<GameBadgeEntity> badges, SnapshotMetadataEntity snapshot) {
        this.versionCode = versionCode;
        this.game = game;
        this.availability = availability;
        this.owned = owned;
        this.achievementUnlockedCount = achievementUnlockedCount;
        this.lastPlayedServerTimestamp = lastPlayedServerTimestamp;
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.fullPriceMicros = fullPriceMicros;
        this.formattedFullPrice = formattedFullPrice;
        this.badges = badges;
        this.snapshot = snapshot;
    }

    public int ng() {
        return versionCode;
    }

    public GameEntity qt() {
        return game;
    }

    public int qk() {
        return availability;
    }

    public boolean ql() {
        return owned;
    }

    public int qm() {
        return achievementUnlockedCount;
    }

    public long qn() {
        return lastPlayedServerTimestamp;
    }

    public long qo() {
        return priceMicros;
    }

    public String qp() {
        return formattedPrice;
    }

    public long qq() {
        return fullPriceMicros;
    }

    public String qr() {
        return formattedFullPrice;
    }

    public ArrayList<GameBadgeEntity> qj() {
        return badges;
    }

    public SnapshotMetadataEntity qs() {
        return snapshot;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        BaseExtendedGameCreator.writeEntity(this, parcel, flags);
    }
}
