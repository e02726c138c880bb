/*
 * Holds the details of a server certificate that failed checks, so they can be passed to another
 * screen. The public constructor copies them from a CertErrorInfo. The private one reads them back
 * from a Parcel, in the order writeToParcel wrote them. getExpectedName takes the host name out of
 * the subject string for display.
 */
package com.valnorel.android.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import valnorel.CertErrorInfo;

/**
 * The server certificate the engine could not verify, carried to CertErrorActivity as the
 * "info_parcel" extra: the failed checks, the names, the validity dates and the certificate itself.
 */
public class TLSCertInfoModelParcel implements Parcelable {

    public static final Parcelable.Creator<TLSCertInfoModelParcel> CREATOR =
            new Parcelable.Creator<TLSCertInfoModelParcel>() {
                @Override
                public TLSCertInfoModelParcel createFromParcel(Parcel in) {
                    return new TLSCertInfoModelParcel(in);
                }

                @Override
                public TLSCertInfoModelParcel[] newArray(int size) {
                    return new TLSCertInfoModelParcel[size];
                }
            };

    /**
     * The failed-check flags from CertErrorInfo.getFailedFlags, kept as one int.
     */
    private final int errorCode;
    private final String subject;
    private final String issuer;
    private final String notBefore;
    private final String notAfter;
    private final String hashAlgorithm;
    private final String sha1Sum;
    /**
     * The certificate bytes from CertErrorInfo.getContent, parcelled as a byte array.
     */
    private final byte[] certData;

    public TLSCertInfoModelParcel(CertErrorInfo info) {
        errorCode = info.getFailedFlags();
        subject = info.getSubjectName();
        issuer = info.getIssuerName();
        notBefore = info.getNotBeforeDate();
        notAfter = info.getNotAfterDate();
        hashAlgorithm = info.getHashAlgorithm();
        sha1Sum = info.getSha1Sum();
        certData = info.getContent();
    }

    /**
     * Must read in exactly the order writeToParcel writes: the int, seven strings, then the byte
     * array.
     */
    private TLSCertInfoModelParcel(Parcel in) {
        errorCode = in.readInt();
        subject = in.readString();
        issuer = in.readString();
        notBefore = in.readString();
        notAfter = in.readString();
        hashAlgorithm = in.readString();
        sha1Sum = in.readString();
        // createByteArray pairs with writeByteArray, and a null array comes back as null.
        certData = in.createByteArray();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getSubject() {
        return subject;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getNotBefore() {
        return notBefore;
    }

    public String getNotAfter() {
        return notAfter;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getCertData() {
        return certData;
    }

    /**
     * The host the certificate names: the subject's common name (CN), or the whole subject when it
     * has none.
     */
    public String getExpectedName() {
        if (subject == null) {
            return null;
        }
        // Splits on both commas and slashes, so "O=Org, CN=server.local" and
        // "/C=US/CN=server.local" both give "server.local". In the slash form the first part is
        // empty, which is simply skipped.
        for (String part : subject.split("[,/]")) {
            String item = part.trim();
            if (item.startsWith("CN=")) {
                return item.substring(3);
            }
        }
        // No CN part was found, so the full subject string is returned unchanged.
        return subject;
    }

    /**
     * Same value as getExpectedName.
     */
    public String getDomain() {
        return getExpectedName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(subject);
        dest.writeString(issuer);
        dest.writeString(notBefore);
        dest.writeString(notAfter);
        dest.writeString(hashAlgorithm);
        dest.writeString(sha1Sum);
        dest.writeByteArray(certData);
    }
}
