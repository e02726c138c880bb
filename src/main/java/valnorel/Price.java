/*
 * Anything the premium screen can display as one price string.
 */
package valnorel;

/**
 * A price as the premium screen shows it.
 */
public interface Price {

	String getAmount();
}
