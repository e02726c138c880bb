/*
 * A dialog showing a call's media counters: receive and send packets, bytes, payload and bitrates,
 * plus jitter, loss, security level, codec and sample rate. The constructor inflates the layout,
 * fills every value with a formatted zero and sets a dimmed backdrop. During a call,
 * updateStatistics refreshes the values together with the security and codec details. After a
 * call, showLastStatistics refreshes the values, hides the security, codec and sample-rate rows
 * and retitles the current-value rows as last values. Both methods write their numbers through
 * bindStatistics, and any touch on the content closes the dialog.
 */
package valnorel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vtalk.android.app.R;

public class CallStatisticsDialog extends Dialog implements View.OnTouchListener
{
    /**
     * Root of the inflated layout; it gets the touch listener and is redrawn after each update.
     */
    private View rootView;

    /**
     * Receive-side value views; byte counts go through StatisticsFormatter.formatBytes and rates
     * through formatBitrate.
     */
    private TextView totalInputPackets;
    private TextView totalInputBytes;
    private TextView totalInputPayload;
    private TextView avgInputBitrate;
    private TextView currInputBitrate;

    /**
     * Send-side value views, formatted the same way as the receive side.
     */
    private TextView totalOutputPackets;
    private TextView totalOutputBytes;
    private TextView totalOutputPayload;
    private TextView avgOutputBitrate;
    private TextView currOutputBitrate;

    /**
     * Shown as an integer followed by a unit string from the resources.
     */
    private TextView currentInputJitterMs;
    private TextView currentInputLossPermill;

    private TextView securityText;
    private ImageView securityImage;

    private TextView networkStatsCodec;
    private TextView networkStatsSampleRate;

    /**
     * Row containers and title labels, looked up only after setContentView; showLastStatistics
     * hides or retitles them.
     */
    private LinearLayout codecLayout;
    private LinearLayout sampleRateLayout;
    private LinearLayout securityLayout;
    private TextView lastInputBitrateTitle;
    private TextView lastOutputBitrateTitle;
    private TextView lastInputJitterMsTitle;
    private TextView lastInputLossPermillTitle;

    public CallStatisticsDialog(Context context) {
        super(context);

        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = li.inflate(R.layout.statistics_layout,
                                        (ViewGroup)this.findViewById(R.id.mainFrame));

        // Any touch on the content reaches onTouch, which dismisses the dialog.
        rootView.setOnTouchListener(this);

        initLayout(rootView, context);
    }

    private void initLayout(View v, Context context) {

        totalInputPackets = (TextView) v.findViewById(R.id.totalInputPacketsValue);
        totalInputBytes = (TextView) v.findViewById(R.id.totalInputBytesValue);
        totalInputPayload = (TextView) v.findViewById(R.id.totalInputBytesPayloadValue);
        currInputBitrate = (TextView) v.findViewById(R.id.currentInputBitrateValue);
        avgInputBitrate = (TextView) v.findViewById(R.id.averageInputBitrateValue);
        
        totalOutputPackets = (TextView) v.findViewById(R.id.totalOutputPacketsValue);
        totalOutputBytes = (TextView) v.findViewById(R.id.totalOutputBytesValue);
        totalOutputPayload = (TextView) v.findViewById(R.id.totalOutputBytesPayloadValue);
        currOutputBitrate = (TextView) v.findViewById(R.id.currentOutputBitrateValue);
        avgOutputBitrate = (TextView) v.findViewById(R.id.averageOutputBitrateValue);

        currentInputLossPermill = (TextView) v.findViewById(R.id.currentInputLossPermillValue);
        currentInputJitterMs = (TextView) v.findViewById(R.id.currentInputJitterMsValue);

        securityText = (TextView) v.findViewById(R.id.network_statistics_security_text);
        securityImage = (ImageView) v.findViewById(R.id.network_statistics_security_icon);

        networkStatsCodec = (TextView) v.findViewById(R.id.network_statistics_codec_type);
        networkStatsSampleRate = (TextView) v.findViewById(R.id.network_statistics_sample_rate_value);

        // Zero placeholders keep the dialog readable until the first update arrives.
        totalInputPackets.setText("0");
        totalInputBytes.setText(StatisticsFormatter.formatBytes(context, 0L));
        totalInputPayload.setText(StatisticsFormatter.formatBytes(context, 0L));
        currInputBitrate.setText(StatisticsFormatter.formatBitrate(context, 0L));
        avgInputBitrate.setText(StatisticsFormatter.formatBitrate(context, 0L));
        
        totalOutputPackets.setText("0");
        totalOutputBytes.setText(StatisticsFormatter.formatBytes(context, 0L));
        totalOutputPayload.setText(StatisticsFormatter.formatBytes(context, 0L));
        currOutputBitrate.setText(StatisticsFormatter.formatBitrate(context, 0L));
        avgOutputBitrate.setText(StatisticsFormatter.formatBitrate(context, 0L));

        // Jitter and loss get the number, a space and a unit string, e.g. "0" plus the
        // milliseconds string.
        currentInputJitterMs.setText(Long.toString(0) + " "
                                    +context.getString(R.string.network_statistics_milliseconds));

        currentInputLossPermill.setText(Long.toString(0) + " "
                                    +context.getString(R.string.network_statistics_percent));

        // Shown in kilohertz using integer division, so a rate of 16000 displays as 16 and 44100
        // as 44, followed by the unit string.
        networkStatsSampleRate.setText(String.valueOf(VoipContext.getSampleRate()/1000) + " "
                                    +context.getString(R.string.network_statistics_kilohertz));

        ColorDrawable backgroundOpacity;
        backgroundOpacity = new ColorDrawable(Color.BLACK);
        // An alpha of 130 out of 255 makes the black backdrop about half opaque, dimming what lies
        // behind the dialog.
        backgroundOpacity.setAlpha(130);
        this.getWindow().setBackgroundDrawable(backgroundOpacity);
        // Views found before this line are searched on rootView; the lookups after it go through
        // the dialog, so they only succeed once rootView is its content.
        this.setContentView(rootView);
        codecLayout = (LinearLayout) findViewById(R.id.network_statistics_codec_layout);
        sampleRateLayout = (LinearLayout) findViewById(R.id.network_statistics_sample_rate);
        securityLayout = (LinearLayout) findViewById(R.id.network_statistics_security_layout);
        lastInputBitrateTitle = (TextView) findViewById(R.id.currentInputBitrate);
        lastOutputBitrateTitle = (TextView) findViewById(R.id.currentOutputBitrate);
        lastInputJitterMsTitle = (TextView) findViewById(R.id.currentInputJitterMs);
        lastInputLossPermillTitle = (TextView) findViewById(R.id.currentInputLossPermill);
    }

