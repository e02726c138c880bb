/*
 * Two-way string map with an int attached to each forward key. put fills all three maps and
 * returns this for chaining.
 */
package valnorel;

import java.util.HashMap;
import java.util.Map;

class StringPairMap
{
    private final Map<String, String> ForwardMap = new HashMap<String, String>();
    private final Map<String, String> ReverseMap = new HashMap<String, String>();
    private final Map<String, Integer> IntMap = new HashMap<String, Integer>();

    public StringPairMap() {}

    public final StringPairMap put(String forward, String reverse, int value)
    {
        // Repeating a forward key or reverse value overwrites its entry but leaves the old
        // opposite-direction entry in place. For example, put("a","x",1) then put("a","y",2) still
        // gives getReverse("x") = "a".
        ForwardMap.put(forward, reverse);
        ReverseMap.put(reverse, forward);
        IntMap.put(forward, Integer.valueOf(value));
        return this;
    }

    public final String getForward(String key)
    {
        return ForwardMap.get(key);
    }

    public final String getReverse(String key)
    {
        return ReverseMap.get(key);
    }

    public final int getIntValue(String key)
    {
        Integer value = IntMap.get(key);
        // A missing key yields 0, so an absent key cannot be told apart from a stored 0.
        return value != null ? value.intValue() : 0;
    }
}
