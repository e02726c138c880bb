/*
 * Every delete completion clears the store's deleting flag, whatever its token or result. A
 * subclass that overrides onDeleteComplete must call super to keep that.
 */
package valnorel;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

/**
 * Query handler of the conversation screens: a delete in progress keeps the conversation store
 * busy until it completes, so the list is not reloaded halfway.
 */
public abstract class BaseQueryHandler extends AsyncQueryHandler {

    public BaseQueryHandler(ContentResolver contentResolver) {
        super(contentResolver);
    }

    @Override
    protected void onDeleteComplete(int token, Object cookie, int result) {
        ConversationStore.getInstance().setDeleting(false);
    }
}
