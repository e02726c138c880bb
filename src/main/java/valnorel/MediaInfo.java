/*
 * Media description read from JSON and written back to JSON. The constructor needs contentId,
 * streamType and contentType, and treats the other keys as optional. toJson reverses the mapping,
 * turning the int stream type back into a name and the stored duration back through MediaUtil.
 * equals and hashCode compare the identity fields but leave tracks and textTrackStyle out. A
 * JSONException in toJson stops writing, and the keys added so far are returned.
 */
package valnorel;

import com.google.android.gms.cast.TextTrackStyle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaInfo
{

    /**
     * Throws JSONException when contentId, streamType or contentType is missing, or when metadata
     * or tracks has the wrong JSON type.
     */
    MediaInfo(JSONObject jsonobject)
        throws JSONException
    {
        contentId = jsonobject.getString("contentId");
        String s = jsonobject.getString("streamType");
        // NONE maps to 0, BUFFERED to 1 and LIVE to 2. Any other name keeps -1; for example, "VOD"
        // yields streamType -1.
        short word0 = -1;
        if("NONE".equals(s))
            word0 = 0;
        else
        if("BUFFERED".equals(s))
            word0 = 1;
        else
        if("LIVE".equals(s))
            word0 = 2;
        streamType = word0;
        contentType = jsonobject.getString("contentType");
        if(jsonobject.has("metadata"))
        {
            JSONObject jsonobject1 = jsonobject.getJSONObject("metadata");
            // metadataType must be present inside metadata. It is passed to the MediaMetadata
            // constructor before the rest of the object is read.
            int i = jsonobject1.getInt("metadataType");
            metadata = new MediaMetadata(i);
            metadata.readJson(jsonobject1);
        }
        // A missing duration defaults to 0.0. toJson converts the value back with
        // MediaUtil.millisToSeconds.
        duration = MediaUtil.secondsToMillis(jsonobject.optDouble("duration", 0.0D));
        // With no tracks key, tracks stays null, which is not the same as the empty list an empty
        // array gives. toJson writes tracks only when it is non-null.
        if(jsonobject.has("tracks"))
        {
            tracks = new ArrayList<>();
            JSONArray jsonarray = jsonobject.getJSONArray("tracks");
            for(int j = 0; j < jsonarray.length(); j++)
            {
                JSONObject jsonobject2 = jsonarray.getJSONObject(j);
                tracks.add(new MediaTrack(jsonobject2));
            }

        } else
        {
            tracks = null;
        }
        if(jsonobject.has("textTrackStyle"))
        {
            JSONObject jsonobject3 = jsonobject.getJSONObject("textTrackStyle");
            TextTrackStyle texttrackstyle = new TextTrackStyle();
            texttrackstyle.a(jsonobject3);
            textTrackStyle = texttrackstyle;
        } else
        {
            textTrackStyle = null;
        }
        // optJSONObject returns null when customData is absent or is not an object.
        customData = jsonobject.optJSONObject("customData");
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag;
        if(this == obj)
        {
            flag = true;
        } else
        {
            boolean flag1 = obj instanceof MediaInfo;
            flag = false;
            if(flag1)
            {
                MediaInfo mediainfo = (MediaInfo)obj;
                boolean flag2;
                boolean flag3;
                if(customData == null)
                    flag2 = true;
                else
                    flag2 = false;
                if(mediainfo.customData == null)
                    flag3 = true;
                else
                    flag3 = false;
                // customData must be null on both sides, or present on both and JSON-equal. For
                // example, null against an empty object is unequal because flag2 differs from
                // flag3. The other fields are then compared one by one.
                if(flag2 == flag3 && (customData == null || mediainfo.customData == null || JsonUtil.jsonEquals(customData, mediainfo.customData)) && MediaUtil.areEqual(contentId, mediainfo.contentId) && streamType == mediainfo.streamType && MediaUtil.areEqual(contentType, mediainfo.contentType) && MediaUtil.areEqual(metadata, mediainfo.metadata) && duration == mediainfo.duration)
                    flag = true;
            }
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // customData is hashed by its string form, so a null value contributes the text "null".
        return ToStringFactory.hashCode(contentId, Integer.valueOf(streamType), contentType, metadata, Long.valueOf(duration), String.valueOf(customData));
    }

    public final JSONObject toJson()
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("contentId", contentId);
            String s;
            // Any value other than 1 or 2, including the -1 left by an unknown name, is written as
            // NONE.
            switch(streamType)
            {
            case 1: // '\001'
                s = "BUFFERED";
                break;

            case 2: // '\002'
                s = "LIVE";
                break;

            default:
                s = "NONE";
                break;
            }
            jsonobject.put("streamType", s);
            // contentType, metadata, tracks, textTrackStyle and customData are written only when
            // non-null. contentId, streamType and duration are put every time.
            if(contentType != null)
                jsonobject.put("contentType", contentType);
            if(metadata != null)
                jsonobject.put("metadata", metadata.toJson());
            jsonobject.put("duration", MediaUtil.millisToSeconds(duration));
            if(tracks != null)
            {
                JSONArray jsonarray = new JSONArray();
                for(MediaTrack track : tracks)
                    jsonarray.put(track.toJson());
                jsonobject.put("tracks", jsonarray);
            }
            if(textTrackStyle != null)
                jsonobject.put("textTrackStyle", textTrackStyle.ns());
            if(customData != null)
                jsonobject.put("customData", customData);
        }
        catch(JSONException _ex)
        {
            // whatever was written before the failure is returned
        }
        return jsonobject;
    }

    private final String contentId;
    private String contentType;
    /**
     * Holds 0, 1 or 2 for the known names, and -1 for an unrecognised one.
     */
    private int streamType;
    private MediaMetadata metadata;
    private long duration;
    private List<MediaTrack> tracks;
    private TextTrackStyle textTrackStyle;
    private JSONObject customData;
}
