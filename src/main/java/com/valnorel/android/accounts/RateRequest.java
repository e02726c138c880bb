/*
 * Pairs an account with a destination for a rate lookup; the rate URL is read from the account on
 * every call rather than stored.
 */
package com.valnorel.android.accounts;

import valnorel.Account2;

public class RateRequest {

    private Account2 mUser;

    private String mDestination;

    public RateRequest(Account2 user, String destination){
        mUser = user;
        mDestination = destination;
    }

    public String getRateUrl(){
        return mUser.getRateUrl();
    }

    public String getDestination(){
        return mDestination;
    }
}
