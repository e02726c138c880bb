/*
 * Main-thread step that delivers a finished load for one uri. When a bitmap is present, it goes
 * into the cache from h(). The result then reaches each request of the receiver that e() held for
 * the uri. Finally the latch is counted down and the uri is removed, under the nZ() lock, from the
 * oa() collection that LoadImageTask fills.
 */
package valnorel;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.images.ImageManager$ImageReceiver;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class OnBitmapLoadedTask implements Runnable {
    final ImageManager imageManager;
    private final Bitmap bitmap;
    private final CountDownLatch doneLatch;
    private boolean retried;
    private final Uri uri;

    public OnBitmapLoadedTask(ImageManager imageManager, Uri uri, Bitmap bitmap, boolean retried, CountDownLatch countDownLatch) {
        this.imageManager = imageManager;
        this.uri = uri;
        this.bitmap = bitmap;
        this.retried = retried;
        this.doneLatch = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Asserts.checkMainThread("OnBitmapLoadedRunnable must be executed in the main thread");
        boolean hasBitmap = this.bitmap != null;
        if (ImageManager.h(this.imageManager) != null) {
            // With retried set, the cache is emptied, a garbage collection is requested, and the
            // task is posted again with retried cleared. The second pass then caches and delivers
            // normally.
            if (this.retried) {
                ImageManager.h(this.imageManager).evictAll();
                System.gc();
                this.retried = false;
                ImageManager.g(this.imageManager).post(this);
                return;
            } else if (hasBitmap) {
                ImageManager.h(this.imageManager).put(new UriKey(this.uri), this.bitmap);
            }
        }
        ImageManager$ImageReceiver receiver = (ImageManager$ImageReceiver) ImageManager.e(this.imageManager).remove(this.uri);
        if (receiver != null) {
            ArrayList requests = ImageManager$ImageReceiver.a(receiver);
            int size = requests.size();
            for (int i = 0; i < size; i++) {
                ImageRequest imageRequest = (ImageRequest) requests.get(i);
                if (hasBitmap) {
                    imageRequest.setBitmap(ImageManager.b(this.imageManager), this.bitmap, false);
                } else {
                    // Records the failure time for the uri, which LoadImageTask uses to show the
                    // error drawable for the next 3600000 ms.
                    ImageManager.d(this.imageManager).put(this.uri, Long.valueOf(SystemClock.elapsedRealtime()));
                    imageRequest.setErrorDrawable(ImageManager.b(this.imageManager), ImageManager.c(this.imageManager), false);
                }
                if (!(imageRequest instanceof CallbackImageRequest)) {
                    ImageManager.a(this.imageManager).remove(imageRequest);
                }
            }
        }
        // Reached even when no receiver was found, but not on the retry pass, which returns before
        // this.
        this.doneLatch.countDown();
        synchronized (ImageManager.nZ()) {
            ImageManager.oa().remove(this.uri);
        }
    }
}
