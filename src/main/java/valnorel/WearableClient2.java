/*
 * A final, empty ApiOptionsHolder; Wearable.api is parameterised with it.
 */
package valnorel;

public final class WearableClient2 implements ApiOptionsHolder
{
}
