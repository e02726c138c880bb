/*
 * Static helpers that turn call data into what call cards show. They supply a drawable for a
 * network-quality level and one for a call's security state, put a contact photo or placeholder on
 * an ImageView, and give a status string for a call's state. All of them look resources up through
 * the given Context and keep no state of their own.
 */
package valnorel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.vtalk.android.app.R;

public class ContactLabelFormatter {
    public static Drawable getNetworkQualityIcon(Context context, int qualityLevel) {
        Drawable networkQuality;
        // Levels 1 to 5 pick the matching icon; 0 and any other value, such as -1 or 7, fall back
        // to the level-0 icon.
        switch (qualityLevel) {
        case 1:
            networkQuality = context.getResources().getDrawable(R.drawable.ic_incall_net_quality_1);
            break;
        case 2:
            networkQuality = context.getResources().getDrawable(R.drawable.ic_incall_net_quality_2);
            break;
        case 3:
            networkQuality = context.getResources().getDrawable(R.drawable.ic_incall_net_quality_3);
            break;
        case 4:
            networkQuality = context.getResources().getDrawable(R.drawable.ic_incall_net_quality_4);
            break;
        case 5:
            networkQuality = context.getResources().getDrawable(R.drawable.ic_incall_net_quality_5);
            break;
        case 0:
        default:
            networkQuality = context.getResources().getDrawable(R.drawable.ic_incall_net_quality_0);
        }
        return networkQuality;
    }

    public static Drawable getCallSecurityIcon(Context context, SecurityLevel security) {
        // SDES-SRTP and ZRTP-SRTP share the zrtp_zrtp icon, unconfirmed ZRTP has its own, and
        // every other level gets zrtp_non; security must be non-null because equals is called on
        // it.
        Drawable callSecurity = null;
        if (security.equals(SecurityLevel.E_CALL_SECURITY_ZRTP_UNCOFRIMED)) {
            callSecurity = context.getResources().getDrawable(R.drawable.zrtp_un);
        } else if (security.equals(SecurityLevel.E_CALL_SECURITY_SDES_SRTP)) {
            callSecurity = context.getResources().getDrawable(R.drawable.zrtp_zrtp);
        } else if (security.equals(SecurityLevel.E_CALL_SECURITY_ZRTP_SRTP)) {
            callSecurity = context.getResources().getDrawable(R.drawable.zrtp_zrtp);
        } else {
            callSecurity = context.getResources().getDrawable(R.drawable.zrtp_non);
        }
        return callSecurity;
    }


    /**
     * Load the contact photo and place it on the image view. If the photo drawable is missing
     * place the placeholder photo instead.
     * @return whether or not the image view got a photo or the placeholder.
     */
    public static final boolean loadContactPhoto(ImageView imageView, ActionState state) {
        boolean purged = false;
        // A null state, or one whose photoReady is false, returns false and leaves the ImageView
        // unchanged.
        if (state != null && state.photoReady) {
            if (state.photo != null) {
                imageView.setImageDrawable(state.photo);
                imageView.setVisibility(View.VISIBLE);
            } else {
                setPhotoResource(imageView, R.drawable.no_pic);
            }
            purged = true;
        }
        return purged;
    }

    /**
     * Sets the image and makes the view visible in one step; loadContactPhoto uses it for the
     * no_pic placeholder.
     */
    public static final void setPhotoResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
        imageView.setVisibility(View.VISIBLE);
    }

    public static String getCallStatusText(Context context, ActionTarget item) {
        String extension = null;

        // A null item means there is no call, and it gets the card_title_call_ended text.
        if (item == null) {
            extension = context.getString(R.string.card_title_call_ended);
        } else {
            // The state must be non-null, since a switch on a null enum throws
            // NullPointerException.
            CallState callState = item.getCallState();

            // ALERTING shares the dialing text with DIALING, and WAITING shares the incoming text
            // with INCOMING.
            switch (callState) {
            case ACTIVE:
                extension = context.getString(R.string.card_title_in_progress);
                break;
            case ALERTING:
            case DIALING:
                extension = context.getString(R.string.card_title_dialing);
                break;
            case HOLDING:
                extension = context.getString(R.string.card_title_on_hold);
                break;
            case INCOMING:
            case WAITING:
                extension = context.getString(R.string.card_title_incoming_call);
                break;
            // A disconnected call shows a specific failure text for BUSY, CONGESTION or
            // OUT_OF_SERVICE, and the call-ended text for any other cause.
            case DISCONNECTED:
                int causeFailure = R.string.card_title_call_ended;

                if (item != null) {
                    CallCause callCause = item.getCause();

                    switch (callCause) {
                    case BUSY:
                        causeFailure = R.string.callFailed_userBusy;
                        break;
                    case CONGESTION:
                        causeFailure = R.string.callFailed_congestion;
                        break;
                    case OUT_OF_SERVICE:
                        causeFailure = R.string.callFailed_outOfService;
                        break;
                    default:
                        break;
                    }

                }

                extension = context.getString(causeFailure);

                break;
            case DISCONNECTING:
                extension = context.getString(R.string.card_title_hanging_up);
                break;
            // IDLE and any state not listed set nothing, so the method returns null for them.
            case IDLE:
            default:
            }
        }

        return extension;
    }
}
