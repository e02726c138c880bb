// Stand-in for the tag manager's cache interface (renamed into this package).
package valnorel;

interface Cache<K, V> {
  V get(K key);

  void put(K key, V value);
}
