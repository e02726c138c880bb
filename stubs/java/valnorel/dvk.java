// Stand-in for the tag manager's container resource store (under its obfuscated name), as the
// container handler holds it.
package valnorel;

interface dvk {
}
