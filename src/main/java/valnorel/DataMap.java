/*
 * Keeps values of mixed types under string keys in a HashMap and compares maps by content. equals
 * walks this map's keys and applies a rule per value type: element-wise for string, long, float
 * and byte arrays, a Dk()-or-bytes rule for Asset, and plain equals otherwise. hashCode and
 * toString come from the backing map.
 */
package valnorel;

import android.text.TextUtils;

import com.google.android.gms.wearable.Asset;

import java.util.Arrays;
import java.util.HashMap;

public class DataMap
{
    /**
     * HashMap allows a null key and null values; iteration order is undefined.
     */
    private final HashMap<String, Object> values;
    
    public DataMap() {
        this.values = new HashMap<String, Object>();
    }
    
    /**
     * Unchecked cast: a wrong T fails later with ClassCastException where the result is used;
     * absent keys give null.
     */
    private <T> T get(final String s) {
        return (T)this.values.get(s);
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b2;
        if (!(o instanceof DataMap)) {
            b2 = false;
        }
        else {
            final DataMap dataMap = (DataMap)o;
            // Different sizes return false at once; otherwise each key here is looked up in the
            // other map, where an absent key reads as null.
            if (this.values.size() == dataMap.values.size()) {
                for (final String s : this.values.keySet()) {
                    final Object value = this.get(s);
                    final Object value2 = dataMap.get(s);
                    if (value instanceof Asset) {
                        if (!(value2 instanceof Asset)) {
                            return false;
                        }
                        final Asset asset = (Asset)value;
                        final Asset asset2 = (Asset)value2;
                        if (asset != null && asset2 != null) {
                            // A non-empty Dk() decides alone; otherwise the getData bytes are
                            // compared with Arrays.equals. Two assets with equal non-empty Dk()
                            // match even when their data differs.
                            if (!TextUtils.isEmpty((CharSequence)asset.Dk())) {
                                if (!asset.Dk().equals(asset2.Dk())) {
                                    return false;
                                }
                            }
                            else if (!Arrays.equals(asset.getData(), asset2.getData())) {
                                return false;
                            }
                        }
                        else if (asset != asset2) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof String[]) {
                        if (!(value2 instanceof String[])) {
                            return false;
                        }
                        // Compared by content: two distinct {"a","b"} arrays match, unlike a
                        // reference check.
                        if (!Arrays.equals((String[])value, (String[])value2)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof long[]) {
                        if (!(value2 instanceof long[])) {
                            return false;
                        }
                        if (!Arrays.equals((long[])value, (long[])value2)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof float[]) {
                        if (!(value2 instanceof float[])) {
                            return false;
                        }
                        if (!Arrays.equals((float[])value, (float[])value2)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof byte[]) {
                        if (!(value2 instanceof byte[])) {
                            return false;
                        }
                        if (!Arrays.equals((byte[])value, (byte[])value2)) {
                            return false;
                        }
                        continue;
                    }
                    // Other values use their own equals, so Integer 5 matches Integer 5 but not
                    // Long 5.
                    if (value != null && value2 != null) {
                        if (!value.equals(value2)) {
                            return false;
                        }
                        continue;
                    }
                    // Exactly one side null means the maps differ.
                    if (value != value2) {
                        return false;
                    }
                    // both values are null: move on to the next key
                    continue;
                }
                return true;
            }
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public int hashCode() {
        // HashMap sums its entry hashes, so an empty map gives 29 * 0 = 0.
        return 29 * this.values.hashCode();
    }
    
    @Override
    public String toString() {
        return this.values.toString();
    }
}
