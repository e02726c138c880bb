/*
 * Extends BaseComponent with a private constructor, so only this class can instantiate it.
 */
package valnorel;

public final class WearableUtil extends BaseComponent
{
    private WearableUtil() {
    }
}
