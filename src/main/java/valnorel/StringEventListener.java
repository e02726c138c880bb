/*
 * Receives an event as a type string together with a data string.
 */
package valnorel;

public interface StringEventListener {
    void onEvent(String eventType, String eventData);
}
