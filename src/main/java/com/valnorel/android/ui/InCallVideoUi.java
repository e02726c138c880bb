/*
 * Builds the video-call overlay. It inflates its own layout and holds the name, number label,
 * network-quality icon, timer and a button bar. Taps on the camera-switch area and on the video
 * frame go to the owning InCallScreen, which must be set through setInCallScreenInstance before
 * any click arrives. The owner pushes caller details and quality updates in through the setters,
 * and gets the timer view from getTimerVideo to drive it.
 */
package com.valnorel.android.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vtalk.android.app.R;

import valnorel.ActionTarget;
import valnorel.Logger3;
import valnorel.Call;
import valnorel.CallSession;
import valnorel.CallState;
import valnorel.ChannelStats;
import valnorel.ChannelType;
import valnorel.ContactLabelFormatter;
import valnorel.ViewUtils;

public class InCallVideoUi extends FrameLayout implements View.OnClickListener {

    private static final String TAG = "InCallVideoUi";

    private InCallScreen inCallScreen;

    private FrameLayout videoFrame;
    private RelativeLayout videoButtons;
    private RelativeLayout switchCameraLayout;
    private TextView nameView;
    private TextView phoneNumberLabel;
    private ImageView networkQualityImage;
    private TextView timerView;

    /**
     * Inflating with attachToRoot true makes the layout's views children of this frame, so they
     * already exist when onFinishInflate looks them up by id.
     */
    public InCallVideoUi(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.video_layout, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        switchCameraLayout = (RelativeLayout) findViewById(R.id.switch_camera);
        switchCameraLayout.setOnClickListener(this);

        videoFrame = (FrameLayout) findViewById(R.id.video_frame);
        videoFrame.setOnClickListener(this);

        nameView = (TextView) findViewById(R.id.name_video);
        phoneNumberLabel = (TextView) findViewById(R.id.label_phone_number_video);

        networkQualityImage = (ImageView) findViewById(R.id.video_network_quality_level);

        timerView = (TextView) findViewById(R.id.video_timer);

        videoButtons = (RelativeLayout) findViewById(R.id.video_buttons);
        // The button bar starts hidden. showVideoButtons makes it appear at once, while
        // hideVideoButtons hands it to ViewUtils.hideSlidingDown instead of setting GONE directly.
        videoButtons.setVisibility(GONE);
    }

    public void setInCallScreenInstance(InCallScreen inCallScreen) {
        this.inCallScreen = inCallScreen;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both ids go to the same handler, which tells them apart by the id passed. inCallScreen
        // is null until setInCallScreenInstance runs, so a click before that throws.
        switch (id) {
            case R.id.switch_camera:
            case R.id.video_frame:
                inCallScreen.handleOnscreenButtonClick(id);
                break;
            default:
                Logger3.logWarn(TAG, "onClick: unexpected click: View " + view + ", id " + id);
                break;
        }
    }

    public final void showVideoButtons() {
        videoButtons.setVisibility(VISIBLE);
    }

    public final void hideVideoButtons() {
        ViewUtils.hideSlidingDown(videoButtons);
    }

    public void setName(String callerName) {
        nameView.setText(callerName);
    }

    public void setLabelPhoneNumber(String label) {
        phoneNumberLabel.setText(label);
    }

    /**
     * Only the audio channel's quality level picks the icon. If the chosen call has no action
     * target, the icon keeps its previous drawable.
     */
    public final void updateNetworkQuality(CallSession callManager) {
        Call call = callManager.getForegroundCall();
        CallState callState = call.getState();
        // Fall back to the other call when the foreground one is idle
        if (callState.equals(CallState.IDLE)) {
            call = callManager.getBackgroundCall();
        }
        ActionTarget callSession = call.getActionTarget();

        if (callSession != null) {
            ChannelStats channelStats = ChannelStats.forChannel(callSession,
                    ChannelType.E_CHANNEL_AUDIO);
            int qualityLevel = channelStats.getQualityLevel();
            Drawable drawable = ContactLabelFormatter.getNetworkQualityIcon(getContext(), qualityLevel);
            networkQualityImage.setImageDrawable(drawable);
        }
    }

    public TextView getTimerVideo() {
        return timerView;
    }
}
