/*
 * Package-private class with no fields or methods.
 */
package valnorel;

class EmptyHolder4 {
}
