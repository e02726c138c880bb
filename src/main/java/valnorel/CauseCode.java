/*
 * Mutable holder pairing a numeric cause code with its message text; the fields start as 0 and
 * null until set.
 */
package valnorel;

public class CauseCode {
    private int code;
    private String message;

    public final void setCode(int aVal) {
        this.code = aVal;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String aVal) {
        this.message = aVal;
    }
}
