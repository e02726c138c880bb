/*
 * Declares an abstract class with no fields or methods.
 */
package valnorel;

public abstract class EmptyBase {}
