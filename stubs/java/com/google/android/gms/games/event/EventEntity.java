/*
 * Holds an event's values for its parcel creator; it overrides no equals or hashCode, so two
 * instances with the same values are unequal, unlike the Play Services class, which compares them
 * by value.
 */
package com.google.android.gms.games.event;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.PlayerEntity;
import valnorel.EventEntityCreator;

/**
 * Stand-in for the Play Services EventEntity: an event with its counted value, with the fields that
 * {@link EventEntityCreator} reads and writes.
 */
public class EventEntity implements Parcelable {
    public static final Parcelable.Creator<EventEntity> CREATOR = new EventEntityCreator();

    private final int versionCode;
    private final String eventId;
    private final String name;
    private final String description;
    private final Uri iconImageUri;
    private final String iconImageUrl;
    private final PlayerEntity player;
    private final long value;
    private final String formattedValue;
    private final boolean visible;

    public EventEntity(int versionCode, String eventId, String name, String description,
            Uri iconImageUri, String iconImageUrl, PlayerEntity player, long value,
            String formattedValue, boolean visible) {
        this.versionCode = versionCode;
        this.eventId = eventId;
        this.name = name;
        this.description = description;
        this.iconImageUri = iconImageUri;
        this.iconImageUrl = iconImageUrl;
        this.player = player;
        this.value = value;
        this.formattedValue = formattedValue;
        this.visible = visible;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Uri getIconImageUri() {
        return iconImageUri;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public long getValue() {
        return value;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        EventEntityCreator.writeEventEntity(this, parcel, flags);
    }
}
