/*
 * Package-private class with no members, so nothing outside the package can name it.
 */
package valnorel;

class TurnBasedPlaceholder {

}
