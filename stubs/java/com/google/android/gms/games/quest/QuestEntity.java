package com.google.android.gms.games.quest;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.GameEntity;
import java.util.ArrayList;
import java.util.List;
import valnorel.QuestEntityCreator;

/**
 * Stand-in for the Play Services QuestEntity: a quest with its milestones, with the fields that
 * {@link QuestEntityCreator} reads and writes.
 */
public class QuestEntity implements Quest, Parcelable {
    public static final Parcelable.Creator<QuestEntity> CREATOR = new QuestEntityCreator();

    private final int versionCode;
    private final GameEntity game;
    private final String questId;
    private final long acceptedTimestamp;
    private final Uri bannerImageUri;
    private final String bannerImageUrl;
    private final String description;
    private final long endTimestamp;
    private final long lastUpdatedTimestamp;
    private final Uri iconImageUri;
    private final String iconImageUrl;
    private final String name;
    private final long notifyTimestamp;
    private final long startTimestamp;
    private final int state;
    private final int type;
    private final ArrayList<MilestoneEntity> milestones;

    public QuestEntity(Quest quest) {
        // This stub copies by casting quest.freeze() to QuestEntity, so a Quest whose freeze
        // returns any other type throws ClassCastException; Play Services instead copies each
        // field through the Quest getters and freezes each milestone.
        this((QuestEntity) quest.freeze());
    }

    private QuestEntity(QuestEntity q) {
        this(q.versionCode, q.game, q.questId, q.acceptedTimestamp, q.bannerImageUri,
                q.bannerImageUrl, q.description, q.endTimestamp, q.lastUpdatedTimestamp,
                q.iconImageUri, q.iconImageUrl, q.name, q.notifyTimestamp, q.startTimestamp,
                q.state, q.type, q.milestones);
    }

    public QuestEntity(int versionCode, GameEntity game, String questId, long acceptedTimestamp,
            Uri bannerImageUri, String bannerImageUrl, String description, long endTimestamp,
            long lastUpdatedTimestamp, Uri iconImageUri, String iconImageUrl, String name,
            long notifyTimestamp, long startTimestamp, int state, int type,
            ArrayList<MilestoneEntity> milestones) {
        this.versionCode = versionCode;
        this.game = game;
        this.questId = questId;
        this.acceptedTimestamp = acceptedTimestamp;
        this.bannerImageUri = bannerImageUri;
        this.bannerImageUrl = bannerImageUrl;
        this.description = description;
        this.endTimestamp = endTimestamp;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.iconImageUri = iconImageUri;
        this.iconImageUrl = iconImageUrl;
        this.name = name;
        this.notifyTimestamp = notifyTimestamp;
        this.startTimestamp = startTimestamp;
        this.state = state;
        this.type = type;
        this.milestones = milestones;
    }

    public int ng() {
        return versionCode;
    }

    public GameEntity qi() {
        return game;
    }

    public String rY() {
        return questId;
    }

    public long sc() {
        return acceptedTimestamp;
    }

    public Uri rZ() {
        return bannerImageUri;
    }

    public String sa() {
        return bannerImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public long sd() {
        return endTimestamp;
    }

    public long rJ() {
        return lastUpdatedTimestamp;
    }

    public Uri oJ() {
        return iconImageUri;
    }

    public String oK() {
        return iconImageUrl;
    }

    public String getName() {
        return name;
    }

    public long se() {
        return notifyTimestamp;
    }

    public long sf() {
        return startTimestamp;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    @Override
    public List<Milestone> sb() {
        return new ArrayList<Milestone>(milestones);
    }

    @Override
    public Quest freeze() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        QuestEntityCreator.writeEntity(this, parcel, flags);
    }
}
