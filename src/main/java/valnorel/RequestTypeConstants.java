/*
 * Shares one constant array of eight request type codes.
 */
package valnorel;

public interface RequestTypeConstants {
	
	public static final int[] requestTypes = { 1, 2, 3, 4, 101, 5, 102, 6 };
	
}