    /**
     * Refreshes a live call's view. securityLevel must be non-null because equals is called on it,
     * and any level other than the three checked ones shows the "none" text.
     */
    public final void updateStatistics(Context context, MediaStats stats,
            			Drawable securityIcon, SecurityLevel securityLevel, CodecType usedCodec)
    {
        bindStatistics(context, stats);
    	securityImage.setImageDrawable(securityIcon);
        if (securityLevel.equals(SecurityLevel.E_CALL_SECURITY_ZRTP_UNCOFRIMED)) {
            securityText.setText(context.getString(R.string.network_statistics_unconfirmed));
		} else if (securityLevel.equals(SecurityLevel.E_CALL_SECURITY_SDES_SRTP)) {
            securityText.setText(context.getString(R.string.network_statistics_sdes));
		} else if (securityLevel.equals(SecurityLevel.E_CALL_SECURITY_ZRTP_SRTP)) {
            securityText.setText(context.getString(R.string.network_statistics_zrtp));
		} else {
            securityText.setText(context.getString(R.string.network_statistics_none));
		}

		// The codec label comes from AccountNameResolver.nameForId for the codec in use.
		networkStatsCodec.setText(AccountNameResolver.nameForId(usedCodec));
        // postInvalidate queues a redraw of the root view and may be called from any thread.
        rootView.postInvalidate();
    }
    
    /**
     * Switches the dialog to the after-call layout. Nothing in this class makes the hidden rows
     * visible again or restores the titles, so a later updateStatistics leaves that layout in
     * place.
     */
    public final void showLastStatistics(Context context, MediaStats stats)
    {
        bindStatistics(context, stats);
		codecLayout.setVisibility(View.GONE);
		sampleRateLayout.setVisibility(View.GONE);
		securityLayout.setVisibility(View.GONE);
		lastInputBitrateTitle.setText(R.string.last_input_bitrate);
		lastOutputBitrateTitle.setText(R.string.last_output_bitrate);
		lastInputJitterMsTitle.setText(R.string.last_input_jitter_ms);
		lastInputLossPermillTitle.setText(R.string.last_input_loss_permill);
        rootView.postInvalidate();
    }

    /**
     * Every touch closes the dialog, and returning true marks the event as handled.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        this.dismiss();
        return true;
    }

    /**
     * Shared by both update methods so live and after-call views fill the value fields the same
     * way: byte fields use formatBytes, rate fields use formatBitrate, and jitter and loss are
     * integers with a unit suffix.
     */
    private void bindStatistics(Context context, MediaStats stats) {
        totalInputPackets.setText(String.valueOf(stats.getPacketsSent()));
        totalInputBytes.setText(StatisticsFormatter.formatBytes(context, stats.getPacketsReceived()));
        totalInputPayload.setText(StatisticsFormatter.formatBytes(context, stats.getBytesSent()));
        currInputBitrate.setText(StatisticsFormatter.formatBitrate(context, stats.getBytesReceived()));
        avgInputBitrate.setText(StatisticsFormatter.formatBitrate(context, stats.getPacketsLost()));

        totalOutputPackets.setText(String.valueOf(stats.getPacketsDropped()));
        totalOutputBytes.setText(StatisticsFormatter.formatBytes(context, stats.getLateArrivals()));
        totalOutputPayload.setText(StatisticsFormatter.formatBytes(context, stats.getDuplicates()));
        currOutputBitrate.setText(StatisticsFormatter.formatBitrate(context, stats.getOutOfOrder()));
        avgOutputBitrate.setText(StatisticsFormatter.formatBitrate(context, stats.getRetransmissions()));

        currentInputLossPermill.setText(Integer.toString(stats.getInputLossPermill()) + " "
                                        +context.getString(R.string.network_statistics_percent));

        currentInputJitterMs.setText(Integer.toString( stats.getInputJitterMs()) + " "
                                        +context.getString(R.string.network_statistics_milliseconds));
    }
}
