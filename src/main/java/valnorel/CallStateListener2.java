/*
 * Watches the platform's cellular call state and fits it around the app's own calls held in
 * CallSession. When a cellular call rings while app calls exist, it saves the ringer mode,
 * silences the ringer and starts an in-call tone. When the line goes off-hook, it passes the
 * active app call to PhoneUtils.handleCall and flags a cellular call as active. On idle, it
 * restores the saved ringer mode, calls PhoneUtils.handleCurrentCall when needed and stops the
 * tone. startListening and stopListening register and unregister this listener with
 * TelephonyManager.
 */
package valnorel;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;

public class CallStateListener2 extends PhoneStateListener {

    private ValnorelApp app;
    private CallSession telephonyState;
    private AudioManager audioManager;
    /**
     * Ringer mode from before this listener silenced the ringer, or null when nothing is saved.
     * The null check on RINGING keeps a second ring from overwriting the real mode with the silent
     * one.
     */
    private Integer savedRingerMode = null;
    /**
     * Set when OFFHOOK hands an app call to handleCall. IDLE calls handleCurrentCall only while
     * this flag and the session's GSM-active flag are both set, then clears this flag.
     */
    private boolean pendingUnmute = false;
    /**
     * Lets repeated startListening calls register only once, while stopListening always
     * unregisters and resets it.
     */
    private boolean listening = false;
    private TelephonyManager telephonyManager;
    private InCallTonePlayer tonePlayer;

    public CallStateListener2(ValnorelApp parent){

        app = parent;
        telephonyState = app.telephonyState;
        audioManager = (AudioManager)app.getSystemService(Context.AUDIO_SERVICE);
        telephonyManager = (TelephonyManager)app.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public final void startListening(){

        if (!listening){
            telephonyManager.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
            listening = true;
        }
    }

    public final void stopListening(){
    	
        telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE); 
        listening = false;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        
        if (state == TelephonyManager.CALL_STATE_IDLE && savedRingerMode != null) {
            audioManager.setRingerMode(savedRingerMode);
            savedRingerMode = null;
        }

        // Events that arrive while either check fails are ignored, except that IDLE still
        // restores a saved ringer mode.
        if (PhoneUtils.isValnorelRunning() && PollEventsService.isRunning()) {
            
            // Both flags are read before the switch, so IDLE tests the GSM-active value from
            // before setGsmCallActive(false) clears it.
            boolean hasCalls = telephonyState.hasCalls();
            boolean muteCall = telephonyState.isGsmCallActive();
            
            try {
                switch (state) {
                
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        
                        if (hasCalls) {
                                
                            PhoneUtils.handleCall(telephonyState.getActiveCall().getHandle());
                            telephonyState.setGsmCallActive(true);
                            pendingUnmute = true;
                        }
                    
                        stopTonePlayer();
                        break;

                    case TelephonyManager.CALL_STATE_RINGING:
                        
                        if (hasCalls) {
                                
                            if(savedRingerMode == null) {
                                savedRingerMode = audioManager.getRingerMode();
                                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                            }
                            
                            
                            // Tone id 1 has no fixed length in InCallTonePlayer, so it keeps
                            // playing until stopTonePlayer runs on OFFHOOK or IDLE.
                            tonePlayer = new InCallTonePlayer(1);
                            tonePlayer.start();
                        }
                        
                        break;

                    case TelephonyManager.CALL_STATE_IDLE:
                        if (muteCall && pendingUnmute) {
                            PhoneUtils.handleCurrentCall();
                            pendingUnmute = false;
                        }
                        
                        telephonyState.setGsmCallActive(false);

                        stopTonePlayer();
                        break;
                }
            } catch (CallStateException ex) {
            }
        }
    }
    
    /**
     * Stops the current tone player and drops the reference. It does nothing when no player
     * exists.
     */
    private void stopTonePlayer() {
        
        if(tonePlayer != null) {
            tonePlayer.stopTone();
            tonePlayer = null;
        }
    }
}
