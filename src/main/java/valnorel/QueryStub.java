/*
 * Declares nothing; only the implicit no-argument constructor exists.
 */
package valnorel;

public class QueryStub
{
}
