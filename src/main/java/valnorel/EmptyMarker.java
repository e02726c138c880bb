/*
 * Declares a public class with no fields or methods.
 */
package valnorel;

public class EmptyMarker {}
