// Stand-in for the cipher library's round interface (renamed into this package). Each round class
// overrides the one entry method its file names, with the block buffers as arguments; the others
// stay empty. Declarations only; nothing here runs a round.
package valnorel;

interface BlockTransform {
    default void substitute(byte[] in, byte[] out) {
    }

    default void bitsliceRound(byte[] in, byte[] out) {
    }

    default void transform(byte[] input, byte[] output) {
    }

    default void applyRound(byte[] in, byte[] out) {
    }

    default void processBlock(byte[] input, byte[] output) {
    }

    default void mixState(byte[] block, byte[] roundKey) {
    }

    default void process(byte[] src, byte[] dst) {
    }
}
