/*
 * Generic factory for an empty HashSet.
 */
package valnorel;

import java.util.HashSet;

public class SetUtils
{
	public static <K> HashSet<K> newHashSet() {
		return new HashSet<K>();
	}
}
