/*
 * Empty interface with no methods; VideoManager implements it.
 */
package valnorel;

public interface VideoCallback {
}
