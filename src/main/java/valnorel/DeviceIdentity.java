/*
 * Derives two SHA-1 hex identifiers for the device at construction. The main id hashes the
 * telephony device id, a digit string built from Build field lengths and the first line of the SD
 * card cid file, joined together. The secondary id hashes only the two hardware ids, or the digit
 * string when both are absent.
 */
package valnorel;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;

public class DeviceIdentity {
    private String hashedId;
    private String altHashedId;
    private String rawDeviceId;

    public DeviceIdentity(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");
        rawDeviceId = manager.getDeviceId();
        // The expression starts with a string, so each term is appended as one digit rather than
        // summed. Each digit is the field's length modulo 10: a 7-character MODEL adds "7" and a
        // 12-character one adds "2".
        String fingerprint = "35" + Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10;
        String sdCid = readSdCardCid();
        String combined = rawDeviceId + fingerprint + sdCid;
        // falls back to the build fingerprint only when neither hardware id is available
        String altSource = rawDeviceId != null || sdCid != null ? rawDeviceId + sdCid : fingerprint;
        hashedId = sha1Hex(combined);
        altHashedId = sha1Hex(altSource);
    }

    /**
     * Returns the first line printed by cat on the cid file, or null when the command fails to
     * start or prints nothing.
     */
    private static String readSdCardCid() {
        String cid = null;
        try {
            Process process = Runtime.getRuntime().exec("cat /sys/block/mmcblk0/device/cid");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            cid = reader.readLine();
        } catch (IOException ignored) {}
        return cid;
    }

    /**
     * Hex-encodes the SHA-1 digest of the input's ISO-8859-1 bytes as 40 lowercase characters, two
     * per digest byte; any exception, including one from a null input, is logged and yields null.
     */
    private static String sha1Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(input.getBytes("iso-8859-1"), 0, input.length());
            byte[] hash = digest.digest();
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                // Worked example: byte 0x3F gives 3 and then 15, appended as "3f". The mask after
                // the shift keeps negative bytes in the range 0 to 15.
                int hi = (hash[i] >>> 4) & 0xF;
                // high nibble first, then low nibble
                for (int half = 0; half < 2; half++) {
                    if (hi >= 0 && hi <= 9) {
                        hex.append((char) (hi + '0'));
                    } else {
                        hex.append((char) (hi - 10 + 'a'));
                    }
                    hi = hash[i] & 0xF;
                }
            }
            return hex.toString();
        } catch (Exception e) {
            Logger3.logErrorThrowable("DeviceIdentifier", "Error generating generating SHA-1: ", e);
            return null;
        }
    }

    public final String getId() {
        return hashedId;
    }

    public final String getAltId() {
        return altHashedId;
    }
}
