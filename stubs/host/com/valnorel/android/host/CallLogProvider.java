/*
 * Makes a call table of only these six columns, unlike the platform call log, which has many more.
 */
package com.valnorel.android.host;

/** Stands in for the platform call log provider (android.provider.CallLog.Calls). */
public class CallLogProvider extends TableProvider {

    public CallLogProvider() {
        super("calls", "number TEXT, date INTEGER, duration INTEGER, type INTEGER, name TEXT, new INTEGER");
    }
}
