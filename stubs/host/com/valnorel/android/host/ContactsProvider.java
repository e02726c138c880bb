/*
 * Makes a phone table of only these five columns, unlike the platform contacts provider, which has
 * many more.
 */
package com.valnorel.android.host;

/** Stands in for the platform contacts provider's phone numbers (ContactsContract Phone rows). */
public class ContactsProvider extends TableProvider {

    public ContactsProvider() {
        super("phones", "display_name TEXT, data1 TEXT, contact_id INTEGER, data2 INTEGER, data3 TEXT");
    }
}
