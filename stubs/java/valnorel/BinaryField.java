package valnorel;

/**
 * Stand-in for the Play Services marker of metadata fields with binary values; a metadata snapshot
 * leaves them out.
 */
public interface BinaryField {
}
