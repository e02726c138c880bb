/*
 * Deprecated empty class with only its default constructor.
 */
package valnorel;

@Deprecated
public class DeprecatedPlusStub {
}
