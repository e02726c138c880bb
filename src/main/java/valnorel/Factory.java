/*
 * Yields a value of type T each time create is called.
 */
package valnorel;

public interface Factory<T> {
    T create();
}
