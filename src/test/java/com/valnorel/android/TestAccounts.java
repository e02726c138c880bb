/*
 * Helpers that put a test account into the app database and optionally bring it to the registered
 * state. The store methods fill every field the account editor's save would set and return the
 * record read back from the database, so callers get the id the database assigned. register
 * depends on an account stored this way: it starts the poll service, asks the account manager to
 * register, then waits on the running account the telephony state holds for that id.
 */
package com.valnorel.android;

import static org.junit.Assert.assertEquals;

import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;

import org.robolectric.Robolectric;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AccountState;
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

    /**
     * Shorthand for a SIP account; every other field is the same as for storeAccount.
     */
    public static AccountRecord storeSipAccount(String name, String username) {
        return storeAccount(name, username, Protocol.PROTO_SIP);
    }

    public static AccountRecord storeAccount(String name, String username, Protocol protocol) {
        AccountRecord account = new AccountRecord();
        // Set to -1 before the insert; the id the caller sees is the one insertAccount returns,
        // read back on the last line.
        account.setAccountId(-1);
        account.setName(name);
        account.setUsername(username);
        account.setPassword("secret");
        account.setHost("sip.example.org");
        account.setProtocol(protocol);
        account.setEnableOnStart(true);
        account.setRegistrationExpiry("60");
        account.setTransportType(DefaultCallSettings.defaultTransport.toString());
        account.setUseStun("NO");
        account.setDtmfStyle(DefaultCallSettings.defaultDtmfMode.toString());
        account.setRportEnabled(true);
        // Returns the stored row rather than the built object, so any value the database sets on
        // insert is present.
        return AppDatabase.getInstance().getAccount(AppDatabase.getInstance().insertAccount(account));
    }

    /**
     * Starts the poll service as the app does and registers the stored account; returns the
     * running account once the engine's answer has made it ready.
     */
    public static Account2 register(AccountRecord account) throws InterruptedException {
        ValnorelApp app = ValnorelApp.getInstance();
        // Without the poll service running, the engine's registration answer is never delivered
        // and the wait below only runs out.
        Robolectric.buildService(PollEventsService.class).create().startCommand(0, 1);
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // Waits at most 200 × 50 ms, about 10 seconds, and stops early once the account reports
        // READY.
        for (int i = 0; i < 200 && user.getRegistrationState() != AccountState.READY; i++) {
            Thread.sleep(50); // the engine's answer comes through the poll
        }
        // Fails the test if the 10 seconds pass without the account reaching READY.
        assertEquals(AccountState.READY, user.getRegistrationState());
        return user;
    }
}
