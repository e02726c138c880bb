/*
 * Holds no state and defines no behaviour beyond Object's.
 */
package valnorel;

public class WearableOptions
{
}
