/*
 * Hands out random 64-bit ids from a SecureRandom and keeps them in one static set shared by all
 * callers. generateId adds each new id to the set, releaseId removes it, and isIdInUse checks it.
 */
package valnorel;

import java.security.SecureRandom;
import java.util.HashSet;

public class IdGenerator
{
	private static final SecureRandom random;
	private static HashSet<Long> ids;

	public static long generateId()
	{
		long generatedId = random.nextLong();
		ids.add(generatedId);
		return generatedId;
	}

	public static void releaseId(long id)
	{
		ids.remove(id);
	}

	public static boolean isIdInUse(long id)
	{
		return ids.contains(id);
	}

	static {
		IdGenerator.ids = new HashSet<Long>();
		random = new SecureRandom();
	}
}
