package com.valnorel.android;

import valnorel.AccountRecord;
import valnorel.AppDatabase;
import valnorel.DefaultCallSettings;
import valnorel.Protocol;

/**
 * The tests' SIP accounts, stored as the SIP account editor's save stores a new one: with the
 * form's defaults (expiry, transport, STUN, DTMF), without which the account's init thread can't
 * register it.
 */
public final class TestAccounts {

    private TestAccounts() {
    }

    public static AccountRecord storeSipAccount(String name, String username) {
        AccountRecord account = new AccountRecord();
        account.setPort(-1);
        account.setName(name);
        account.setUsername(username);
        account.setPassword("secret");
        account.setHost("sip.example.org");
        account.setSecurityConfig(Protocol.PROTO_SIP);
        account.setVideoEnabled(true);
        account.setNetworkType("60");
        account.setTransportType(DefaultCallSettings.defaultTransport.toString());
        account.setUseStun("NO");
        account.setDtmfStyle(DefaultCallSettings.defaultDtmfMode.toString());
        account.setKeepAliveEnabled(true);
        return AppDatabase.getInstance().getAccount(AppDatabase.getInstance().insertAccount(account));
    }
}
