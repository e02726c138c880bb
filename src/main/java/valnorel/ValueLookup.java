/*
 * Looks up an object by string key.
 */
package valnorel;

public interface ValueLookup {

    Object lookup(String key);
}
