package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import valnorel.ImageRequest;
import valnorel.OnBitmapLoadedTask;

/**
 * Stand-in for Play Services' ImageManager.ImageReceiver, under the name the callers import
 * (a top-level class whose name holds the '$'): the requests waiting on one URI, and the load
 * of that URI. The load runs off the main thread and hands the bitmap (null on failure) to an
 * OnBitmapLoadedTask on the main thread.
 */
public final class ImageManager$ImageReceiver {
    private static final String TAG = "ImageManager";

    private final ImageManager manager;
    private final Uri uri;
    private final ArrayList<ImageRequest> requests = new ArrayList<>();

    public ImageManager$ImageReceiver(ImageManager manager, Uri uri) {
        this.manager = manager;
        this.uri = uri;
    }

    public static ArrayList<ImageRequest> a(ImageManager$ImageReceiver receiver) {
        return receiver.requests;
    }

    public void a(ImageRequest request) {
        requests.add(request);
    }

    public void b(ImageRequest request) {
        requests.remove(request);
    }

    /**
     * Starts loading the URI.
     */
    public void ob() {
        ImageManager.loader(manager).execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                boolean outOfMemory = false;
                try (InputStream in = open()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "Failed to load " + uri, e);
                } catch (OutOfMemoryError e) {
                    Log.w(TAG, "Out of memory loading " + uri, e);
                    outOfMemory = true;
                }
                CountDownLatch done = new CountDownLatch(1);
                ImageManager.g(manager).post(new OnBitmapLoadedTask(manager, uri, bitmap, outOfMemory, done));
                try {
                    done.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
    }

    /**
     * Reads the URI directly, over HTTP or HTTPS or through the ContentResolver; Play Services'
     * receiver instead has the Play Services app load the image and gets back a file descriptor.
     */
    private InputStream open() throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        return ImageManager.b(manager).getContentResolver().openInputStream(uri);
    }
}
