package com.google.android.gms.cast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Services' cast TextTrackStyle: the style of text tracks, kept as the JSON
 * object the receiver sends and takes.
 */
public final class TextTrackStyle {
    private JSONObject json = new JSONObject();

    public TextTrackStyle() {
    }

    /** Reads the style from its JSON form. */
    public void a(JSONObject style) {
        try {
            // Copies the object whole; Play Services parses each style field instead.
            json = new JSONObject(style.toString());
        } catch (JSONException e) {
            json = new JSONObject();
        }
    }

    /** The style in its JSON form. */
    public JSONObject ns() {
        return json;
    }
}
