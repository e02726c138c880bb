/*
 * LruCache capped at 1048576 size units, where each entry's size is whatever the supplied Sizer
 * reports for its key and value.
 */
package valnorel;

import android.util.LruCache;

class SizeLimitedCache extends LruCache {
  final Sizer sizer;
  final CacheWrapper wrapper;

  SizeLimitedCache(final CacheWrapper wrapper, final Sizer sizer) {
    super(1048576);
    this.wrapper = wrapper;
    this.sizer = sizer;
  }

  @Override
  protected int sizeOf(final Object key, final Object value) {
    return sizer.sizeOf(key, value);
  }
}
