/*
 * Adds nothing to MediaStats; a no-argument constructor is its only member.
 */
package valnorel;

/**
 * Call statistics the engine creates and fills (fa.aa): the media counters of the call's audio.
 */
public class fv extends MediaStats {
    public fv() {
    }
}
