package valnorel;

/**
 * Declares no members beyond those of Result.
 */
public interface RequestEventListener extends Result {
	
}
