/*
 * Final class with no members whose only role is implementing DeleteResultType.
 */
package valnorel;

public final class DeleteResultTag
  implements DeleteResultType
{}
