// Stand-in for the tag manager's function-id enum (FunctionType, renamed into this package; the
// obfuscated files called it cju). Each function registers under its constant's name.
package valnorel;

/**
 * Only these eleven ids exist in this stub, while the tag manager's FunctionType lists many more
 * functions.
 */
enum FunctionNames {
  ADVERTISER_ID,
  CONTAINER_VERSION,
  CONTAINS,
  CUSTOM_VAR,
  HASH,
  INSTALL_REFERRER,
  JOINER,
  LANGUAGE,
  LESS_EQUALS,
  LESS_THAN,
  MOBILE_ADWORDS_UNIQUE_ID
}
