/*
 * A plain holder for details of a failed certificate check, filled one setter at a time and read
 * back through getters. Nothing is checked or converted, and each field stays at its Java default
 * until set. The int flags are turned into readable failures by CertErrorType.fromCode.
 */
package valnorel;

/**
 * What the engine reports about a server certificate it could not verify.
 */
public class CertErrorInfo {
    /**
     * Bit set of the failed checks; CertErrorType.fromCode gives one constant per set bit.
     */
    private int failedFlags;
    private String subjectName;
    private String issuerName;
    private String notBeforeDate;
    private String notAfterDate;
    private String hashAlgorithm;
    private String sha1Sum;
    /**
     * Raw certificate bytes. The setter keeps the array it is given and the getter returns that
     * same array, so a change made through either reference shows in both.
     */
    private byte[] content;

    public int getFailedFlags() {
        return failedFlags;
    }

    public void setFailedFlags(int failedFlags) {
        this.failedFlags = failedFlags;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getNotBeforeDate() {
        return notBeforeDate;
    }

    public void setNotBeforeDate(String notBeforeDate) {
        this.notBeforeDate = notBeforeDate;
    }

    public String getNotAfterDate() {
        return notAfterDate;
    }

    public void setNotAfterDate(String notAfterDate) {
        this.notAfterDate = notAfterDate;
    }

    public String getHashAlgorithm() {
        return hashAlgorithm;
    }

    public void setHashAlgorithm(String hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    public String getSha1Sum() {
        return sha1Sum;
    }

    public void setSha1Sum(String sha1Sum) {
        this.sha1Sum = sha1Sum;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
