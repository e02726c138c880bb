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
 * Stand-in for the Play Services ExtendedGameEntity: a game with its badges and play data, with the fields that
 * {@link BaseExtendedGameCreator} reads and writes.
 */
public class ExtendedGameEntity extends GamesDowngradeableSafeParcel {
    public static final Parcelable.Creator<ExtendedGameEntity> CREATOR = new ExtendedGameCreator();

    private final int versionCode;
    private final GameEntity game;
    private final int field2;
    private final boolean field3;
    private final int field4;
    private final long field5;
    private final long field6;
    private final String field7;
    private final long field8;
    private final String field9;
    private final ArrayList<GameBadgeEntity> badges;
    private final SnapshotMetadataEntity snapshot;

    public ExtendedGameEntity(int versionCode, GameEntity game, int field2, boolean field3, int field4, long field5, long field6, String field7, long field8, String field9, ArrayList<GameBadgeEntity> badges, SnapshotMetadataEntity snapshot) {
        this.versionCode = versionCode;
        this.game = game;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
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
        return field2;
    }

    public boolean ql() {
        return field3;
    }

    public int qm() {
        return field4;
    }

    public long qn() {
        return field5;
    }

    public long qo() {
        return field6;
    }

    public String qp() {
        return field7;
    }

    public long qq() {
        return field8;
    }

    public String qr() {
        return field9;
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
