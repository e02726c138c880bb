// Stand-in for the tag manager's loaded resource (under its obfuscated name): the container (awE),
// its supplemental data (awD) and the version to load next (awF).
package valnorel;

class cnk {
    cng awE;
    Object awD;
    String awF;
}
