/*
 * Static lookup from platform codes to names; instances cannot be created.
 */
package valnorel;

/**
 * Names for platform type codes.
 */
public final class PlatformType {
    private PlatformType() {
    }

    public static String platformName(int platformType) {
        switch (platformType) {
            case 0:
                return "ANDROID";
            case 1:
                return "IOS";
            case 2:
                return "WEB_APP";
            default:
                // Codes outside 0 to 2, such as 3, throw IllegalArgumentException.
                throw new IllegalArgumentException("Unknown platform type: " + platformType);
        }
    }
}
