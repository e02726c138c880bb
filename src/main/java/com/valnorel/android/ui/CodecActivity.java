/*
 * Lets the user reorder audio or video codecs in a drag list and save that order. onCreate reads
 * codec_type and loads codecs from a parcelled list, an account's codecs, or the general codecs;
 * for IAX accounts it lists only the narrow codec names and sets the wide ones aside. The drop
 * listener and save button listener are built with this activity and reach it through the static
 * accessors. save writes each row's position as its order, reloads VoipContext settings and
 * codecs, then finishes. Two static helpers copy a codec's fields into an AudioAccountCodec or a
 * CodecRecord.
 */
package com.valnorel.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.vtalk.android.app.R;
import com.valnorel.android.common.model.ParcelEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import valnorel.AbstractCodec;
import valnorel.AppDatabase;
import valnorel.Logger3;
import valnorel.AudioAccountCodec;
import valnorel.AudioAccountCodecColumns;
import valnorel.BaseListActivity;
import valnorel.CloseClickListener;
import valnorel.CodecBase;
import valnorel.CodecColumns;
import valnorel.CodecDropListener;
import valnorel.CodecListAdapter;
import valnorel.CodecRecord;
import valnorel.CodecSaveClickListener;
import valnorel.ContactLookupException;
import valnorel.DropListener;
import valnorel.PhoneUtils;
import valnorel.Protocol;
import valnorel.VoipContext;

public class CodecActivity extends BaseListActivity {
    private CodecListAdapter codecAdapter;
    private Button saveButton;
    private Button cancelButton;
    /**
     * Assigned in onCreate; save relies on it being set.
     */
    private AppDatabase database;
    /**
     * For IAX accounts only codecs whose enum name matches one of these names are listed. Names
     * matching wideCodecNames are held in selectedWideCodecs instead.
     */
    private String[] narrowCodecNames = {"CODEC_GSM", "CODEC_PCMU", "CODEC_PCMA", "CODEC_G729",
            "CODEC_SPEEX_NARROW", "CODEC_iLBC_30"};
    private String[] wideCodecNames = {"CODEC_OPUS_WIDE", "CODEC_G722", "CODEC_G726", "CODEC_SPEEX_WIDE", "CODEC_SPEEX_ULTRA",
        "CODEC_OPUS_NARROW", "CODEC_OPUS_SUPER", "CODEC_OPUS_FULL"};
    /**
     * Filled only when the account type is IAX; stays empty for every other case.
     */
    private List<CodecBase> selectedWideCodecs = new ArrayList<CodecBase>();

    /**
     * Attached to the TouchListView at the end of onCreate.
     */
    public DropListener dropListener = new CodecDropListener(this);

    public static CodecListAdapter getCodecAdapter(CodecActivity codecActivity) {
        return codecActivity.codecAdapter;
    }

    public static Button getSaveButton(CodecActivity codecActivity) {
        return codecActivity.saveButton;
    }

    /**
     * The cast means codecEntry must be an AbstractCodec or a ClassCastException is thrown. The
     * common fields come from the CodecBase view and accountId, codecConfId, enumName, isActive
     * and isEnabled from the AbstractCodec view.
     */
    public static AudioAccountCodec toCodecEntry(CodecBase codecEntry) {
        AbstractCodec codec = (AbstractCodec) codecEntry;
        AudioAccountCodec accountCodecEntry = new AudioAccountCodec(Objects.requireNonNull(new AudioAccountCodecColumns()));
        accountCodecEntry.id = codecEntry.id;
        accountCodecEntry.accountId = codec.accountId;
        accountCodecEntry.codecConfId = codec.codecConfId;
        accountCodecEntry.rowCount = codecEntry.rowCount;
        accountCodecEntry.label = codecEntry.label;
        accountCodecEntry.enumName = codec.enumName;
        accountCodecEntry.isActive = codec.isActive;
        accountCodecEntry.isEnabled = codec.isEnabled;
        accountCodecEntry.name = codecEntry.name;
        accountCodecEntry.order = codecEntry.order;

        return accountCodecEntry;
    }

    public static List getSelectedWideCodecs(CodecActivity codecActivity) {
        return codecActivity.selectedWideCodecs;
    }

    /**
     * Copies the same ten fields as toCodecEntry, into a CodecRecord instead.
     */
    public static CodecRecord toCodecRecord(CodecBase codecEntry) {
        AbstractCodec codec = (AbstractCodec) codecEntry;
        CodecRecord codecRecord = new CodecRecord(Objects.requireNonNull(new CodecColumns()));
        codecRecord.id = codecEntry.id;
        codecRecord.accountId = codec.accountId;
        codecRecord.codecConfId = codec.codecConfId;
        codecRecord.rowCount = codecEntry.rowCount;
        codecRecord.label = codecEntry.label;
        codecRecord.enumName = codec.enumName;
        codecRecord.isActive = codec.isActive;
        codecRecord.isEnabled = codec.isEnabled;
        codecRecord.name = codecEntry.name;
        codecRecord.order = codecEntry.order;

        return codecRecord;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.codec_list);

        saveButton = (Button) findViewById(R.id.saveButton);
        // Save starts disabled; getSaveButton exposes the button so it can be enabled later.
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(new CodecSaveClickListener(this));

