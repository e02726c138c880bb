/*
 * The ids have gaps and are not ordinals, so lookups by id scan every constant. fromName relies on
 * the database names matching the constant names exactly.
 */
package valnorel;

/**
 * A codec the engine offers. The id is the codec_conf_id the database stores for it; the name is the
 * database's enum_name.
 */
public enum CodecType {
    CODEC_PCMU(0),
    CODEC_GSM(1),
    CODEC_PCMA(6),
    CODEC_G722(7),
    CODEC_G729(16),
    CODEC_SPEEX_NARROW(24),
    CODEC_SPEEX_WIDE(25),
    CODEC_SPEEX_ULTRA(26),
    CODEC_iLBC_30(27),
    CODEC_G726(29),
    CODEC_H263_PLUS(30),
    CODEC_VP8(31),
    CODEC_H264(32),
    CODEC_OPUS_NARROW(34),
    CODEC_OPUS_WIDE(35),
    CODEC_OPUS_SUPER(36),
    CODEC_OPUS_FULL(37),
    // telephone-event (RFC 2833), which the database does not list
    CODEC_TEL_EVENT(101);

    private final int id;

    CodecType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * The codec with the given codec_conf_id, or null when there is none.
     */
    public static CodecType fromId(int id) {
        // Linear scan: fromId(16) gives CODEC_G729, while fromId(2) matches nothing and gives
        // null.
        for (CodecType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    public static CodecType fromName(String name) {
        // Unlike fromId, valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for null.
        return valueOf(name);
    }
}
