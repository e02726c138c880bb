package valnorel;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Stand-in for the cast media player's request base, renamed into this package: a media channel
 * call whose result comes when the receiver answers the request it sent.
 */
@SuppressWarnings("rawtypes")
public abstract class MediaChannelRequest extends CastResultBase {
    protected final MediaControlChannel.RequestCallback requestCallback = new MediaControlChannel.RequestCallback() {
        @Override
        public void onRequestCompleted(int statusCode, JSONObject customData) {
            // The receiver's custom data is dropped here. The library's media channel results keep
            // it for getCustomData.
            setResult(createStatusResult(new Status(statusCode)));
        }
    };

    public MediaChannelRequest() {
        super();
    }

    public CastResult createStatusResult(final Status status) {
        return new CastResult() {
            @Override
            public Status getStatus() {
                return status;
            }
        };
    }

    @Override
    public Result createFailedResult(Status status) {
        return createStatusResult(status);
    }
}
