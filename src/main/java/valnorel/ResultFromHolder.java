/*
 * Builds a Status from the holder's status code and, when the holder has rows, fills
 * externalGameId and muted from dataHolder.d and dataHolder.e with the column names
 * "external_game_id" and "muted" at position 0.
 */
package valnorel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

final class ResultFromHolder implements HolderResult {
    private final String externalGameId;
    private final boolean muted;
    private final Status status;

    public ResultFromHolder(DataHolder dataHolder) {
        try {
            this.status = new Status(dataHolder.getStatusCode());
            if (dataHolder.getCount() > 0) {
                this.externalGameId = dataHolder.d("external_game_id", 0, 0);
                this.muted = dataHolder.e("muted", 0, 0);
                return;
            }
            // With no rows the id is null and the flag false.
            this.externalGameId = null;
            this.muted = false;
        } finally {
            // The holder is closed here even when reading throws, so callers must not use it
            // afterwards.
            dataHolder.close();
        }
    }

    @Override
    public final Status ne() {
        return this.status;
    }
}
