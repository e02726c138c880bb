// Stand-in for the tag manager's cache entry sizer (renamed into this package).
package valnorel;

interface Sizer<K, V> {
  int sizeOf(K key, V value);
}
