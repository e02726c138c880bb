/*
 * Main-thread step that starts showing one image request through an ImageManager. It first
 * detaches the request from any receiver stored for it in map a. Next it shows the error drawable
 * for a null uri or a recent failure, or the bitmap when a(manager, key) returns one. Otherwise it
 * shows the placeholder and adds the request to the receiver for its uri, creating that receiver
 * if needed.
 */
package valnorel;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.images.ImageManager$ImageReceiver;

public final class LoadImageTask implements Runnable {
    ImageManager imageManager;
    private ImageRequest request;

    @Override // java.lang.Runnable
    public final void run() {
        Bitmap bitmap;
        Asserts.checkMainThread("LoadImageRunnable must be executed on the main thread");
        ImageManager$ImageReceiver receiver = (ImageManager$ImageReceiver) ImageManager.a(this.imageManager).get(this.request);
        if (receiver != null) {
            ImageManager.a(this.imageManager).remove(this.request);
            receiver.b(this.request);
        }
        UriKey uriKey = this.request.key;
        if (uriKey.uri == null) {
            this.request.setErrorDrawable(ImageManager.b(this.imageManager), ImageManager.c(this.imageManager), true);
        } else if ((bitmap = ImageManager.a(this.imageManager, uriKey)) != null) {
            this.request.setBitmap(ImageManager.b(this.imageManager), bitmap, true);
        } else {
            Long failedAt = (Long) ImageManager.d(this.imageManager).get(uriKey.uri);
            if (failedAt != null) {
                // A failure recorded less than 3600000 ms ago shows the error at once. An older
                // record is removed and the load goes ahead.
                if (SystemClock.elapsedRealtime() - failedAt.longValue() < 3600000) {
                    this.request.setErrorDrawable(ImageManager.b(this.imageManager), ImageManager.c(this.imageManager), true);
                    return;
                } else {
                    ImageManager.d(this.imageManager).remove(uriKey.uri);
                }
            }
            this.request.setPlaceholder(ImageManager.b(this.imageManager), ImageManager.c(this.imageManager));
            ImageRequest imageRequest = this.request;
            ImageManager$ImageReceiver pendingReceiver = (ImageManager$ImageReceiver) ImageManager.e(this.imageManager).get(uriKey.uri);
            if (pendingReceiver == null) {
                pendingReceiver = new ImageManager$ImageReceiver(this.imageManager, uriKey.uri);
                ImageManager.e(this.imageManager).put(uriKey.uri, pendingReceiver);
            }
            pendingReceiver.a(imageRequest);
            // A CallbackImageRequest is not entered in the request-to-receiver map that the start
            // of run reads.
            if (!(imageRequest instanceof CallbackImageRequest)) {
                ImageManager.a(this.imageManager).put(imageRequest, pendingReceiver);
            }
            // The uri is checked and added under one lock, so only the caller that adds it calls
            // ob() on the receiver.
            synchronized (ImageManager.nZ()) {
                if (!ImageManager.oa().contains(uriKey.uri)) {
                    ImageManager.oa().add(uriKey.uri);
                    pendingReceiver.ob();
                }
            }
        }
    }
}
