/*
 * An enum with a single constant, so E_RECORDING_MIXED is the only recording mode.
 */
package valnorel;

/**
 * How a call is recorded.
 */
public enum RecordingMode {
    E_RECORDING_MIXED
}
