/*
 * Gives each failed certificate check one bit. fromCode turns a reported flag word into the list
 * of constants whose bits are set.
 */
package valnorel;

import java.util.ArrayList;
import java.util.List;

/**
 * The checks a server certificate failed, as the bits of the flags the engine reports with
 * onSecureCertError.
 */
public enum CertErrorType {
    E_SCERR_ISSUER(0x01),
    E_SCERR_CERT(0x02),
    E_SCERR_DATE(0x04),
    E_SCERR_REVOKED(0x08),
    E_SCERR_INTERNAL(0x10),
    E_SCERR_NAME(0x20);

    private final int flag;

    CertErrorType(int flag) {
        this.flag = flag;
    }

    /**
     * Every type whose bit is set in the flags, in declaration order. Flags with none of the known
     * bits are an internal error, so the list is never empty.
     */
    public static List<CertErrorType> fromCode(int flags) {
        List<CertErrorType> types = new ArrayList<CertErrorType>();
        for (CertErrorType type : values()) {
            // Tested bit by bit, so several failures can be listed; for example, flags 0x05 give
            // ISSUER, then DATE.
            if ((flags & type.flag) != 0) {
                types.add(type);
            }
        }
        // Flags 0 or 0x40 match no known bit, so they give a list holding only E_SCERR_INTERNAL.
        if (types.isEmpty()) {
            types.add(E_SCERR_INTERNAL);
        }
        return types;
    }
}
