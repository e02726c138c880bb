package valnorel;

/**
 * Stand-in for a Play Services games result interface renamed into this package: the result of a
 * request that opens or writes snapshot contents.
 */
public interface ContentsResponse extends OperationResult {
}
