/*
 * RequestTypeConstants implementation with an empty body.
 */
package valnorel;

public final class RequestTypeConstantsImpl implements RequestTypeConstants
{
}
