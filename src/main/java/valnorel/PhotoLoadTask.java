/*
 * Loads one contact photo off the main thread. It queries the photo URI and stores the first row's
 * blob on the entry. It then posts a PhotoPostTask to the adapter's handler, so caching and the
 * list refresh run on that handler's thread.
 */
package valnorel;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

class PhotoLoadTask extends AsyncTask<Void, Void, Void> {
    final RecipientAdapter adapter;
    final RecipientEntry entry;
    final Uri uri;

    PhotoLoadTask(RecipientAdapter recipientAdapter, Uri uri, RecipientEntry recipientEntry) {
        adapter = recipientAdapter;
        this.uri = uri;
        entry = recipientEntry;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return this.loadPhotoInBackground();
    }

    private Void loadPhotoInBackground() {
        Cursor cursor = adapter.mContentResolver.query(uri, PhotoQuery.PROJECTION, (String) null, (String[]) null, (String) null);
        if (cursor != null) {
            try {

                if (cursor.moveToFirst()) {
                    byte[] photoBytes = cursor.getBlob(0);
                    entry.setPhotoBytes(photoBytes);
                    adapter.mHandler.post(new PhotoPostTask(this, photoBytes));
                }
            } finally {
                // Closing in finally frees the cursor even when reading the blob throws; a null
                // cursor or an empty result leaves the entry without a photo.
                cursor.close();
            }
        }

        return null;
    }
}
