/*
 * Builds the audio settings screen and adapts it to the device. It disables or hides options the
 * platform version or hardware cannot use, and forces the second audio driver on API levels below
 * 9 and on listed devices. Driver and resampler changes go straight to the VoIP engine through
 * onPreferenceChange. Echo cancellation, gain control, noise suppression and proximity keys are
 * applied in applyPreferenceValue, and engine ConfigExceptions are logged and reported instead of
 * thrown. Speaker gain is edited in a dialog whose seek bar position is the stored gain plus 20,
 * and that dialog and its views are exposed through static accessors.
 */
package com.valnorel.android.ui.preferences;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import valnorel.AudioDialogDismissListener;
import valnorel.AudioPreferenceClickListener;
import valnorel.ConfigException;
import valnorel.PhoneUtils;
import valnorel.SdkVersion;
import valnorel.SpeakerGainSaveListener;
import valnorel.SpeakerGainSeekBarListener;
import valnorel.VoipContext;

public class AudioPreferences extends ValnorelPreferenceActivity implements
    Preference.OnPreferenceChangeListener {

    private SharedPreferences sharedPreferences;
    private final ValnorelApp app = ValnorelApp.getInstance();
    /**
     * Pairs of manufacturer and model, compared case-insensitively with Build.MANUFACTURER and
     * Build.MODEL. A model of "all" matches every model from that manufacturer.
     */
    private static final String[][] knownAudioDriverDevices = { { "TCT", "all" },
            { "MOTOROLA", "XT914" },
            { "MOTOROLA", "XT915" },
            { "MOTOROLA", "XT916" },
            { "MOTOROLA", "XT917" },
            { "MOTOROLA", "XT918" },
            { "MOTOROLA", "XT919" },
            { "MOTOROLA", "XT920" },
            { "MOTOROLA", "XT922" },
            { "MOTOROLA", "mb860" },
            { "MOTOROLA", "mb870" },
            { "HTC", "One_M8" } };
    private ListPreference audioDriverPreference;
    private CheckBoxPreference resamplerPreference;
    private CheckBoxPreference callVibrationPreference;
    private Preference speakerGainPreference;
    private Dialog speakerGainDialog;
    private TextView speakerGainValueView;
    private SeekBar speakerGainSeekBar;
    private Button okButton;
    private Button cancelButton;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // The store is the default shared preferences of the application instance, and the speaker
        // gain is read from it both here and in the dialog.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ValnorelApp
                .getInstance());

        // disable the proximity sensor option for devices that don't support it
        if (!ValnorelApp.isProximitySupported()) {
            final CheckBoxPreference dps = (CheckBoxPreference) this
                    .findPreference(this.getText(R.string.pref_key_disable_proximity_sensor));
            // The option stays on screen but greyed out, keeping whatever value it already had.
            dps.setEnabled(false);
        }

        // list preference for the audio driver
        audioDriverPreference = (ListPreference) findPreference
                (getString(R.string.pref_key_audio_driver));
        if (audioDriverPreference != null) {
            // Below API 9 the driver is fixed at index 1 and no change listener is attached, so
            // the engine is never told about a driver change from this screen.
            if (SdkVersion.isBelowApi9()) {
                // only the second driver is allowed here
                audioDriverPreference.setValueIndex(1);
                audioDriverPreference.setEnabled(false);
            }
            else {
                audioDriverPreference.setOnPreferenceChangeListener(this);
            }

            // known devices get the second driver
            for (String[] knownAudioDevice : knownAudioDriverDevices) {
                // For example, manufacturer "motorola" with model "xt915" matches, and any TCT
                // device matches through "all". On a match, setValueIndex(1) stores that entry
                // each time the screen is created. It does not pass through onPreferenceChange.
                if (Build.MANUFACTURER.equalsIgnoreCase(knownAudioDevice[0])
                        && (Build.MODEL.equalsIgnoreCase(knownAudioDevice[1])
                        || knownAudioDevice[1].equalsIgnoreCase("all"))) {
                    audioDriverPreference.setValueIndex(1);
                }
            }

            rememberSummary(audioDriverPreference, getString(R.string.audio_driver_notice));

            updateSummaries();
        }

        // check-box for resampler
        resamplerPreference = (CheckBoxPreference) findPreference
                (getString(R.string.pref_key_resampler_reduce_cpu_usage));

        if (resamplerPreference != null) {
            resamplerPreference.setOnPreferenceChangeListener(this);
            // hide resampler unless the device sample rate is 44100 or 48000
            if (44100 != VoipContext.getInstance().getDeviceSampleRate() &&
                    48000 != VoipContext.getInstance().getDeviceSampleRate()) {
                PreferenceCategory preferenceCategory = (PreferenceCategory) findPreference
                        (getString(R.string.pref_key_audio_latency));
                preferenceCategory.removePreference(resamplerPreference);
            }
        }

        // disable call vibration on older Android versions
        callVibrationPreference = (CheckBoxPreference) findPreference(getString(R.string
                .pref_key_call_vibration));
        // Below API 16 the vibration option is greyed out and given an explanatory summary. On
        // newer versions it is left as declared in the XML.
        if (SdkVersion.isBelowApi16()) {
            if (callVibrationPreference != null) {
                callVibrationPreference.setEnabled(false);
                rememberSummary(callVibrationPreference, getString(R.string.call_vibrate_notice));
                updateSummaries();
            }
        }

        speakerGainPreference = findPreference(getString(R.string.pref_key_set_speaker_gаin));
        speakerGainPreference.setOnPreferenceClickListener(new AudioPreferenceClickListener(this));
        // The summary shows the stored gain. The stored value, 0 when absent, plus 20 is passed to
        // formatSpeakerGain, which subtracts 20 again. So a stored -6 displays as -6 followed by
        // the unit string.
        speakerGainPreference.setSummary(formatSpeakerGain(sharedPreferences.getInt(
                "speaker_g\u0430in", 0) + 20));
    }

    /**
     * The preference is compared by identity with the fields set in onCreate, and any other
     * preference does nothing. Returning true always lets the new value be saved, even when the
     * engine call threw.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference == audioDriverPreference) {
            VoipContext context = VoipContext.getInstance();
            // The list value arrives as a String holding the driver number and is parsed to an int
            // before it goes to the engine.
            int value = Integer.parseInt((String) newValue);
            try {
                context.g6(value, 0, 0);
                context.g7();
            }
            catch (final ConfigException e) {
                PhoneUtils.logAndReport("AudioPreferences", e);
            }
        }
        else if (preference == resamplerPreference) {
            VoipContext context = VoipContext.getInstance();
            // The checkbox value maps to an engine integer: true gives 4 and false gives 3.
            // toString() lets a Boolean or a String value both parse.
            int value = Boolean.valueOf(newValue.toString()) ? 4 : 3;
            try {
                context.g9(value);
            }
            catch (final ConfigException e) {
                PhoneUtils.logAndReport("AudioPreferences", e);
            }
        }

        return true;
    }

    @Override
    final protected void initComponents() {
    }

    @Override
    final protected void applyPreferenceValue(SharedPreferences sharedPreferences, String key) {
        final VoipContext engine = VoipContext.getInstance();

        try {
            if (key.equals(
                    this.getText(R.string.pref_key_echo_cancellation).toString())) {
                final boolean enabled = sharedPreferences.getBoolean(key, true);
                engine.p1(enabled);
            }
            else if (key.equals(
                    this.getText(R.string.pref_key_automatic_gain_control).toString())) {
                final boolean enabled = sharedPreferences.getBoolean(key, true);
                engine.G2(enabled);
            }
            else if (key.equals(
                    this.getText(R.string.pref_key_noise_suppression).toString())) {
                final boolean enabled = sharedPreferences.getBoolean(key, true);
                engine.G3(enabled);
            }
            else if (key.equals(
                    this.getText(R.string.pref_key_resampler_reduce_cpu_usage).toString())) {
                sharedPreferences.getBoolean(key, false);
            }
        }
        catch (final ConfigException e) {
            PhoneUtils.logAndReport("AudioPreferences", e);
        }

        if (key.equals(
                this.getText(R.string.pref_key_disable_proximity_sensor).toString())) {
            // The stored option means "disable", so the app flag is its inverse. An absent key
            // counts as not disabled, which leaves the sensor enabled.
            app.proximitySensorEnabled = !sharedPreferences.getBoolean(key, false);
        }
    }

    @Override
    public final int getPreferenceXml() {
        return R.xml.audio_preferences;
    }

    public static void showSpeakerGainDialog(final AudioPreferences audioPreferences) {
        // A new dialog is built on every call, and it and its views are stored in the activity's
        // fields, replacing earlier ones. Touching outside or pressing back closes it.
        audioPreferences.speakerGainDialog = new Dialog(audioPreferences);
        audioPreferences.speakerGainDialog.setContentView(R.layout.set_speaker_gain_dialog);
        audioPreferences.speakerGainDialog.setTitle(audioPreferences.getString(R.string
                .pref_label_set_speaker_gаin));
        audioPreferences.speakerGainDialog.setCanceledOnTouchOutside(true);
        audioPreferences.speakerGainDialog.setCancelable(true);
        audioPreferences.speakerGainSeekBar = (SeekBar)audioPreferences.speakerGainDialog
                .findViewById(R.id.speaker_gain_seekbar);
        audioPreferences.speakerGainSeekBar
                .setOnSeekBarChangeListener(new SpeakerGainSeekBarListener(audioPreferences));
        final int speakerGain = audioPreferences.sharedPreferences.getInt(
                "speaker_g\u0430in", 0);
        audioPreferences.speakerGainValueView = (TextView)audioPreferences.speakerGainDialog
                .findViewById(R.id.speaker_gain_value);
        // the seek bar position is the stored gain offset by 20
        audioPreferences.speakerGainValueView.setText(audioPreferences.formatSpeakerGain
                (speakerGain + 20));
        // A stored gain of 0 puts the thumb at 20, and a stored -20 puts it at 0.
        audioPreferences.speakerGainSeekBar.setProgress(speakerGain + 20);

        audioPreferences.okButton = (Button)audioPreferences.speakerGainDialog
                .findViewById(R.id.okButton);
        // Saving is handled by SpeakerGainSaveListener and cancelling by
        // AudioDialogDismissListener, both built with this activity.
        audioPreferences.okButton.setOnClickListener(new SpeakerGainSaveListener(audioPreferences));

        audioPreferences.cancelButton = (Button)audioPreferences.speakerGainDialog
                .findViewById(R.id.cancelButton);
        audioPreferences.cancelButton.setOnClickListener(
                new AudioDialogDismissListener(audioPreferences));
        audioPreferences.speakerGainDialog.show();
    }

    public static Dialog getSpeakerGainDialog(AudioPreferences kp) {
        return kp.speakerGainDialog;
    }


    public static Preference getSpeakerGainPreference(AudioPreferences kp) {
        return kp.speakerGainPreference;
    }

    public static SharedPreferences getPreferencesStore(AudioPreferences kp) {
        return kp.sharedPreferences;
    }

    /**
     * Takes a seek-bar position, not a stored gain: position 25 yields "5" followed by the unit
     * string. String concatenation turns the int into text.
     */
    private String formatSpeakerGain(int gain) {
        return gain - 20 + getString(R.string.speaker_gаin_db_value);
    }

    /**
     * Exposes formatSpeakerGain outside the class, with the same position-based argument.
     */
    public static String getSpeakerGainText(AudioPreferences kp, int gain) {
        return kp.formatSpeakerGain(gain);
    }

    public static SeekBar getSpeakerGainSeekBar(AudioPreferences kp) {
        return kp.speakerGainSeekBar;
    }

    public static TextView getSpeakerGainValueView(AudioPreferences kp) {
        return kp.speakerGainValueView;
    }
}
