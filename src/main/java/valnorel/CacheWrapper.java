/*
 * Cache backed by a SizeLimitedCache, an android LruCache whose entry sizes come from the supplied
 * Sizer; get and put pass straight through to it.
 */
package valnorel;

import android.util.LruCache;

class CacheWrapper<K, V> implements Cache<K, V> {
  private LruCache<K, V> cache;

  CacheWrapper(final Sizer<K, V> sizer) {
    this.cache = new SizeLimitedCache(this, sizer);
  }

  @Override
  public final V get(final K key) {
    return cache.get(key);
  }

  @Override
  public final void put(final K key, final V image) {
    cache.put(key, image);
  }
}
