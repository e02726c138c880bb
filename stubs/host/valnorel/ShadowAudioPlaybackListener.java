package valnorel;

import org.robolectric.annotation.Implements;

/**
 * Stands in for the native audio side of valnorel.AudioPlaybackListener (its natives live in the engine
 * library "jniwrapper"): shadowed, they do nothing, as with no external audio device.
 */
@Implements(className = "valnorel.AudioPlaybackListener")
public class ShadowAudioPlaybackListener {
}
