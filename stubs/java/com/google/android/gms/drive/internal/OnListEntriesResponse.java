/*
 * Unlike the Play Services class, which is a SafeParcelable, this stub implements no Parcelable,
 * so it cannot be written to or read from a Parcel.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for Play Services' OnListEntriesResponse: the Drive service's reply to a query: the rows
 * of metadata found and whether more follow.
 */
public class OnListEntriesResponse {
    private final DataHolder entries;
    private final boolean moreEntries;

    public OnListEntriesResponse(DataHolder entries, boolean moreEntries) {
        this.entries = entries;
        this.moreEntries = moreEntries;
    }

    public DataHolder om() {
        return entries;
    }

    public boolean on() {
        return moreEntries;
    }
}
