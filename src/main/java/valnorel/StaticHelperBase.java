/*
 * Has only a private constructor, so code outside the class can neither create nor extend it.
 */
package valnorel;

public class StaticHelperBase {

	private StaticHelperBase() { }
}
