/*
 * Declares a package-private class with no fields or methods.
 */
package valnorel;

class EmptyHolder3 {}
