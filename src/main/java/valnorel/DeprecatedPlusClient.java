/*
 * Deprecated, empty client class; it only carries the ApiClientBase type.
 */
package valnorel;

@Deprecated
public class DeprecatedPlusClient implements ApiClientBase {
}
