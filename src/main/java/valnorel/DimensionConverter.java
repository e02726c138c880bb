/*
 * Packs a dimension's unit and raw value into one long, and converts such a long back to whole
 * pixels for given display metrics. packTypedValue builds the long from a resource TypedValue.
 * unpackToPixels splits it and does one of three things: it scales a float value by its unit,
 * resolves complex resource dimension data, or returns a -1 or -2 layout size as it is.
 */
package valnorel;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DimensionConverter {
    private DimensionConverter() {}

    // The unit or type goes into the high 32 bits, the raw value into the low 32 bits.
    private static long pack(int high, int low)
    {
        // Masking low with 0xFFFFFFFF stops a negative int from sign-extending over the high half;
        // for example, pack(129, -1) keeps 129 in the high half and 0xFFFFFFFF in the low half,
        // which unpacks back to -1.
        return ((long) high << 32) | (low & 4294967295L);
    }

    public static int unpackToPixels(long packed, DisplayMetrics metrics)
    {
        // The unsigned shift recovers the type from the high half, and the int cast on the next
        // line keeps just the low 32 bits.
        int type = (int) (packed >>> 32);
        int value = (int) packed;
        int unit;
        switch (type)
        {
            case 0:
                unit = TypedValue.COMPLEX_UNIT_PX;
                // For types 0 to 5 the low half holds a float's bits; for example, type 1 with
                // 2.0f at a density of 1.5 gives 3.0, which rounds to 3 pixels.
                value = Math.round(TypedValue.applyDimension(unit, Float.intBitsToFloat(value), metrics));
                break;
            case 1:
                unit = TypedValue.COMPLEX_UNIT_DIP;
                value = Math.round(TypedValue.applyDimension(unit, Float.intBitsToFloat(value), metrics));
                break;
            case 2:
                unit = TypedValue.COMPLEX_UNIT_SP;
                value = Math.round(TypedValue.applyDimension(unit, Float.intBitsToFloat(value), metrics));
                break;
            case 3:
                unit = TypedValue.COMPLEX_UNIT_PT;
                value = Math.round(TypedValue.applyDimension(unit, Float.intBitsToFloat(value), metrics));
                break;
            case 4:
                unit = TypedValue.COMPLEX_UNIT_IN;
                value = Math.round(TypedValue.applyDimension(unit, Float.intBitsToFloat(value), metrics));
                break;
            case 5:
                unit = TypedValue.COMPLEX_UNIT_MM;
                value = Math.round(TypedValue.applyDimension(unit, Float.intBitsToFloat(value), metrics));
                break;
            case 128:
                // complex dimension data from a resource
                return TypedValue.complexToDimensionPixelSize(value, metrics);
            case 129:
                // special layout size such as -1 or -2, passed through unchanged
                return value;
            default:
                throw new IllegalStateException("Unexpected unit or type: " + type);
        }
        return value;
    }

    public static long packTypedValue(TypedValue typedValue)
    {
        switch (typedValue.type)
        {
            // Type 5 is TypedValue.TYPE_DIMENSION, whose data is complex dimension data resolved
            // later by complexToDimensionPixelSize.
            case 5:
                return pack(128, typedValue.data);
            // Type 16 is TypedValue.TYPE_INT_DEC, a plain decimal integer; negative values are
            // accepted only as -1 or -2, the layout size constants.
            case 16:
                if (typedValue.data < 0)
                {
                    if (typedValue.data == -1 || typedValue.data == -2) {
                        return pack(129, typedValue.data);
                    }
                    else
                        throw new IllegalArgumentException("Unexpected dimension value: " + typedValue.data);
                }
                else {
                    // A non-negative integer is stored as the bits of its float value under type
                    // 0, so unpacking returns the same number of pixels: 48 comes back as 48.
                    return pack(0, Float.floatToIntBits(typedValue.data));
                }
        }
        // Any other value type, such as a string or a color, is rejected.
        throw new IllegalArgumentException("Unexpected dimension type: " + typedValue.type);
    }
}
