/*
 * Narrower marker beneath ApiResultMarker, again adding no methods.
 */
package valnorel;

public interface ApiResultSubMarker extends ApiResultMarker {
}
