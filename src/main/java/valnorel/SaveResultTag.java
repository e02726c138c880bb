/*
 * Final class with no members whose only role is implementing ScoreMarker.
 */
package valnorel;

public final class SaveResultTag
  implements ScoreMarker
{}
