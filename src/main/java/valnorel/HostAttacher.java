/*
 * Declares one callback that receives an AdWebViewController to attach.
 */
package valnorel;

public interface HostAttacher {
    void attach(AdWebViewController adwebviewcontroller);
}
