package valnorel;

import com.google.android.gms.cast.TextTrackStyle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play Services cast media control channel, renamed into this package. It sends
 * the media namespace's requests (each with its own request id) through the sender, and reads the
 * receiver's answers: a MEDIA_STATUS updates the status and completes the request it answers; an
 * error message completes its request with a failure status.
 */
public abstract class MediaControlChannel {
    static final String NAMESPACE = "urn:x-cast:com.google.cast.media";
    private static final int STATUS_SUCCESS = 0;
    private static final int STATUS_FAILED = 2100;

    /** Told the outcome of one request. */
    public interface RequestCallback {
        void onRequestCompleted(int statusCode, JSONObject customData);
    }

    /**
     * A callback stays here until the receiver answers or the send fails. Nothing in this class
     * times it out, whereas the library's channel ends an unanswered request with a timeout
     * status.
     */
    private final Map<Long, RequestCallback> pending = new HashMap<>();
    private ApiClientSender sender;
    private long nextRequestId = 1;
    private JSONObject mediaStatus;
    private JSONObject media;

    protected MediaControlChannel() {
    }

    public final void setSender(ApiClientSender sender) {
        this.sender = sender;
    }

    protected abstract void onStatusUpdated();

    protected abstract void onMediaUpdated();

    public void load(RequestCallback callback, MediaInfo mediaInfo, boolean autoplay, long position, JSONObject customData) throws IOException {
        JSONObject request = newRequest(callback, "LOAD");
        try {
            request.put("media", mediaInfo.toJson());
            request.put("autoplay", autoplay);
            request.put("currentTime", MediaUtil.millisToSeconds(position));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(request, customData);
    }

    /** Mutes or unmutes the stream. */
    public void sendFlagRequest(RequestCallback callback, boolean muted, JSONObject customData) throws IOException {
        JSONObject request = newRequest(callback, "SET_VOLUME");
        try {
            request.put("volume", new JSONObject().put("muted", muted));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(request, customData);
    }

    /** Starts or resumes playing, with the caller's custom data. */
    public void sendCustomData(RequestCallback callback, JSONObject customData) throws IOException {
        send(newRequest(callback, "PLAY"), customData);
    }

    /** Asks the receiver for its media status. */
    public void sendRequest(RequestCallback callback) throws IOException {
        send(newRequest(callback, "GET_STATUS"), null);
    }

    public void setActiveTracks(RequestCallback callback, long[] trackIds) throws IOException {
        JSONObject request = newRequest(callback, "EDIT_TRACKS_INFO");
        JSONArray ids = new JSONArray();
        for (long id : trackIds)
            ids.put(id);
        try {
            request.put("activeTrackIds", ids);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(request, null);
    }

    public void setTextTrackStyle(RequestCallback callback, TextTrackStyle style) throws IOException {
        JSONObject request = newRequest(callback, "EDIT_TRACKS_INFO");
        try {
            request.put("textTrackStyle", style.ns());
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(request, null);
    }

    /** Reads one message of the media namespace from the receiver. */
    public void onMessageReceived(String message) {
        JSONObject json;
        String type;
        try {
            json = new JSONObject(message);
            type = json.getString("type");
        } catch (JSONException e) {
            return;
        }
        long requestId = json.optLong("requestId", -1);
        if ("MEDIA_STATUS".equals(type)) {
            JSONArray statuses = json.optJSONArray("status");
            if (statuses != null && statuses.length() > 0) {
                mediaStatus = statuses.optJSONObject(0);
                JSONObject newMedia = mediaStatus == null ? null : mediaStatus.optJSONObject("media");
                onStatusUpdated();
                if (newMedia != null && !JsonUtil.jsonEquals(newMedia, media)) {
                    media = newMedia;
                    onMediaUpdated();
                }
            }
            complete(requestId, STATUS_SUCCESS, json.optJSONObject("customData"));
        } else if ("INVALID_PLAYER_STATE".equals(type) || "LOAD_FAILED".equals(type)
                || "LOAD_CANCELLED".equals(type) || "INVALID_REQUEST".equals(type)) {
            complete(requestId, STATUS_FAILED, json.optJSONObject("customData"));
        }
    }

    private JSONObject newRequest(RequestCallback callback, String type) throws IOException {
        JSONObject request = new JSONObject();
        long id;
        synchronized (pending) {
            id = nextRequestId++;
            pending.put(id, callback);
        }
        try {
            request.put("requestId", id);
            request.put("type", type);
            if (mediaStatus != null && mediaStatus.has("mediaSessionId"))
                request.put("mediaSessionId", mediaStatus.getLong("mediaSessionId"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return request;
    }

    private void send(JSONObject request, JSONObject customData) throws IOException {
        try {
            if (customData != null)
                request.put("customData", customData);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (sender == null)
            throw new IOException("No sender");
        try {
            sender.send(NAMESPACE, request.toString());
        } catch (IOException e) {
            synchronized (pending) {
                pending.remove(request.optLong("requestId"));
            }
            throw e;
        }
    }

    private void complete(long requestId, int statusCode, JSONObject customData) {
        RequestCallback callback;
        synchronized (pending) {
            callback = pending.remove(requestId);
        }
        if (callback != null)
            callback.onRequestCompleted(statusCode, customData);
    }
}
