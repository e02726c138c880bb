/*
 * Four DTMF modes: media inband or outband, and signalling outband, plain or symbolic.
 */
package valnorel;

/**
 * The engine's DTMF mode, the native twin of {@link DtmfMode} (fa.d, fa.a2, fa.s3).
 */
public enum fp {
    E_DTMF_MEDIA_OUTBAND,
    E_DTMF_MEDIA_INBAND,
    E_DTMF_SIGNALLING_OUTBAND,
    E_DTMF_SIGNALLING_OUTBAND_SYMBOLIC
}
