/*
 * Checked application exception, created with or without a message.
 */
package valnorel;

public class AppException extends Exception {

    public AppException() {
        super();
    }

    public AppException(String expName) {
        super(expName);
    }

}
