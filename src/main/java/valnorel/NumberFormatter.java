package valnorel;

import android.app.Dialog;
import android.content.Context;

import com.vtalk.android.app.R;

/**
 * Base for the ZRTP dialogs. showDialog sets dialog, so dismiss does nothing before the first
 * show.
 */
public abstract class NumberFormatter {

    protected Dialog dialog;

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public abstract void showDialog(Context context, Call call, String fingerprint);

    /**
     * The message of a failed security check: the ZRTP failure text, then the short
     * authentication string in capitals when the engine gave one.
     */
    public static String format(Context context, String sas) {
        final String msg = getNegotiationErrorMessage(context, null);
        if (sas == null || sas.length() == 0) {
            return msg;
        }
        return msg + " " + sas.toUpperCase(java.util.Locale.US);
    }

    /**
     * A null channel gives the generic failure text. An audio or video channel gives the
     * secondary-stream text followed by the channel name. Any other channel returns null.
     */
    public static String getNegotiationErrorMessage(Context context, ChannelType channelType) {
        String msg = null;

        if (channelType != null) {
            String msgTail = context.getString(R.string.zrtp_negotiation_for_secondary_stream_failed);
            if (channelType.equals(ChannelType.E_CHANNEL_AUDIO)) {
                msg = msgTail + " " + context.getString(R.string.audio_channel);
            } else if (channelType.equals(ChannelType.E_CHANNEL_VIDEO)) {
                msg = msgTail + " " + context.getString(R.string.video_channel);
            }
        } else {
            msg = context.getString(R.string.zrtp_negotiation_failed);
        }
        return msg;
    }

}
