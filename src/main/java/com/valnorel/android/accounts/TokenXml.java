/*
 * Maps the token response rooted at options; getTokenConfig returns the first entry of its
 * accounts list, which is the only entry getAccount reads.
 */
package com.valnorel.android.accounts;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false, name = "options")
public class TokenXml {

    @ElementList(name = "accounts", required = false)
    private List<TokenConfig> tokenConfigList;

    public TokenConfig getTokenConfig() {
        return tokenConfigList.get(0);
    }

}
