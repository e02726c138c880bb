/*
 * Final class with no members whose only role is implementing AchievementMarker.
 */
package valnorel;

public final class LoadResultTag
  implements AchievementMarker
{}
