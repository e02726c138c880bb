package valnorel;

/*
 * Provides a method to accept an input argument.
 */
public interface Consumer {
    /*
     * Accepts a value.
     *
     * @param value the input argument
     */
    void accept(Object value);
}
