/*
 * Unlike the Play Services class, which is a SafeParcelable, this stub implements no Parcelable,
 * so it cannot be written to or read from a Parcel.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.Contents;

/**
 * Stand-in for Play Services' OnContentsResponse: the Drive service's reply that carries opened
 * file contents.
 */
public class OnContentsResponse {
    private final Contents contents;

    public OnContentsResponse(Contents contents) {
        this.contents = contents;
    }

    public Contents oh() {
        return contents;
    }
}
