/*
 * Parcels an ordered list of codecs. Each codec is written with a leading kind tag, so readCodec
 * can build the same concrete class on the other side. Every codec writes the CodecBase fields.
 * Tagged codecs then add the AbstractCodec fields. writeCodec and readCodec must keep the same
 * field order, and createFromParcel relies on the count that writeToParcel writes first.
 */
package com.valnorel.android.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import valnorel.AbstractCodec;
import valnorel.AudioAccountCodec;
import valnorel.AudioAccountCodecColumns;
import valnorel.CodecBase;
import valnorel.CodecColumns;
import valnorel.CodecRecord;
import valnorel.GeneralCodec;
import valnorel.GeneralCodecColumns;

/**
 * A codec list in its order, carried between the codec screen and the account editors
 * ("com.vtalk.android.ui.CodecActivity.CodecEntryList"). Each codec comes back as the kind it
 * was: an account audio codec, an account video codec or a general codec.
 */
public class ParcelEntry implements Parcelable {
    /**
     * Kind tags written ahead of each codec. KIND_BASE marks a codec that carries only the
     * CodecBase fields.
     */
    private static final int KIND_BASE = 0;
    private static final int KIND_AUDIO = 1;
    private static final int KIND_VIDEO = 2;
    private static final int KIND_GENERAL = 3;

    /**
     * The getters below return this same live list, so changes made by a caller show in what is
     * later parcelled.
     */
    private final ArrayList<CodecBase> entries;

    public static final Parcelable.Creator<ParcelEntry> CREATOR = new Parcelable.Creator<ParcelEntry>() {
        @Override
        public ParcelEntry createFromParcel(Parcel in) {
            final ParcelEntry entry = new ParcelEntry();
            // The count written by writeToParcel says how many tagged codecs follow.
            final int count = in.readInt();
            for (int i = 0; i < count; i++) {
                entry.entries.add(readCodec(in));
            }
            return entry;
        }

        @Override
        public ParcelEntry[] newArray(int size) {
            return new ParcelEntry[size];
        }
    };

    public ParcelEntry() {
        entries = new ArrayList<CodecBase>();
    }

    public ParcelEntry(ArrayList<CodecBase> codecs) {
        // Copies the list given, so later changes to the caller's list do not reach this entry.
        entries = new ArrayList<CodecBase>(codecs);
    }

    public final void addAudioCodec(AudioAccountCodec codec) {
        entries.add(codec);
    }

    public final void addVideoCodec(CodecRecord codec) {
        entries.add(codec);
    }

    public final List<CodecBase> getList() {
        return entries;
    }

    public final ArrayList<CodecBase> getEntryList() {
        return entries;
    }

    public final ArrayList<CodecBase> getEntries() {
        return entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(entries.size());
        for (CodecBase codec : entries) {
            writeCodec(out, codec);
        }
    }

    private static void writeCodec(Parcel out, CodecBase codec) {
        // The first instanceof test that matches picks the tag, so a class matching more than one
        // test gets the earlier one. Anything unmatched is written as KIND_BASE.
        int kind = KIND_BASE;
        if (codec instanceof AudioAccountCodec) {
            kind = KIND_AUDIO;
        } else if (codec instanceof CodecRecord) {
            kind = KIND_VIDEO;
        } else if (codec instanceof GeneralCodec) {
            kind = KIND_GENERAL;
        }
        out.writeInt(kind);
        out.writeString(codec.codecType);
        out.writeInt(codec.order);
        out.writeInt(codec.id);
        out.writeString(codec.label);
        out.writeString(codec.name);
        out.writeInt(codec.rowCount);
        // Only tagged codecs write the account fields. The cast relies on the three tagged classes
        // being AbstractCodec subclasses.
        if (kind != KIND_BASE) {
            final AbstractCodec ac = (AbstractCodec) codec;
            out.writeInt(ac.accountId);
            out.writeInt(ac.codecConfId);
            // Booleans go out as 1 or 0, and readCodec turns only 1 back into true.
            out.writeInt(ac.isActive ? 1 : 0);
            out.writeInt(ac.isEnabled ? 1 : 0);
            out.writeString(ac.enumName);
        }
    }

    /**
     * Mirrors writeCodec: it builds the class the tag names with empty column helpers, then reads
     * the fields in the same order. An unknown tag is read as a plain CodecBase with no account
     * fields.
     */
    private static CodecBase readCodec(Parcel in) {
        final int kind = in.readInt();
        final CodecBase codec;
        switch (kind) {
            case KIND_AUDIO:
                codec = new AudioAccountCodec(new AudioAccountCodecColumns());
                break;
            case KIND_VIDEO:
                codec = new CodecRecord(new CodecColumns());
                break;
            case KIND_GENERAL:
                codec = new GeneralCodec(new GeneralCodecColumns());
                break;
            default:
                codec = new CodecBase();
                break;
        }
        codec.codecType = in.readString();
        codec.order = in.readInt();
        codec.id = in.readInt();
        codec.label = in.readString();
        codec.name = in.readString();
        codec.rowCount = in.readInt();
        if (kind != KIND_BASE) {
            final AbstractCodec ac = (AbstractCodec) codec;
            ac.accountId = in.readInt();
            ac.codecConfId = in.readInt();
            ac.isActive = in.readInt() == 1;
            ac.isEnabled = in.readInt() == 1;
            ac.enumName = in.readString();
        }
        return codec;
    }
}
