/*
 * Runs on the adapter's handler: it caches the loaded photo under its URI, so later preparePhoto
 * calls skip the query, and then redraws the list.
 */
package valnorel;

class PhotoPostTask implements Runnable {
    final PhotoLoadTask task;
    final byte[] photo;

    PhotoPostTask(PhotoLoadTask photoLoadTask, byte[] bytes) {
        this.task = photoLoadTask;
        this.photo = bytes;
    }

    @Override
    public void run() {
        task.adapter.photoCache.put(task.uri, photo);
        task.adapter.notifyDataSetChanged();
    }
}
