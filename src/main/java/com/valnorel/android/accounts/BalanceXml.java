/*
 * Maps a balance response rooted at balance: currency and amount must be present or parsing fails,
 * minutes may be absent and then reads null, and unknown elements are ignored.
 */
package com.valnorel.android.accounts;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "balance", strict = false)
public class BalanceXml {

    @Element(name = "currency", required = true)
    private String currency;

    @Element(name = "amount", required = true)
    private String amount;

    @Element(name = "minutes", required = false)
    private String minutes;

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getMinutes() {
        return minutes;
    }
}
