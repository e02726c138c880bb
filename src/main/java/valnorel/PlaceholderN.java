/*
 * Declares an empty package-private class with no fields or methods.
 */
package valnorel;

class PlaceholderN {
}
