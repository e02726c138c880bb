/*
 * Mutable record for one account entry, with a shared, non-final DEFAULT instance.
 */
package valnorel;

public final class AccountInfo {
    public static AccountInfo DEFAULT = new AccountInfo();
    public String accountName;
    public String detail;
    public long rowId;
    public String label;
    public String name;
    public int type;

    AccountInfo() {
    }
}
