/*
 * Holds a status, the string list stored under "game_category_list" and the bundle itself.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import java.util.List;

final class GameCategoriesResult implements StringResultType {
    private final Status status;
    private final List<String> categories;
    private final Bundle extras;

    GameCategoriesResult(Status status, Bundle extras) {
        this.status = status;
        // getStringArrayList returns null when the key is absent, so categories may be null.
        this.categories = extras.getStringArrayList("game_category_list");
        this.extras = extras;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
