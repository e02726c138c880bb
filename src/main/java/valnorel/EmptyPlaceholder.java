/*
 * Package-private class with no state or behaviour, only a constructor.
 */
package valnorel;

class EmptyPlaceholder {
    EmptyPlaceholder() {
    }
}
