/*
 * Pairs one call with its ringer; both fields are final and set once.
 */
package valnorel;

/**
 * The call being answered and the ringer that rings for it, as CallAcceptThread uses them.
 */
class AndroidCallTracker {
    final RingtonePlayer ringer;
    final Call currentCall;

    AndroidCallTracker(RingtonePlayer ringer, Call currentCall) {
        this.ringer = ringer;
        this.currentCall = currentCall;
    }
}
