package valnorel;

import android.media.ToneGenerator;

import com.valnorel.android.phone.ValnorelApp;

/**
 * Plays a single tone on its own thread. state is 0 when idle, 1 while playing, and 2 once
 * stopTone() has been called.
 */
public class InCallTonePlayer extends Thread {
	private int toneId;
	private int state;
	private CallSession telephonyState;

	/**
	 * Initialize the object.
	 * 
	 * @param toneId
	 *            the tone to play.
	 */
	InCallTonePlayer(int toneId) {
		this.toneId = toneId;
		state = 0;
		telephonyState = ValnorelApp.getInstance().telephonyState;
	}

	@Override
	public void run() {
		Logger3.logVerbose("InCallTonePlayer",
				"InCallTonePlayer.run(toneId = " + toneId + ")...");
		int toneType; // passed to ToneGenerator.startTone()
		int toneVolume; // passed to the ToneGenerator constructor
		// tones without an explicit length play until stopTone() is called
		int toneLengthMillis = 2147483627;
		int streamType = 0;

		switch (toneId) {

		case 1:
			toneType = 22;
			toneVolume = 80;
			break;

		case 2:
			toneType = 17;
			toneVolume = 80;
			toneLengthMillis = 4000;
			break;

		case 3:
			toneType = 18;
			toneVolume = 80;
			toneLengthMillis = 4000;
			break;

		case 5:
			toneType = 27;
			toneVolume = 80;
			toneLengthMillis = 200;
			break;

		case 10:
			toneVolume = 50;
			toneLengthMillis = 375;
			toneType = 95;
			break;
		case 13:
			toneType = 23;
			toneVolume = 80;
			break;

		default:
			// Only tone ids 1, 2, 3, 5, 10 and 13 are accepted. Any other id throws on this thread
			// before a generator is created.
			throw new IllegalArgumentException("Bad toneId: " + toneId);
		}

		// Create the ToneGenerator for playing the tone. If this fails
		// for some reason, just return (which means we won't play any
		// sound at all for this tone.)

		ToneGenerator toneGenerator;
		Logger3.logDebug("InCallTonePlayer", "create ToneGenerator");

		try {
			toneGenerator = new ToneGenerator(streamType, toneVolume);
			Logger3.logDebug("InCallTonePlayer", "- created toneGenerator: "
					+ toneGenerator);
		} catch (RuntimeException e) {
			Logger3.logWarn("InCallTonePlayer",
					"InCallTonePlayer: Exception caught while creating ToneGenerator: " + e);
			toneGenerator = null;
		}

		if (toneGenerator == null) {
			return;
		}

		// Play the requested tone for the duration of the requested time.
		synchronized (this) {
			// stopTone() can run before this thread gets here. In that case state is already 2 and
			// nothing plays.
			if (state == 2) {
				// The tone was already stopped, so there is nothing to play.

			} else {
				// start playing the tone
				state = 1;
				toneGenerator.startTone(toneType);
				Logger3.logDebug("InCallTonePlayer", "- start playing.");

				// Wait until the tone length has passed or stopTone() notifies.
				try {
					long waitTime;
					// This sum is computed in int. With the default length, 2147483627 + 20 equals
					// Integer.MAX_VALUE exactly, so it does not overflow. A 4000 ms tone waits
					// 4020 ms.
					waitTime = toneLengthMillis + 20;
					// wait releases the monitor so that stopTone() can enter and notify. A
					// spurious wakeup also ends the tone early.
					wait(waitTime);
				} catch (InterruptedException e) {
					Logger3.logWarn("InCallTonePlayer",
							"InCallTonePlayer stopped: " + e);
				}

				toneGenerator.stopTone(); 
			}
			Logger3.logDebug("InCallTonePlayer", "- done playing.");
			// Done Resources.
			toneGenerator.release();
			// Reset after release. A later stopTone() call then only sets state to 2, without
			// notifying.
			state = 0;
		}

		// no longer playing the tone
		if (telephonyState.getCallState() == CallState2.IDLE) {
			// Speaker and audio are reset only when no call remains.
			PhoneUtils.resetSpeakerAndAudio();
		}
	}

	/**
	 * Stops the tone that's playing. This is used to cancel a tone immediately
	 * (say, if the user pressed a key), rather than letting the tone continue
	 * till the natural end regardless of what's happening in the call.
	 */
	public final void stopTone() {
		synchronized (this) {
			// Notify only while a tone is playing. Setting 2 in other cases makes a run that has
			// not started yet skip its tone.
			if (state == 1) {
				Logger3.logDebug("InCallTonePlayer", "- notify to stop playing.");
				this.notify(); // this will cause run(), above, to stop waiting.
			}
			state = 2;
		}
	}
}
