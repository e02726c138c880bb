/*
 * Maps a rate response rooted at rate: currency and price are both required and kept as text, and
 * unrecognised elements are ignored.
 */
package com.valnorel.android.accounts;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "rate", strict = false)
public class RateXml {

    @Element(name = "currency", required = true)
    private String currency;

    @Element(name = "price", required = true)
    private String price;

    public String getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }
}
