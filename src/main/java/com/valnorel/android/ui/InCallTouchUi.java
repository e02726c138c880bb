/*
 * Draws and drives the on-screen controls of a call: a sliding answer/decline widget for a ringing
 * call, and a grid of in-call buttons. The constructor loads every icon and inflates the layout.
 * onFinishInflate wires each button's click and the slider's triggers to this object.
 * setInCallScreenInstance must supply the InCallScreen before updateState and the click and slider
 * handlers can reach it. updateState reads the CallSession and the InCallScreen's CallInfoPanel to
 * decide which group is shown and how each button looks, while clicks and slider triggers are
 * forwarded back to InCallScreen. The flags resetPending and transparentMode carry the layout and
 * background mode between calls, and lastActionTime briefly suppresses the slider after an answer
 * or reject.
 */
package com.valnorel.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vtalk.android.app.R;

import valnorel.CallInfoPanel;
import valnorel.EndButtonShaderFactory;
import valnorel.FadeOutListener;
import valnorel.OnTriggerListener;
import valnorel.Call;
import valnorel.CallState;
import valnorel.CallSession;
import valnorel.CallState2;
import valnorel.Logger;
import valnorel.CodecLicense;

/**
 * Owns the widgets inflated from its layout and is both the click listener of every grid button
 * and the trigger listener of the slider, so all user input reaches InCallScreen through onClick,
 * onDialTrigger and onGrabbedStateChange.
 */
