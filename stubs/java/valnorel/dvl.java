// Stand-in for the tag manager's data layer (DataLayer, under its obfuscated name), as a function
// reads it: the value stored under a key, or null.
package valnorel;

interface dvl {
  Object get(String key);
}
