/*
 * Contract for objects that can supply a text label.
 */
package valnorel;

public interface Describable {
    String getLabel();
}
