package valnorel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Services' cast MediaTrack, renamed into this package: one track of a media
 * item, kept as the JSON object the receiver sends (it must carry a trackId).
 */
public class MediaTrack {
    private final JSONObject json;

    public MediaTrack(JSONObject json) throws JSONException {
        json.getLong("trackId");
        this.json = new JSONObject(json.toString());
    }

    public JSONObject toJson() {
        return json;
    }
}
