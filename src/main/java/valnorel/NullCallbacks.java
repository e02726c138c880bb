/*
 * Declares no members of its own; it only takes on the ApiOption and LightweightSearchApi types.
 */
package valnorel;

public final class NullCallbacks
  implements ApiOption, LightweightSearchApi
{
}
