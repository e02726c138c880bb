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
    private final GameEntity field1;
    private final String field2;
    private final long field3;
    private final Uri field4;
    private final String field5;
    private final String description;
    private final long field7;
    private final long field8;
    private final Uri field9;
    private final String field10;
    private final String name;
    private final long field13;
    private final long field14;
    private final int state;
    private final int type;
    private final ArrayList<MilestoneEntity> milestones;

    public QuestEntity(Quest quest) {
        this((QuestEntity) quest.freeze());
    }

    private QuestEntity(QuestEntity q) {
        this(q.versionCode, q.field1, q.field2, q.field3, q.field4, q.field5, q.description, q.field7, q.field8, q.field9, q.field10, q.name, q.field13, q.field14, q.state, q.type, q.milestones);
    }

    public QuestEntity(int versionCode, GameEntity field1, String field2, long field3, Uri field4, String field5, String description, long field7, long field8, Uri field9, String field10, String name, long field13, long field14, int state, int type, ArrayList<MilestoneEntity> milestones) {
        this.versionCode = versionCode;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.description = description;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.name = name;
        this.field13 = field13;
        this.field14 = field14;
        this.state = state;
        this.type = type;
        this.milestones = milestones;
    }

    public int ng() {
        return versionCode;
    }

    public GameEntity qi() {
        return field1;
    }

    public String rY() {
        return field2;
    }

    public long sc() {
        return field3;
    }

    public Uri rZ() {
        return field4;
    }

    public String sa() {
        return field5;
    }

    public String getDescription() {
        return description;
    }

    public long sd() {
        return field7;
    }

    public long rJ() {
        return field8;
    }

    public Uri oJ() {
        return field9;
    }

    public String oK() {
        return field10;
    }

    public String getName() {
        return name;
    }

    public long se() {
        return field13;
    }

    public long sf() {
        return field14;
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
