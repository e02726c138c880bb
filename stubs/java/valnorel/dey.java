// Stand-in for the tag manager's stored container (under its obfuscated name): when it was loaded
// (aRu), the bare container (awE) and the loaded resource, if any (aRv).
package valnorel;

class dey {
    long aRu;
    cng awE;
    cnk aRv;
}
