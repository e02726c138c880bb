/*
 * Reads the platform API level once, when the class loads, and answers fixed at-least and below
 * checks against it.
 */
package valnorel;

import android.os.Build;

public class SdkVersion
{
    private static final int sdkInt;

    public static boolean isAtLeastApi8() {
        return SdkVersion.sdkInt >= 8;
    }

    public static boolean isAtLeastApi9() {
        return SdkVersion.sdkInt >= 9;
    }

    public static boolean isAtLeastApi11() {
        return SdkVersion.sdkInt >= 11;
    }

    public static boolean isAtLeastApi14() {
        return SdkVersion.sdkInt >= 14;
    }

    public static boolean isAtLeastApi17() {
        return SdkVersion.sdkInt >= 17;
    }

    public static boolean isAtLeastApi21() {
        return SdkVersion.sdkInt >= 21;
    }

    public static boolean isBelowApi18() {
        return SdkVersion.sdkInt < 18;
    }

    public static boolean isBelowApi17() {
        return SdkVersion.sdkInt < 17;
    }

    public static boolean isBelowApi16() {
        return SdkVersion.sdkInt < 16;
    }

    public static boolean isBelowApi14() {
        return SdkVersion.sdkInt < 14;
    }

    public static boolean isBelowApi11() {
        return SdkVersion.sdkInt < 11;
    }

    public static boolean isBelowApi9() {
        return SdkVersion.sdkInt < 9;
    }

    public static boolean isBelowApi8() {
        return SdkVersion.sdkInt < 8;
    }

    private SdkVersion() {
    }

    static {
        // If reading SDK_INT throws, the level stays at Integer.MAX_VALUE, so every isAtLeast
        // check returns true and every isBelow check returns false.
        int tmpSdkInt = Integer.MAX_VALUE;
        try {
            tmpSdkInt = Build.VERSION.SDK_INT;
        }
        catch (Exception ex) {}
        finally {
            // Assigning in finally sets the final field on both the success path and the exception
            // path.
            sdkInt = tmpSdkInt;
        }
    }
}
