/*
 * Buffer returning a GameBadgeRef per position; its protected constructor passes a null DataHolder
 * to the superclass.
 */
package valnorel;

import com.google.android.gms.games.internal.game.GameBadgeRef;

public final class GameBadgeRefBuffer extends DataBuffer {
    @Override
    public final Object get(int position) {
        return new GameBadgeRef(this.dataHolder, position);
    }

    protected GameBadgeRefBuffer() {
        super(null);
    }
}