public class InCallTouchUi extends FrameLayout
        implements View.OnClickListener, OnTriggerListener {

    /**
     * Milliseconds during which updateState keeps the slider hidden after an answer or reject. For
     * example, an answer stamped at uptime 10000 hides the slider for every updateState call
     * before uptime 10500; at exactly 10500 the strict less-than test fails and the slider may
     * show again.
     */
    private static final long DELAY_AFTER_ACTION = 500;

    /**
     * Background for a toggle button in its on state (dialpad shown, muted, speaker on, recording,
     * on hold, video active). gradientRes below is the off state used whenever transparent mode is
     * not active.
     */
    private final int pressedGradientRes = R.drawable.incall_button_pressed_gradient;
    private final int gradientRes = R.drawable.incall_button_gradient;

    /**
     * Color resource ids, resolved through getColor each time they are applied: enabled buttons
     * get the first, disabled ones the second.
     */
    private final int buttonTextColor = R.color.incall_buttonText;
    private final int buttonTextDisabledColor = R.color.incall_buttonTextDisabled;

    /**
     * Icons are loaded once in the constructor and swapped in by updateState as each button's
     * enabled or pressed state changes, so an update does no drawable lookups.
     */
    private final Drawable holdIcon;
    private final Drawable holdDisabledIcon;

    /**
     * Replaces the record button's top icon while cip.recording is true, whatever the enabled
     * state.
     */
    private final Drawable recordPressedIcon;
    private final Drawable recordIcon;
    private final Drawable recordDisabledIcon;

    private final Drawable speakerDisabledIcon;
    private final Drawable speakerIcon;

    private final Drawable muteDisabledIcon;
    private final Drawable muteIcon;

    private final Drawable dialpadDisabledIcon;
    private final Drawable dialpadIcon;

    private final Drawable addCallIcon;
    private final Drawable addCallDisabledIcon;

    private final Drawable transferIcon;
    private final Drawable transferDisabledIcon;

    private final Drawable moreIcon;

    private final Drawable statisticsIcon;
    private final Drawable statisticsDisabledIcon;

    private final Drawable videoIcon;
    private final Drawable videoDisabledIcon;

    private final Drawable mergeCallIcon;
    private final Drawable mergeCallDisabledIcon;

    private final Drawable splitIcon;

    /**
     * Toggle read by updateButtonVisibility. True means the next call shows the license-dependent
     * layout; false means the next call restores the default layout through resetButtons, which
     * sets it back to true.
     */
    private boolean resetPending;
    /**
     * True between applyTransparentBackgrounds and restoreButtonBackgrounds. While it is set,
     * updateState paints off-state toggle buttons with the transparency color instead of
     * gradientRes.
     */
    private boolean transparentMode;

    // Main parent widgets.
    private InCallScreen inCallScreen;

    // The "Incoming call" widget.
    private SlidingTab incomingCallWidget;

    // Container for overlaid "in call" buttons.
    private View inCallControls;

    // Onscreen hard buttons
    private TextView endButton;

    private TextView muteButton;
    private TextView dialpadButton;
    private TextView speakerButton;
    private TextView holdButton;
    private TextView recordButton;
    private TextView addCallButton;
    private TextView transferButton;
    private TextView statisticsButton;
    private TextView moreButton;
    private TextView videoButton;
    private TextView conferenceButton;

    // Layout containers for some of the onscreen buttons.
    private FrameLayout muteFrame;
    private FrameLayout dialpadFrame;
    private FrameLayout speakerFrame;
    private FrameLayout addCallButtonFrame; // Container for the add call button
    private FrameLayout recordFrame;
    private FrameLayout holdFrame;
    private FrameLayout transferFrame;
    private FrameLayout statisticsFrame;
    private FrameLayout moreFrame;
    private FrameLayout videoFrame;
    private FrameLayout conferenceFrame;

    // Time of the most recent "answer" or "reject" action (see updateState())
    private long lastActionTime;

    /**
     * Built once in onFinishInflate with a shader from EndButtonShaderFactory. It is kept so
     * restoreButtonBackgrounds can put the same drawable back after transparent mode replaced it
     * with a flat color.
     */
    private PaintDrawable endButtonBackground;

    /**
     * Static accessor for the slider. It returns null if called before onFinishInflate has looked
     * the slider up.
     */
    public static SlidingTab getIncomingCallWidget(InCallTouchUi ui) {
        return ui.incomingCallWidget;
    }

    /**
     * Loads all icons before inflating. It then inflates incall_touch_ui into this view as its
     * root, so the children exist by the time onFinishInflate looks them up.
     */
    public InCallTouchUi(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources r = getResources();

        holdIcon = r.getDrawable(R.drawable.ic_incall_hold);
        holdDisabledIcon = r.getDrawable(R.drawable.ic_incall_hold_disabled);

        recordPressedIcon = r.getDrawable(R.drawable.record);
        recordIcon = r.getDrawable(R.drawable.ic_incall_record);
        recordDisabledIcon = r.getDrawable(R.drawable.ic_incall_record_disabled);

        speakerDisabledIcon = r.getDrawable(R.drawable.ic_incall_speaker_disabled);
        speakerIcon = r.getDrawable(R.drawable.ic_incall_speaker);

        muteDisabledIcon = r.getDrawable(R.drawable.ic_incall_mute_disabled);
        muteIcon = r.getDrawable(R.drawable.ic_incall_mute);

        dialpadDisabledIcon = r.getDrawable(R.drawable.ic_incall_dialpad_disabled);
        dialpadIcon = r.getDrawable(R.drawable.ic_incall_dialpad);

        addCallIcon = r.getDrawable(R.drawable.ic_incall_add_call);
        addCallDisabledIcon = r.getDrawable(R.drawable.ic_incall_add_call_disabled);

        transferIcon = r.getDrawable(R.drawable.ic_incall_transfer);
        transferDisabledIcon = r.getDrawable(R.drawable.ic_incall_transfer_disabled);

        moreIcon = r.getDrawable(R.drawable.ic_incall_more);

        statisticsIcon = r.getDrawable(R.drawable.ic_incall_statistics);
        statisticsDisabledIcon = r.getDrawable(R.drawable.ic_incall_statistics_disabled);

        videoIcon = r.getDrawable(R.drawable.ic_incall_video);
        videoDisabledIcon = r.getDrawable(R.drawable.ic_incall_video_disabled);

        mergeCallIcon = r.getDrawable(R.drawable.ic_incall_merge_call);
        mergeCallDisabledIcon = r.getDrawable(R.drawable.ic_incall_merge_call_disabled);

        splitIcon = r.getDrawable(R.drawable.ic_incall_split);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.incall_touch_ui, this, true);

        // Starts true so the first updateButtonVisibility call takes the license-dependent branch.
        resetPending = true;
        transparentMode = false;
    }

    /**
     * Must be called before updateState changes anything. Without it updateState logs and returns,
     * and the slider handlers only log an error instead of forwarding the answer or reject.
     */
    void setInCallScreenInstance(InCallScreen inCallScreen) {
        this.inCallScreen = inCallScreen;
    }

    @Override
    protected void onFinishInflate() {
        // Looks up every child and registers this object as click or trigger listener. It then
        // builds the end button's shaded background, applies the default layout through
        // resetButtons, and finally hides the features whose CodecLicense check fails. The hiding
        // runs after resetButtons, so its choices are the visibility the grid starts with.
        super.onFinishInflate();

        // Look up the various UI elements.

        // "Incoming call" slider widget.
        incomingCallWidget = (SlidingTab) findViewById(R.id.incomingCallWidget);
        // Both tabs are initialized before their hint texts and the trigger listener are set.
        incomingCallWidget.initLeftTab();
        incomingCallWidget.initRightTab();

        // Hook up with the incoming call widget
        incomingCallWidget.setLeftHintText(R.string.slide_to_answer_hint);
        incomingCallWidget.setRightHintText(R.string.slide_to_decline_hint);
        // From here on, handle triggers and grabs on the slider arrive in onDialTrigger and
        // onGrabbedStateChange of this object.
        incomingCallWidget.setOnTriggerListener(this);

        // In-call touch UI elements
        inCallControls = findViewById(R.id.inCallControls);

        // Buttons are looked up inside inCallControls, so the whole grid can be shown or hidden at
        // once through that container at the end of updateState.
        endButton = (TextView) inCallControls.findViewById(R.id.endButton);
        endButton.setOnClickListener(this);
        // The factory is handed this view; the PaintDrawable with a rectangle shape uses it to
        // fill the end button's background.
        EndButtonShaderFactory endButtonShaderFactory = new EndButtonShaderFactory(this);
        endButtonBackground = new PaintDrawable();
        endButtonBackground.setShape(new RectShape());
        endButtonBackground.setShaderFactory(endButtonShaderFactory);
        endButton.setBackgroundDrawable(endButtonBackground);

        dialpadFrame = (FrameLayout) inCallControls.findViewById(R.id.dialpad_frame);
        dialpadButton = (TextView) inCallControls.findViewById(R.id.dialpadButton);
        dialpadButton.setOnClickListener(this);

        muteFrame = (FrameLayout) inCallControls.findViewById(R.id.mute_frame);
        muteButton = (TextView) inCallControls.findViewById(R.id.muteButton);
        muteButton.setOnClickListener(this);

        speakerFrame = (FrameLayout) inCallControls.findViewById(R.id.speaker_frame);
        speakerButton = (TextView) inCallControls.findViewById(R.id.speakerButton);
        speakerButton.setOnClickListener(this);

        recordFrame = (FrameLayout) inCallControls.findViewById(R.id.record_frame);
        recordButton = (TextView) inCallControls.findViewById(R.id.recordButton);
        recordButton.setOnClickListener(this);

        addCallButtonFrame = (FrameLayout) inCallControls.findViewById(R.id.addCallButtonFrame);
        addCallButton = (TextView) inCallControls.findViewById(R.id.addCallButton);
        addCallButton.setOnClickListener(this);

        transferFrame = (FrameLayout) inCallControls.findViewById(R.id.transfer_frame);
        transferButton = (TextView) inCallControls.findViewById(R.id.transferButton);
        transferButton.setOnClickListener(this);

        holdFrame = (FrameLayout) inCallControls.findViewById(R.id.hold_frame);
        holdButton = (TextView) inCallControls.findViewById(R.id.holdButton);
        holdButton.setOnClickListener(this);

        statisticsFrame = (FrameLayout) inCallControls.findViewById(R.id.statistics_frame);
        statisticsButton = (TextView) inCallControls.findViewById(R.id.statisticsButton);
        statisticsButton.setOnClickListener(this);

        moreFrame = (FrameLayout) inCallControls.findViewById(R.id.more_frame);
        moreButton = (TextView) inCallControls.findViewById(R.id.moreButton);
        moreButton.setOnClickListener(this);

        videoFrame = (FrameLayout) inCallControls.findViewById(R.id.video_frame);
        videoButton = (TextView) inCallControls.findViewById(R.id.videoButton);
        videoButton.setOnClickListener(this);

        conferenceFrame = (FrameLayout) inCallControls.findViewById(R.id.conference_frame);
        conferenceButton = (TextView) inCallControls.findViewById(R.id.conferenceButton);
        conferenceButton.setOnClickListener(this);

        // As a side effect this sets resetPending to true, so the first updateButtonVisibility
        // call switches to the license-dependent layout.
        resetButtons();

        // Hide the buttons whose features are not available.
        if (!CodecLicense.isPremiumContacts()) {
            transferFrame.setVisibility(View.GONE);
            transferButton.setVisibility(View.GONE);
        }

        if (!CodecLicense.isPremiumUser()) {
            recordFrame.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
        }

        if (!CodecLicense.isVideoCodecAvailable()) {
            videoFrame.setVisibility(View.GONE);
            videoButton.setVisibility(View.GONE);
        }

        if (!CodecLicense.isPremiumCodecs()) {
            conferenceFrame.setVisibility(View.GONE);
            conferenceButton.setVisibility(View.GONE);
        }

        // The add-call button needs only one of the two checks to pass; it is hidden only when
        // both fail.
        if (!CodecLicense.isPremiumContacts() &&
            !CodecLicense.isPremiumCodecs()) {
            addCallButtonFrame.setVisibility(View.GONE);
            addCallButton.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the default layout. It shows dialpad, mute, speaker, hold, statistics and the more
     * frame, leaves record and video GONE, and sets transfer, conference and add-call from the
     * CodecLicense checks below. It always ends with resetPending true, so the next
     * updateButtonVisibility call flips to the other layout.
     */
    private void resetButtons() {
        dialpadButton.setVisibility(View.VISIBLE);
        dialpadFrame.setVisibility(View.VISIBLE);
        muteButton.setVisibility(View.VISIBLE);
        muteFrame.setVisibility(View.VISIBLE);
        speakerButton.setVisibility(View.VISIBLE);
        speakerFrame.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.VISIBLE);
        recordFrame.setVisibility(View.VISIBLE);
        holdButton.setVisibility(View.VISIBLE);
        holdFrame.setVisibility(View.VISIBLE);
        moreFrame.setVisibility(View.VISIBLE);
        statisticsButton.setVisibility(View.VISIBLE);
        statisticsFrame.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.GONE);
        recordFrame.setVisibility(View.GONE);

        videoFrame.setVisibility(View.GONE);
        videoButton.setVisibility(View.GONE);

        if (CodecLicense.isPremiumContacts()) {
            transferFrame.setVisibility(View.GONE);
            transferButton.setVisibility(View.GONE);
        }

        if (CodecLicense.isPremiumCodecs()) {
            conferenceFrame.setVisibility(View.GONE);
            conferenceButton.setVisibility(View.GONE);
        }

        if (CodecLicense.isPremiumContacts() ||
            CodecLicense.isPremiumCodecs()) {
            addCallButton.setVisibility(View.GONE);
            addCallButtonFrame.setVisibility(View.GONE);
        }

        resetPending = true;
    }

    /**
     * Alternates between two layouts on successive calls. With resetPending true, it hides
     * dialpad, mute, speaker, hold, statistics, record and video, then shows transfer, record,
     * video, conference and add-call where their CodecLicense checks pass, and clears the flag.
     * With the flag false, it calls resetButtons, which restores the default layout and sets the
     * flag again. Example: right after onFinishInflate, the first call shows the reduced layout,
     * the second the default one and the third the reduced one again.
     */
    public final void updateButtonVisibility() {
        if (resetPending) {
            dialpadButton.setVisibility(View.GONE);
            dialpadFrame.setVisibility(View.GONE);
            muteButton.setVisibility(View.GONE);
            muteFrame.setVisibility(View.GONE);
            speakerButton.setVisibility(View.GONE);
            speakerFrame.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            recordFrame.setVisibility(View.GONE);
            holdButton.setVisibility(View.GONE);
            holdFrame.setVisibility(View.GONE);

            videoFrame.setVisibility(View.GONE);
            videoButton.setVisibility(View.GONE);

            if (CodecLicense.isPremiumContacts()) {
                transferButton.setVisibility(View.VISIBLE);
                transferFrame.setVisibility(View.VISIBLE);
            }

            statisticsButton.setVisibility(View.GONE);
            statisticsFrame.setVisibility(View.GONE);

            if (CodecLicense.isPremiumUser()) {
                recordButton.setVisibility(View.VISIBLE);
                recordFrame.setVisibility(View.VISIBLE);
            }

            if (CodecLicense.isVideoCodecAvailable()) {
                videoFrame.setVisibility(View.VISIBLE);
                videoButton.setVisibility(View.VISIBLE);
            }

            if (CodecLicense.isPremiumCodecs()) {
                conferenceFrame.setVisibility(View.VISIBLE);
                conferenceButton.setVisibility(View.VISIBLE);
            }

            if (CodecLicense.isPremiumContacts() ||
                CodecLicense.isPremiumCodecs()) {
                addCallButton.setVisibility(View.VISIBLE);
                addCallButtonFrame.setVisibility(View.VISIBLE);
            }
            // Cleared so that the next call takes the else branch.
            resetPending = false;
        } else {
            resetButtons();
        }
    }

    /**
     * Updates the enabled/disabled or visible/invisible state (and various
     * other properties) of the UI widgets belonging to the in-call touch UI.
     * @param cm The current CallSession state
     */
    final void updateState(CallSession cm) {
        // Without an InCallScreen there is no CallInfoPanel to read, so the method changes no
        // widget and only logs.
        if (inCallScreen == null) {
            Logger.logWarn("InCallTouchUi",
                "- updateState: mInCallScreen has been destroyed; bailing out...");
            return;
        }

        // Sampled once here, but the idle test is applied only at the end, after both button
        // groups have been updated.
        CallState2 phoneState = cm.getPhoneState();
        boolean isIdle = phoneState.equals(CallState2.IDLE);

        // Update the visibility of the two main "button groups": the incoming call
        // widget, or the "in-call" button grid.
        boolean showIncomingCallControls = false;
        boolean showInCallControls = false;

        // A ringing call that is not IDLE, while the foreground call is not dialing or alerting,
        // puts the view in incoming mode. The in-call grid then stays hidden, and the slider
        // appears only if the ringing call is alive and no answer or reject happened in the last
        // DELAY_AFTER_ACTION ms. Otherwise the grid is shown only when InCallScreen reports its
        // normal screen. For example, a non-IDLE ringing call that is not alive leaves both groups
        // hidden.
        Call call = cm.getRingingCall();
        if (call.getState() != CallState.IDLE && !cm.getForegroundCall().isDialingOrAlerting()) {
            if (call.getState().isAlive()) {
                showIncomingCallControls = true;
            }

            // Keep the incoming-call widget hidden for DELAY_AFTER_ACTION ms
            // after the last answer/reject action.
            if (SystemClock.uptimeMillis() < (lastActionTime + DELAY_AFTER_ACTION)) {
                Logger.logWarn("InCallTouchUi",
                        "updateState: Too soon after last action; not drawing!");
                showIncomingCallControls = false;
            }
        } else if (inCallScreen.isNormalScreen()) {
            showInCallControls = true;
        }

        // Finally, update the "in-call" button grid.
        if (showInCallControls) {
            // The panel supplies every flag read below. Each button follows one pattern: an
            // enabled flag picks the text color and top icon, and for toggles a second flag picks
            // the pressed or the off background.
            CallInfoPanel cip = inCallScreen.getInCallInfo();

            // "End" button
            endButton.setEnabled(cip.endEnabled);

            // "Dialpad" button
            dialpadButton.setEnabled(cip.dialpadEnabled);
            // Only the top slot is filled, so the icon sits above the label at the drawable's
            // intrinsic size.
            if (cip.dialpadEnabled) {
                dialpadButton.setTextColor(getColor(buttonTextColor));
                dialpadButton.setCompoundDrawablesWithIntrinsicBounds(null, dialpadIcon, null, null);
            } else {
                dialpadButton.setTextColor(getColor(buttonTextDisabledColor));
                dialpadButton.setCompoundDrawablesWithIntrinsicBounds(null, dialpadDisabledIcon, null, null);
            }

            // The pressed look takes precedence over transparent mode. Only the off background
            // depends on transparentMode, so a button keeps the overlay's translucent color while
            // that mode is on.
            if (cip.dialpadVisible) {
                dialpadButton.setBackgroundResource(pressedGradientRes);
            } else {
                if (transparentMode) {
                    dialpadButton.setBackgroundColor(
                        getResources().getColor(R.color.video_elements_backbround_transparency));
                } else {
                    dialpadButton.setBackgroundResource(gradientRes);
                }

            }

            // "Mute" button
            muteButton.setEnabled(cip.muteEnabled);
            if (cip.muteEnabled) {
                muteButton.setTextColor(getColor(buttonTextColor));
                muteButton.setCompoundDrawablesWithIntrinsicBounds(null, muteIcon, null, null);
            } else {
                muteButton.setTextColor(getColor(buttonTextDisabledColor));
                muteButton.setCompoundDrawablesWithIntrinsicBounds(null, muteDisabledIcon, null, null);
            }

            if (cip.muted) {
                muteButton.setBackgroundResource(pressedGradientRes);
            } else {
                if (transparentMode) {
                    muteButton.setBackgroundColor(
                        getResources().getColor(R.color.video_elements_backbround_transparency));
                } else {
                    muteButton.setBackgroundResource(gradientRes);
                }
            }

            // "Speaker" button
            speakerButton.setEnabled(cip.speakerEnabled);
            if (cip.speakerEnabled) {
                speakerButton.setTextColor(getColor(buttonTextColor));
                speakerButton.setCompoundDrawablesWithIntrinsicBounds(null, speakerIcon, null, null);
            } else {
                speakerButton.setTextColor(getColor(buttonTextDisabledColor));
                speakerButton.setCompoundDrawablesWithIntrinsicBounds(null, speakerDisabledIcon, null, null);
            }

            if (cip.speakerOn) {
                speakerButton.setBackgroundResource(pressedGradientRes);
            } else {
                if (transparentMode) {
                    speakerButton.setBackgroundColor(
                        getResources().getColor(R.color.video_elements_backbround_transparency));
                } else {
                    speakerButton.setBackgroundResource(gradientRes);
                }
            }

            // "Record" button
            recordButton.setEnabled(cip.recordEnabled);
            if (cip.recordEnabled) {
                recordButton.setTextColor(getColor(buttonTextColor));
                recordButton.setCompoundDrawablesWithIntrinsicBounds(null, recordIcon, null, null);
            } else {
                recordButton.setTextColor(getColor(buttonTextDisabledColor));
                recordButton.setCompoundDrawablesWithIntrinsicBounds(null, recordDisabledIcon, null, null);
            }

            // Recording overrides the icon chosen just above, so even a disabled button shows
            // recordPressedIcon while recording.
            if (cip.recording) {
                recordButton.setBackgroundResource(pressedGradientRes);
                recordButton.setCompoundDrawablesWithIntrinsicBounds(null, recordPressedIcon, null, null);
            } else {
                if (transparentMode) {
                    recordButton.setBackgroundColor(
                        getResources().getColor(R.color.video_elements_backbround_transparency));
                } else {
                    recordButton.setBackgroundResource(gradientRes);
                }
            }

            // "Hold / Unhold" button:
            holdButton.setEnabled(cip.holdEnabled);
            // holdEnabled only sets clickability; holdAvailable alone decides color, icon and
            // whether the pressed background can appear. The two flags are independent, so the
            // look and the response can differ.
            if (cip.holdAvailable) {
                if (cip.onHold) {
                    holdButton.setBackgroundResource(pressedGradientRes);
                } else {
                    if (transparentMode) {
                        holdButton.setBackgroundColor(
                            getResources().getColor(R.color.video_elements_backbround_transparency));
                    } else {
                        holdButton.setBackgroundResource(gradientRes);
                    }
                }

                holdButton.setTextColor(getColor(buttonTextColor));
                holdButton.setCompoundDrawablesWithIntrinsicBounds(null, holdIcon, null, null);
            } else {
                // When hold is not available, the pressed background is never used, even if
                // cip.onHold is true.
                if (transparentMode) {
                    holdButton.setBackgroundColor(
                        getResources().getColor(R.color.video_elements_backbround_transparency));
                } else {
                    holdButton.setBackgroundResource(gradientRes);
                }
                holdButton.setTextColor(getColor(buttonTextDisabledColor));
                holdButton.setCompoundDrawablesWithIntrinsicBounds(null, holdDisabledIcon, null, null);
            }

            // "Transfer" button
            transferButton.setEnabled(cip.transferEnabled);
            // Transfer, add-call, statistics and more have no pressed state here, so their
            // backgrounds stay as the mode methods last set them.
            if (cip.transferEnabled) {
                transferButton.setTextColor(getColor(buttonTextColor));
                transferButton.setCompoundDrawablesWithIntrinsicBounds(null, transferIcon, null, null);
            } else {
                transferButton.setTextColor(getColor(buttonTextDisabledColor));
                transferButton.setCompoundDrawablesWithIntrinsicBounds(null, transferDisabledIcon, null, null);
            }

            // "Add call" button
            addCallButton.setEnabled(cip.addCallEnabled);
            if (cip.addCallEnabled) {
                addCallButton.setTextColor(getColor(buttonTextColor));
                addCallButton.setCompoundDrawablesWithIntrinsicBounds(null, addCallIcon, null, null);
            } else {
                addCallButton.setTextColor(getColor(buttonTextDisabledColor));
                addCallButton.setCompoundDrawablesWithIntrinsicBounds(null, addCallDisabledIcon, null, null);
            }

            // "Show statistics" button
            statisticsButton.setEnabled(cip.statisticsEnabled);
            if (cip.statisticsEnabled) {
                statisticsButton.setTextColor(getColor(buttonTextColor));
                statisticsButton.setCompoundDrawablesWithIntrinsicBounds(null, statisticsIcon, null, null);
            } else {
                statisticsButton.setTextColor(getColor(buttonTextDisabledColor));
                statisticsButton.setCompoundDrawablesWithIntrinsicBounds(null, statisticsDisabledIcon, null, null);
            }

            // "More" button
            moreButton.setEnabled(true);
            moreButton.setTextColor(getColor(buttonTextColor));
            moreButton.setCompoundDrawablesWithIntrinsicBounds(null, moreIcon, null, null);

            // video button
            videoButton.setEnabled(cip.videoEnabled);
            // The pressed background is used only when video is both enabled and active. A
            // disabled button always gets the disabled color and icon, and its background is the
            // transparency color only when video is active in transparent mode; otherwise it is
            // gradientRes.
            if (cip.videoEnabled) {
                if (cip.videoActive) {
                    videoButton.setBackgroundResource(pressedGradientRes);
                } else {
                    if (transparentMode) {
                        videoButton.setBackgroundColor(
                            getResources().getColor(R.color.video_elements_backbround_transparency));
                    } else {
                        videoButton.setBackgroundResource(gradientRes);
                    }
                }

                videoButton.setTextColor(getColor(buttonTextColor));
                videoButton.setCompoundDrawablesWithIntrinsicBounds(null, videoIcon, null, null);
            } else {
                if (cip.videoActive) {
                    if (transparentMode) {
                        videoButton.setBackgroundColor(
                            getResources().getColor(R.color.video_elements_backbround_transparency));
                    } else {
                        videoButton.setBackgroundResource(gradientRes);
                    }
                    videoButton.setTextColor(getColor(buttonTextDisabledColor));
                    videoButton.setCompoundDrawablesWithIntrinsicBounds(null, videoDisabledIcon, null, null);
                } else {
                    videoButton.setBackgroundResource(gradientRes);
                    videoButton.setTextColor(getColor(buttonTextDisabledColor));
                    videoButton.setCompoundDrawablesWithIntrinsicBounds(null, videoDisabledIcon, null, null);
                }
            }

            // "Merge / Split call" button
            conferenceButton.setEnabled(cip.mergeEnabled);
            // The merge label, color and icon are written first. When a split is available, they
            // are overwritten with the split label, normal color and splitIcon regardless of
            // mergeEnabled, which still decides clickability.
            updateMergeButton(cip.mergeEnabled);
            if (cip.splitAvailable) {
                final CharSequence text = getResources().getString(R.string.incall_label_split);
                conferenceButton.setText(text);

                conferenceButton.setTextColor(getColor(buttonTextColor));
                conferenceButton.setCompoundDrawablesWithIntrinsicBounds(null, splitIcon, null, null);
            } else {
                updateMergeButton(cip.mergeEnabled);
            }
        }

        // One last sanity-check: these two sets of buttons should never be
        // visible at the same time.
        if (showIncomingCallControls && showInCallControls) {
            throw new IllegalStateException(
                    "'Incoming' and 'in-call' touch controls visible at the same time!");
        }

        if (showIncomingCallControls) {
            // When the slider is about to be shown and video mode is active, InCallScreen is first
            // told to mark a reject as pending.
            if (inCallScreen.isVideoModeActive()) {
                inCallScreen.markRejectPending();
            }
            // A fade started by fadeOutIncomingCallWidget may still be attached. Resetting and
            // clearing it brings the slider back at full opacity and lets a later fade run, since
            // fadeOutIncomingCallWidget skips a widget that still carries an animation.
            Animation anim = incomingCallWidget.getAnimation();
            if (anim != null) {
                anim.reset();
                incomingCallWidget.clearAnimation();
            }
            // Resets the slider's tabs before it becomes visible again.
            incomingCallWidget.reset();
            incomingCallWidget.setVisibility(View.VISIBLE);
        } else {
            // Fades only if the slider is visible and not already animating, so repeated
            // updateState calls do not restart the fade.
            fadeOutIncomingCallWidget();
        }

        // Runs after the grid has been drawn, so an idle session returns the buttons to the
        // default layout and sets resetPending for the next updateButtonVisibility call.
        if (isIdle) {
            resetButtons();
        }

        // The container is switched last, after its buttons have been configured.
        inCallControls.setVisibility(showInCallControls ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles a click on any of the regular buttons in the in-call touch UI.
     */
    @Override
    public void onClick(View view) {
        // All twelve grid ids, including the end button, are forwarded to InCallScreen unchanged
        // by id; any other view is only logged. This path reads inCallScreen without a null test,
        // so setInCallScreenInstance must have been called.
        int id = view.getId();
        switch (id) {
            case R.id.moreButton:
            case R.id.endButton:
            case R.id.speakerButton:
            case R.id.videoButton:
            case R.id.muteButton:
            case R.id.holdButton:
            case R.id.recordButton:
            case R.id.conferenceButton:
            case R.id.dialpadButton:
            case R.id.transferButton:
            case R.id.statisticsButton:
            case R.id.addCallButton:
                inCallScreen.handleOnscreenButtonClick(id);
                break;
            default:
                Logger.logWarn("InCallTouchUi", "onClick: unexpected click: View " + view
                        + ", id " + id);
                break;
        }
    }

    /**
     * Resolves a color resource on each call; only the two text color ids are passed in.
     */
    private int getColor(int colorRes) {
        return getResources().getColor(colorRes);
    }

    /**
     * Always sets the merge label, then picks the color and icon from enabled. updateState may
     * overwrite all three when a split is available.
     */
    private void updateMergeButton(boolean enabled) {
        final CharSequence text = getResources().getString(R.string.incall_label_merge);
        conferenceButton.setText(text);

        if (enabled) {
            conferenceButton.setTextColor(getColor(buttonTextColor));
            conferenceButton.setCompoundDrawablesWithIntrinsicBounds(null, mergeCallIcon, null, null);
        } else {
            conferenceButton.setTextColor(getColor(buttonTextDisabledColor));
            conferenceButton.setCompoundDrawablesWithIntrinsicBounds(null, mergeCallDisabledIcon, null, null);
        }
    }

    /**
     * Handles a trigger of the "Answer" (1) or "Reject" (2) handle of the slider widget.
     * @param whichHandle the handle that was triggered
     */
    @Override
    public final void onDialTrigger(int whichHandle) {
        // Handle 1 answers and handle 2 rejects. Each fades the slider out and stamps
        // lastActionTime before forwarding, so any updateState within DELAY_AFTER_ACTION ms keeps
        // the slider hidden rather than showing it again. Other values are only logged.
        Logger.logInfo("InCallTouchUi", "onDialTrigger(whichHandle = "
                + whichHandle + ")...");

        switch (whichHandle) {
            case 1:
                // Answer.
                fadeOutIncomingCallWidget();
                lastActionTime = SystemClock.uptimeMillis();
                if (inCallScreen != null) {
                    inCallScreen.handleOnscreenButtonClick(R.id.answerButton);
                } else {
                    Logger.logError("InCallTouchUi", "answer trigger: mInCallScreen is null");
                }
                break;

            case 2:
                // Reject.
                fadeOutIncomingCallWidget();
                lastActionTime = SystemClock.uptimeMillis();
                if (inCallScreen != null) {
                    inCallScreen.handleOnscreenButtonClick(R.id.rejectButton);
                } else {
                    Logger.logError("InCallTouchUi", "reject trigger: mInCallScreen is null");
                }
                break;

            default:
                Logger.logError("InCallTouchUi",
                        "onDialTrigger: unexpected whichHandle value: " + whichHandle);
                break;
        }

        // Regardless of what action the user just took, update
        // the onscreen hints to a sensible default.
        if (inCallScreen != null) {
            // Runs for every handle value, unexpected ones included, and passes 0 for both the
            // hint text and the hint color.
            inCallScreen.updateCallCard(0, 0);
        }
    }

    private void fadeOutIncomingCallWidget() {
        // Do nothing if the incoming-call widget was already fading/faded out.
        if (incomingCallWidget.getVisibility() == View.VISIBLE &&
                incomingCallWidget.getAnimation() == null) {
            // Fades from opacity 1 to 0 over 250 ms. The FadeOutListener receives this view and is
            // notified of the animation's events.
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(250);
            animation.setAnimationListener(new FadeOutListener(this));
            incomingCallWidget.startAnimation(animation);
        }
    }

    /**
     * Updates the call card hint when a handle of the slider widget is grabbed or released.
     * @param grabbedState 0 if nothing is grabbed, otherwise the grabbed handle
     */
    @Override
    public final void onGrabbedStateChange(int grabbedState) {
        // Both ids stay 0 when nothing is grabbed or the state is unexpected, so updateCallCard
        // then receives 0 for text and color.
        int hintTextResId = 0;
        int hintColorResId = 0;

        // With no InCallScreen nothing happens, not even the log for an unknown state.
        if (inCallScreen != null) {
            switch (grabbedState) {
                case 0:
                    break;
                // Answer pairs its hint with the connected text color, and reject below pairs its
                // hint with the ended color.
                case 1:
                    // User has grabbed the "Answer" handle.
                    hintTextResId = R.string.slide_to_answer;
                    hintColorResId = R.color.incall_textConnected;
                    break;

                case 2:
                    // Or, user has grabbed the "Reject" handle.
                    hintTextResId = R.string.slide_to_decline;
                    hintColorResId = R.color.incall_textEnded;
                    break;

                default:
                    Logger.logError("InCallTouchUi", "onGrabbedStateChange: unexpected grabbedState: "
                            + grabbedState);
                    break;
            }

            // Tell the InCallScreen to update the callCard banner.
            inCallScreen.updateCallCard(hintTextResId, hintColorResId);
        }
    }

    /**
     * Switches to the overlay look. Buttons get the transparency color and frames get color 0,
     * which is fully transparent, so the border each frame otherwise paints disappears. Setting
     * transparentMode makes later updateState calls keep off-state toggles transparent, while
     * pressed toggles still get pressedGradientRes.
     */
    public final void applyTransparentBackgrounds() {
        transparentMode = true;

        int transparent = getResources().getColor(R.color.video_elements_backbround_transparency);

        endButton.setBackgroundColor(transparent);
        dialpadFrame.setBackgroundColor(0);
        dialpadButton.setBackgroundColor(transparent);
        muteFrame.setBackgroundColor(0);
        muteButton.setBackgroundColor(transparent);
        speakerFrame.setBackgroundColor(0);
        speakerButton.setBackgroundColor(transparent);
        recordFrame.setBackgroundColor(0);
        recordButton.setBackgroundColor(transparent);
        addCallButtonFrame.setBackgroundColor(0);
        addCallButton.setBackgroundColor(transparent);
        transferFrame.setBackgroundColor(0);
        transferButton.setBackgroundColor(transparent);
        holdFrame.setBackgroundColor(0);
        holdButton.setBackgroundColor(transparent);
        statisticsFrame.setBackgroundColor(0);
        statisticsButton.setBackgroundColor(transparent);
        moreFrame.setBackgroundColor(0);
        moreButton.setBackgroundColor(transparent);
        videoFrame.setBackgroundColor(0);
        videoButton.setBackgroundColor(transparent);
    }

    /**
     * Undoes applyTransparentBackgrounds: frames get the border color, buttons the off gradient,
     * and the end button its shaded drawable again. Pressed backgrounds are replaced too, so
     * toggles that are on look off until the next updateState redraws them.
     */
    public final void restoreButtonBackgrounds() {
        transparentMode = false;

        int borderColor = getResources().getColor(R.color.incall_buttonBorder);

        endButton.setBackgroundDrawable(endButtonBackground);
        dialpadFrame.setBackgroundColor(borderColor);
        dialpadButton.setBackgroundResource(gradientRes);
        muteFrame.setBackgroundColor(borderColor);
        muteButton.setBackgroundResource(gradientRes);
        speakerFrame.setBackgroundColor(borderColor);
        speakerButton.setBackgroundResource(gradientRes);
        recordFrame.setBackgroundColor(borderColor);
        recordButton.setBackgroundResource(gradientRes);
        addCallButtonFrame.setBackgroundColor(borderColor);
        addCallButton.setBackgroundResource(gradientRes);
        transferFrame.setBackgroundColor(borderColor);
        transferButton.setBackgroundResource(gradientRes);
        holdFrame.setBackgroundColor(borderColor);
        holdButton.setBackgroundResource(gradientRes);
        statisticsFrame.setBackgroundColor(borderColor);
        statisticsButton.setBackgroundResource(gradientRes);
        moreFrame.setBackgroundColor(borderColor);
        moreButton.setBackgroundResource(gradientRes);
        videoFrame.setBackgroundColor(borderColor);
        videoButton.setBackgroundResource(gradientRes);
    }
}
