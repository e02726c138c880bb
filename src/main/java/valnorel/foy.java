/*
 * Mixed recording is the only value this enum declares.
 */
package valnorel;

/**
 * The engine's recording mode, the native twin of {@link RecordingMode} (fa.p3).
 */
public enum foy {
    E_RECORDING_MIXED
}
