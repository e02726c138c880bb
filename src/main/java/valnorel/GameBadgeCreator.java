/*
 * Reads a GameBadgeEntity from either the inherited id-tagged layout or a fixed-order layout,
 * picked by the same checks the extended-game creator uses.
 */
package valnorel;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.internal.game.GameBadgeEntity;

public final class GameBadgeCreator extends BaseGameBadgeCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readBadge(parcel);
    }

    @Override
    public final GameBadgeEntity readBadge(Parcel parcel) {
        GameBadgeEntity badge;
        if (!GameBadgeEntity.a(GameBadgeEntity.oZ())) {
            if (GameBadgeEntity.aX(GameBadgeEntity.class.getCanonicalName())) {
                badge = super.readBadge(parcel);
            } else {
                // Plain parcel layout without safe-parcel headers
                int type = parcel.readInt();
                String title = parcel.readString();
                String description = parcel.readString();
                // The Uri travels as a string; a null string leaves the badge's Uri null instead
                // of being parsed.
                String uriString = parcel.readString();
                Uri uri = null;
                if (uriString != null) {
                    uri = Uri.parse(uriString);
                }
                // The fixed-order layout has no version, so 1 is supplied.
                badge = new GameBadgeEntity(1, type, title, description, uri);
            }
        } else {
            badge = super.readBadge(parcel);
        }

        return badge;
    }
}
