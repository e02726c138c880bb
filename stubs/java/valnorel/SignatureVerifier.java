// Stand-in for the ads library's purchase signature check (renamed into this package): the store
// signs each purchase's JSON with its SHA1withRSA key, and only a signature that verifies against
// the given public key passes.
package valnorel;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public final class SignatureVerifier {

    private SignatureVerifier() {
    }

    /**
     * The key and the signature are in base64; a key or signature that does not decode, or any
     * other failure, fails the check.
     */
    public static boolean verify(String base64PublicKey, String signedData, String base64Signature) {
        if (base64PublicKey == null || signedData == null || base64Signature == null) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(key);
            signature.update(signedData.getBytes("UTF-8"));
            return signature.verify(Base64.decode(base64Signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException | UnsupportedEncodingException e) {
            AdLogger.warning("Signature verification failed: " + e);
            return false;
        }
    }
}
