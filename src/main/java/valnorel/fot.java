/*
 * Declaration order puts blind at ordinal 0 and attended at 1.
 */
package valnorel;

/**
 * The engine's transfer kind (fa.p4 blind, fa.p5 attended).
 */
public enum fot {
    E_TRANSFER_BLIND,
    E_TRANSFER_ATTENDED
}
