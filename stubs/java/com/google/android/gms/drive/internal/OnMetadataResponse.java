/*
 * Unlike the Play Services class, which is a SafeParcelable, this stub implements no Parcelable,
 * so it cannot be written to or read from a Parcel.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Stand-in for Play Services' OnMetadataResponse: the Drive service's reply that carries a
 * resource's metadata.
 */
public class OnMetadataResponse {
    private final MetadataBundle metadata;

    public OnMetadataResponse(MetadataBundle metadata) {
        this.metadata = metadata;
    }

    public MetadataBundle op() {
        return metadata;
    }
}
