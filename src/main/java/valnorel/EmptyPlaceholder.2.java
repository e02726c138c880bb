package valnorel;

/**
 * Has no members.
 */
public class EmptyPlaceholder
{
}
