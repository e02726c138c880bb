/*
 * A package-private class with no fields, methods or explicit constructors.
 */
package valnorel;

class ListenerRegistry
{
}
