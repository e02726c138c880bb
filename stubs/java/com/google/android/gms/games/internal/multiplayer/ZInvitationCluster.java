package com.google.android.gms.games.internal.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import java.util.ArrayList;
import valnorel.ZInvitationClusterCreator;

/**
 * Stand-in for the Play Services ZInvitationCluster: a cluster of invitations, with the fields that
 * {@link ZInvitationClusterCreator} reads and writes.
 */
public class ZInvitationCluster implements Parcelable {
    public static final Parcelable.Creator<ZInvitationCluster> CREATOR =
            new ZInvitationClusterCreator();

    private final int versionCode;
    private final ArrayList<InvitationEntity> invitations;

    public ZInvitationCluster(int versionCode, ArrayList<InvitationEntity> invitations) {
        this.versionCode = versionCode;
        this.invitations = invitations;
    }

    public int ng() {
        return versionCode;
    }

    public ArrayList<InvitationEntity> qx() {
        return invitations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ZInvitationClusterCreator.writeCluster(this, parcel);
    }
}
