/*
 * Background thread that starts itself when constructed and then, without end, copies 16-bit mono
 * microphone audio at 44100 Hz straight to a streaming player on the music stream.
 */
package valnorel;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

public class AudioLoopback extends Thread {

	private AudioRecord recorder;
	private AudioTrack player;
	private int sampleRate = 44100;
	/**
	 * Declared after sampleRate, so the initializer sees 44100 and not 0. The size is in bytes:
	 * for example, 3584 bytes hold 1792 16-bit samples, about 41 ms of audio.
	 */
	private int recBufferSize = AudioRecord.getMinBufferSize(sampleRate,
			AudioFormat.CHANNEL_CONFIGURATION_MONO,
			AudioFormat.ENCODING_PCM_16BIT);

	private int playBufferSize = AudioTrack.getMinBufferSize(sampleRate,
			AudioFormat.CHANNEL_CONFIGURATION_MONO,
			AudioFormat.ENCODING_PCM_16BIT);
	private byte[] buffer;

	public AudioLoopback() {
		Logger3.logVerbose("Softphone:AudioTest", "Buffer size:" + recBufferSize);
		Logger3.logVerbose("Softphone:AudioTest", "Buffer2 size:" + playBufferSize);
		recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
				AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT, recBufferSize);

		player = new AudioTrack(
				AudioManager.STREAM_MUSIC,
				sampleRate,
				AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT,
				playBufferSize,
				AudioTrack.MODE_STREAM);

		buffer = new byte[recBufferSize];
		// Called last, so run() finds the recorder, player and buffer already built.
		this.start();
	}

	@Override
	public void run() {
		int result = 0;
		recorder.startRecording();
		player.play();
		while (true) {
			// Blocks until a buffer's worth of audio is read. The negative error codes below are
			// only logged, and the loop goes on.
			result = recorder.read(buffer, 0, recBufferSize);

			if (result == AudioRecord.ERROR_INVALID_OPERATION)
				Logger3.logVerbose("Softphone:AudioTest", "Error invalid operation");

			if (result == AudioRecord.ERROR_BAD_VALUE)
				Logger3.logVerbose("Softphone:AudioTest", "Error bad value");

			player.write(buffer, 0, recBufferSize);
		}
	}
}
