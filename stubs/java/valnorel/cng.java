// Stand-in for the tag manager's container resource (under its obfuscated name): awa is its
// version.
package valnorel;

class cng {
    String awa;
}
