/*
 * Shows the video call preferences: a bitrate entry that opens a dialog, and a camera capture
 * options category. onCreate loads the default shared preferences, hands the bitrate entry to a
 * BitrateDialogClickListener that receives this activity, and disables the capture category when
 * no video codec is licensed. The static getters and setters take the activity as a parameter, so
 * code outside the class can store and read the dialog, the seek bar, the value text and the
 * buttons, and each setter returns the value it stored. formatBitrate turns a bit-per-second value
 * into the label text.
 */
package com.valnorel.android.ui.preferences;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import valnorel.BitrateDialogClickListener;
import valnorel.CodecLicense;

/**
 * UI for user to modify the video call preferences.
 *
 */
public class VideoPreferences extends ValnorelPreferenceActivity {
    /**
     * Shared preferences to be retrieved and stored into.
     */
    private SharedPreferences prefs;
    /**
     * The popup dialog showing up when dealing with the bitrate.
     */
    private Dialog bitrateDialog;
    /**
     * Text showing the bitrate selected in the {@link android.widget.SeekBar}.
     */
    private TextView bitrateValueText;
    /**
     * The {@link android.widget.SeekBar} through which the bitrate is set.
     */
    private SeekBar bitrateSeekBar;
    /**
     * The video call bitrate {@link android.preference.Preference}.
     */
    private Preference bitratePreference;
    /**
     * OK button from bitrateDialog.
     */
    private Button okButton;
    /**
     * The camera preference category menu.
     * (UI List)
     */
    private PreferenceCategory captureOptionsCategory;
    /**
     * Cancel button from bitrateDialog;
     * (UI Button)
     */
    private Button cancelButton;

    public static Dialog getBitrateDialog(VideoPreferences preferences) {
        return preferences.bitrateDialog;
    }

    /**
     * The setter returns its argument, so a caller can store and use the dialog in one expression.
     */
    public static Dialog setBitrateDialog(VideoPreferences preferences, Dialog dialog) {
        preferences.bitrateDialog = dialog;
        return dialog;
    }

    public static Button setOkButton(VideoPreferences preferences, Button button) {
        preferences.okButton = button;
        return button;
    }

    public static SeekBar setBitrateSeekBar(VideoPreferences preferences, SeekBar seekBar) {
        preferences.bitrateSeekBar = seekBar;
        return seekBar;
    }

    public static TextView setBitrateValueText(VideoPreferences preferences, TextView textView) {
        preferences.bitrateValueText = textView;
        return textView;
    }

    public static Button setCancelButton(VideoPreferences preferences, Button button) {
        preferences.cancelButton = button;
        return button;
    }

    public static TextView getBitrateValueText(VideoPreferences preferences) {
        return preferences.bitrateValueText;
    }

    public static SeekBar getBitrateSeekBar(VideoPreferences preferences) {
        return preferences.bitrateSeekBar;
    }

    public static SharedPreferences getPrefs(VideoPreferences preferences) {
        return preferences.prefs;
    }

    public static Button getOkButton(VideoPreferences preferences) {
        return preferences.okButton;
    }

    /**
     * Formats a bitrate given in bits per second as Kbits, or as Mbits from 1000 Kbits up.
     */
    public static String formatBitrate(int bitrate) {
        // Integer division drops the remainder, so 999999 gives 999 and the label "999 Kbits".
        // From 1000 Kbits up, the value is divided as a double: 1500000 gives "1.5 Mbits" and
        // 2000000 gives "2.0 Mbits".
        int kbits = bitrate / 1000;
        return kbits < 1000 ? String.valueOf(kbits) + " Kbits" : String.valueOf(kbits / 1000.0) + " Mbits";
    }

    public static Button getCancelButton(VideoPreferences preferences) {
        return preferences.cancelButton;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void initComponents() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void applyPreferenceValue(
            final SharedPreferences sharedPreferences, final String key) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getPreferenceXml() {
        return R.xml.video_preferences;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the application instance as the context. The default shared preferences belong to
        // the package, so this is the same store that the activity's own context would return.
        prefs = PreferenceManager.getDefaultSharedPreferences(ValnorelApp.getInstance());

        bitratePreference = findPreference(
                getString(R.string.pref_key_video_bitrate));
        // The bitrate entry opens its dialog through a listener object, which receives this
        // activity so it can fill the dialog fields through the static setters.
        bitratePreference.setOnPreferenceClickListener(new BitrateDialogClickListener(this));
        
        captureOptionsCategory = (PreferenceCategory)findPreference(
                getString(R.string.pref_key_video_capture_options));
        // Without a video codec, the whole capture category is disabled, and so are all the
        // preferences inside it.
        if (!CodecLicense.isVideoCodecAvailable()) {
            captureOptionsCategory.setEnabled(false);
        }
    }
}
