/*
 * One shared PhoneNumberUtil answers calling-code questions for region codes.
 */
package valnorel;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * The international calling code of a country, by its two-letter code (libphonenumber's table).
 */
public final class CountryCodeLookup {
    private static final CountryCodeLookup instance = new CountryCodeLookup();

    private final PhoneNumberUtil numberUtil = PhoneNumberUtil.getInstance();

    private CountryCodeLookup() {
    }

    public static CountryCodeLookup getInstance() {
        return instance;
    }

    /**
     * "+" and the calling code, for example "+39" for "it"; empty for a code libphonenumber does
     * not know.
     */
    public String getCallingCode(String iso2) {
        // Uppercasing with the English locale keeps "it" as "IT" under locales such as Turkish,
        // whose "i" uppercases differently.
        final int code = numberUtil.getCountryCodeForRegion(iso2.toUpperCase(java.util.Locale.ENGLISH));
        // libphonenumber returns 0 for a region it does not know, which maps to an empty string.
        return code == 0 ? "" : "+" + code;
    }
}
