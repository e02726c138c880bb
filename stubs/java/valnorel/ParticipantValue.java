package valnorel;

/**
 * Stand-in for a Play Services games value type renamed into this package: an item that stays
 * readable once its buffer is closed.
 */
public interface ParticipantValue {
}
