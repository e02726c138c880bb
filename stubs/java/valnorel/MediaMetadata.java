package valnorel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Services' cast MediaMetadata, renamed into this package: the metadata type
 * and its fields, kept as the JSON object the receiver sends.
 */
public class MediaMetadata {
    private final int type;
    private JSONObject fields = new JSONObject();

    public MediaMetadata(int type) {
        this.type = type;
    }

    public void readJson(JSONObject json) throws JSONException {
        fields = new JSONObject(json.toString());
    }

    public JSONObject toJson() {
        JSONObject json;
        try {
            json = new JSONObject(fields.toString());
            json.put("metadataType", type);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return json;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaMetadata))
            return false;
        MediaMetadata metadata = (MediaMetadata) other;
        return type == metadata.type && JsonUtil.jsonEquals(toJson(), metadata.toJson());
    }

    @Override
    public int hashCode() {
        return type;
    }
}
