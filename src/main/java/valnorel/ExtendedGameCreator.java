/*
 * Chooses between two Parcel layouts when reading an ExtendedGameEntity: the id-tagged reader
 * inherited from BaseExtendedGameCreator, or a fixed-order layout read field by field.
 */
package valnorel;

import android.os.Parcel;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.internal.game.ExtendedGameEntity;
import com.google.android.gms.games.internal.game.GameBadgeEntity;

import java.util.ArrayList;

public final class ExtendedGameCreator extends BaseExtendedGameCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readEntity(parcel);
    }

    @Override
    public final ExtendedGameEntity readEntity(Parcel parcel) {
        ExtendedGameEntity entity;
        // The inherited reader runs when this check passes. It also runs when the check fails and
        // aX accepts the class name; only otherwise is the fixed-order layout read.
        if (!ExtendedGameEntity.a(ExtendedGameEntity.oZ())) {
            if (ExtendedGameEntity.aX(ExtendedGameEntity.class.getCanonicalName())) {
                entity = super.readEntity(parcel);
            } else {
                // Plain parcel layout without safe-parcel headers
                GameEntity game = GameEntity.CREATOR.createFromParcel(parcel);
                int field2 = parcel.readInt();
                boolean field3 = 1 == parcel.readInt();
                int field4 = parcel.readInt();
                long field5 = parcel.readLong();
                long field6 = parcel.readLong();
                String field7 = parcel.readString();
                long field8 = parcel.readLong();
                String field9 = parcel.readString();
                // The badge count comes first, and each badge is then read by
                // GameBadgeEntity.CREATOR.readBadge. A negative count makes the ArrayList
                // constructor throw.
                int badgeCount = parcel.readInt();
                ArrayList<GameBadgeEntity> badges = new ArrayList<>(badgeCount);
                for (int i = 0; i < badgeCount; i++)
                    badges.add(GameBadgeEntity.CREATOR.readBadge(parcel));
                // This layout carries no version or snapshot, so version is fixed at 2 and
                // snapshot is null.
                entity = new ExtendedGameEntity(2, game, field2, field3, field4, field5, field6, field7, field8, field9, badges, null);
            }
        } else {
            entity = super.readEntity(parcel);
        }

        return entity;
    }
}
