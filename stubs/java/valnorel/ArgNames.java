// Stand-in for the tag manager's argument-key enum (Key, renamed into this package; the obfuscated
// files called it cli). A function reads each argument under its constant's name.
package valnorel;

/**
 * This stub defines only these ten constants; the tag manager's Key enum has many more.
 */
enum ArgNames {
  ARG0,
  ARG1,
  ALGORITHM,
  COMPONENT,
  DEFAULT_VALUE,
  ESCAPE,
  INPUT_FORMAT,
  ITEM_SEPARATOR,
  KEY_VALUE_SEPARATOR,
  NAME
}
