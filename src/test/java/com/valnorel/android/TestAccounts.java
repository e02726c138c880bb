package com.valnorel.android;

import valnorel.AccountRecord;
import valnorel.AppDatabase;
import valnorel.DefaultCallSettings;
import valnorel.Protocol;

/**
 * The tests' SIP (and IAX) accounts, stored as the account editor's save stores a new one: with
 * the form's defaults (expiry, transport, STUN, DTMF), without which the account's init thread
 * can't register it.
 */
public final class TestAccounts {

    private TestAccounts() {
    }

    public static AccountRecord storeSipAccount(String name, String username) {
        return storeAccount(name, username, Protocol.PROTO_SIP);
    }

    public static AccountRecord storeAccount(String name, String username, Protocol protocol) {
        AccountRecord account = new AccountRecord();
        account.setPort(-1);
        account.setName(name);
        account.setUsername(username);
        account.setPassword("secret");
        account.setHost("sip.example.org");
        account.setSecurityConfig(protocol);
        account.setVideoEnabled(true);
        account.setNetworkType("60");
        account.setTransportType(DefaultCallSettings.defaultTransport.toString());
        account.setUseStun("NO");
        account.setDtmfStyle(DefaultCallSettings.defaultDtmfMode.toString());
        account.setKeepAliveEnabled(true);
        return AppDatabase.getInstance().getAccount(AppDatabase.getInstance().insertAccount(account));
    }
}
