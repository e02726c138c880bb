/*
 * Holds the credentials returned by a token lookup, and getAccount copies the username, password
 * and authentication username from it over the values taken from the provisioning XML. Every
 * element is optional, so any getter may return null.
 */
package com.valnorel.android.accounts;

import org.simpleframework.xml.Element;

@Element(name = "account")
public class TokenConfig {

    @Element(name = "error", required = false)
    private String error;

    @Element(name = "username", required = false)
    private String username;

    @Element(name = "password", required = false)
    private String password;

    @Element(name = "authentication_username", required = false)
    private String authenticationUsername;


    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getAuthenticationUsername() {
        return authenticationUsername;
    }

}
