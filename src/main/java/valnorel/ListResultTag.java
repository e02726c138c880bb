/*
 * Final class with no members whose only role is implementing ListResultType.
 */
package valnorel;

public final class ListResultTag
  implements ListResultType
{}
