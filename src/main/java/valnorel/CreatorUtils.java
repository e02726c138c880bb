/*
 * Class that cannot be instantiated: its constructor is private and it has no members.
 */
package valnorel;

public final class CreatorUtils
{
  private CreatorUtils() {}
}
