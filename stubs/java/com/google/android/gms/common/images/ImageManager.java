package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import valnorel.BitmapLruCache;
import valnorel.DrawableCache;
import valnorel.ImageRequest;
import valnorel.UriKey;

/**
 * Stand-in for Play Services' ImageManager: loads images by URI for image requests, with a
 * bitmap cache, a cache of placeholder drawables and a record of recent failures. The loading
 * steps (valnorel.LoadImageTask, valnorel.OnBitmapLoadedTask) reach its state through the
 * one-letter static accessors they call.
 */
public final class ImageManager {
    private static final Object LOCK = new Object();
    private static final HashSet<Uri> LOADING = new HashSet<>();

    private final Context context;
    private final Handler handler;
    private final ExecutorService loader;
    private final BitmapLruCache bitmapCache;
    private final DrawableCache drawableCache;
    private final Map<Uri, Long> failures;
    private final Map<Uri, ImageManager$ImageReceiver> receiversByUri;
    private final Map<ImageRequest, ImageManager$ImageReceiver> receiversByRequest;

    /**
     * Public in this stub, whereas Play Services' ImageManager has a private constructor and is
     * obtained through ImageManager.create(Context).
     */
    public ImageManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = new Handler(Looper.getMainLooper());
        this.loader = Executors.newFixedThreadPool(4);
        this.bitmapCache = new BitmapLruCache();
        this.drawableCache = new DrawableCache();
        this.failures = new HashMap<>();
        this.receiversByUri = new HashMap<>();
        this.receiversByRequest = new HashMap<>();
    }

    /** Requests waiting on a receiver. */
    public static Map<ImageRequest, ImageManager$ImageReceiver> a(ImageManager manager) {
        return manager.receiversByRequest;
    }

    /** The cached bitmap for the URI, if any. */
    public static Bitmap a(ImageManager manager, UriKey key) {
        return manager.bitmapCache == null ? null : (Bitmap) manager.bitmapCache.get(key);
    }

    public static Context b(ImageManager manager) {
        return manager.context;
    }

    public static DrawableCache c(ImageManager manager) {
        return manager.drawableCache;
    }

    /** When each URI last failed to load. */
    public static Map<Uri, Long> d(ImageManager manager) {
        return manager.failures;
    }

    /** The receiver loading each URI. */
    public static Map<Uri, ImageManager$ImageReceiver> e(ImageManager manager) {
        return manager.receiversByUri;
    }

    /** The main-thread handler the loaded images are delivered on. */
    public static Handler g(ImageManager manager) {
        return manager.handler;
    }

    public static BitmapLruCache h(ImageManager manager) {
        return manager.bitmapCache;
    }

    /** Guards {@link #oa()}. */
    public static Object nZ() {
        return LOCK;
    }

    /** The URIs being loaded now. */
    public static HashSet<Uri> oa() {
        return LOADING;
    }

    static ExecutorService loader(ImageManager manager) {
        return manager.loader;
    }
}
