package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

import valnorel.OperationResult;
import valnorel.StatusCreator;

/**
 * Stand-in for Play Services' Status: the outcome of a call (a status code, an optional message
 * and an optional resolution intent). Code 0 and below is success, 15 a timeout, 16 canceled.
 * The short names (ky, ne, ng, nE, nF, nG) are the obfuscated names some callers use.
 */
public final class Status implements OperationResult, SafeParcelable {
    public static final Status Za = new Status(0);
    public static final Status Zd = new Status(15);
    public static final StatusCreator CREATOR = new StatusCreator();

    private static final int CANCELED = 16;

    private final int versionCode;
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }

    public Status(int statusCode) {
        this(statusCode, null, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this(1, statusCode, statusMessage, pendingIntent);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int ng() {
        return versionCode;
    }

    public String nF() {
        return statusMessage;
    }

    public PendingIntent nE() {
        return pendingIntent;
    }

    /**
     * Whether the call succeeded.
     */
    public boolean ky() {
        return statusCode <= 0;
    }

    public boolean isCanceled() {
        return statusCode == CANCELED;
    }

    /**
     * Whether there is an intent that resolves the failure.
     */
    public boolean nG() {
        return pendingIntent != null;
    }

    public Status ne() {
        return this;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        StatusCreator.writeStatus(this, out, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Status)) {
            return false;
        }
        Status other = (Status) obj;
        return versionCode == other.versionCode && statusCode == other.statusCode
                && equal(statusMessage, other.statusMessage) && equal(pendingIntent, other.pendingIntent);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {versionCode, statusCode, statusMessage, pendingIntent});
    }

    @Override
    public String toString() {
        // Prints the numeric code and the message as separate fields, whereas Play Services'
        // Status prints the message, or else the code's name from CommonStatusCodes, under
        // statusCode.
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage + ", resolution=" + pendingIntent + "}";
    }
}
