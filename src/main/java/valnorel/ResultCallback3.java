/*
 * Callback that is told either that there is no result or is given one item.
 */
package valnorel;

interface ResultCallback3<T> {
  void onEmpty();
  void onItem(T item);
}