        cancelButton = (Button) findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new CloseClickListener(this));

        database = AppDatabase.getInstance();
        // The list view declared in codec_list must be a TouchListView, or this cast throws.
        final TouchListView tlv = (TouchListView) getListView();

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // Only "audio_codec" and "video_codec" build an adapter; any other value leaves the list
        // empty but still sets the drop listener.
        String codecType = intent.getStringExtra("codec_type");
        if (codecType == null) {
            finish();
            return;
        }

        if (codecType.equals("audio_codec")) {
            List<CodecBase> codecList = null;
            // Source order: an explicit parcelled list wins, then the account's codecs, then the
            // general codecs.
            if (intent.hasExtra("com.vtalk.android.ui.CodecActivity.CodecEntryList")) {
                ParcelEntry parcelEntry = intent.getParcelableExtra("com.vtalk.android.ui.CodecActivity.CodecEntryList");
                codecList = parcelEntry.getList();
            } else if (intent.hasExtra("account_id")) {
                int accountId = intent.getIntExtra("account_id", -1);
                codecList = database.getAccountAudioCodecs(accountId);
            } else {
                codecList = database.getGeneralAudioCodecs();
            }

            // The IAX filter keeps codecList order. Example: [CODEC_G722, CODEC_PCMU,
            // CODEC_OPUS_WIDE] gives a shown list of [CODEC_PCMU] and selectedWideCodecs
            // [CODEC_G722, CODEC_OPUS_WIDE]; names in neither array are dropped entirely.
            if (intent.hasExtra("account_type") && intent.getStringExtra("account_type").equals(Protocol.PROTO_IAX.toString())) {
                List<CodecBase> narrowCodecList = new ArrayList<CodecBase>();

                for (int i = 0; i < codecList.size(); i++) {
                    for (int j = 0; j < narrowCodecNames.length; j++) {
                        if (((AbstractCodec) codecList.get(i)).enumName.equals(narrowCodecNames[j])) {
                            narrowCodecList.add(codecList.get(i));
                        }
                    }
                }

                for (int i = 0; i < codecList.size(); i++) {
                    for (int j = 0; j < wideCodecNames.length; j++) {
                        if (((AbstractCodec) codecList.get(i)).enumName.equals(wideCodecNames[j])) {
                            selectedWideCodecs.add(codecList.get(i));
                        }
                    }
                }
                // From here only the narrow codecs reach the adapter.
                codecList = narrowCodecList;
            }

            codecAdapter = new CodecListAdapter(this, getApplicationContext(), codecList);
            setListAdapter(codecAdapter);
        }

        // A separate if rather than else if, but codecType cannot equal both strings, so at most
        // one branch builds an adapter.
        if (codecType.equals("video_codec")) {
            List<CodecBase> codecList = null;
            if (intent.hasExtra("com.vtalk.android.ui.CodecActivity.CodecEntryList")) {
                ParcelEntry parcelEntry = intent.getParcelableExtra("com.vtalk.android.ui.CodecActivity.CodecEntryList");
                codecList = parcelEntry.getList();
            } else if (intent.hasExtra("account_id")) {
                int accountId = intent.getIntExtra("account_id", -1);
                codecList = database.getAccountVideoCodecs(accountId);
            } else {
                codecList = database.getGeneralVideoCodecs();
            }

            codecAdapter = new CodecListAdapter(this, getApplicationContext(), codecList);
            setListAdapter(codecAdapter);
        }

        // Attached whatever the codec type, so dragging reorders through CodecDropListener.
        tlv.setDropListener(dropListener);
    }

    /**
     * Each row's order becomes its 1-based position, so the third row is saved with order 3.
     * Updates go to "general_codec" keyed by "codec_id"; a failed update is logged and the loop
     * continues.
     */
    public final void save() {
        int codecCnt = codecAdapter.getCount();
        for (int i = 0; i < codecCnt; ++i) {
            CodecBase codecEntry = codecAdapter.getItem(i);
            codecEntry.order = i + 1;
            if (!database.updateCodec((AbstractCodec) codecEntry, "general_codec", "codec_id"))
                Logger3.logError("CodecActivity", "Cannot update codec!");
        }

        final VoipContext voipContext = VoipContext.getInstance();
        // The settings and codec reload picks up the new order; a ContactLookupException is
        // reported, and the finally block closes the screen whether or not the reload succeeded.
        try {
            voipContext.reloadSettings();
            voipContext.initCodecs();
        } catch (ContactLookupException e1) {
            PhoneUtils.logAndReport("CodecActivity", e1);
        } finally {
            finish();
        }
    }

    /**
     * True when at least one codec is both active and enabled; an empty adapter gives false. The
     * |= keeps scanning after the first match.
     */
    public final boolean hasEnabledCodecs() {
        boolean enabledCodecs = false;
        for (int i = 0, codecCnt = codecAdapter.getCount(); i < codecCnt; ++i) {
            AbstractCodec codecEntry = (AbstractCodec) codecAdapter.getItem(i);
            enabledCodecs |= (codecEntry.isActive && codecEntry.isEnabled);
        }

        return enabledCodecs;
    }
}
