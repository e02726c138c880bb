package valnorel;

/**
 * Joins Releasable and Result into one type and declares nothing new.
 */
public interface RequestCallbacks extends Releasable, Result {

}
