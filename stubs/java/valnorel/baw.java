// Stand-in for the base of the tag manager's resource sink and load scheduler (under its
// obfuscated name); they share no call.
package valnorel;

interface baw {
}
