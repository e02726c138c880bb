package valnorel;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Utility class for String operations.
 *
 */
public class StringUtils {
    private static final Charset utf8 = Charset.forName("UTF-8");

    private StringUtils() {
    }

    /**
     * Decodes a byte array into a <code>String</code> using the UTF-8 decoding
     * scheme.
     *
     * @param byteData The byte array to decode to <code>String</code>.
     * @return Decoded <code>String</code>.
     * @see String#String(byte[], String)
     */
    public static String decodeUtf8(byte[] byteData) {
        String stringData;
        try {
            // The Charset constructor is used only on API 9 and up; older versions take the
            // charset name.
            if (SdkVersion.isBelowApi9()) {
                stringData = new String(byteData, "UTF-8");
            } else {
                stringData = new String(byteData, utf8);
            }
        } catch (UnsupportedEncodingException e) {
            // If not supported, use the default.
            stringData = new String(byteData);
        }

        return stringData;
    }

    public static String join(String[] array, String delimiter) {
        int length = array.length;
        if (length == 0) {
            // An empty array gives null, not an empty string; callers must check for it.
            return null;
        }

        StringBuilder joinedString = new StringBuilder();
        // The first element comes before the loop so the delimiter only goes between items;
        // {"a","b"} with "," gives "a,b".
        joinedString.append(array[0]);

        for (int i = 1; i < length; i++) {
            joinedString.append(delimiter).append(array[i]);
        }

        return joinedString.toString();
    }
}
