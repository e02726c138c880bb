/*
 * Empty package-private class with no fields, methods or declared supertypes.
 */
package valnorel;

class PlaceholderHolder {
}
