// Stand-in for the tag manager's container-holder result (under its obfuscated name): what a
// container load ends with.
package valnorel;

interface dvj extends Result {
}
