/*
 * Custom FrameLayout that draws the in-call card. It picks which call from a CallSession to show,
 * then fills in the state text, elapsed time, network quality and security icons, caller name,
 * number, label and photo. updateCallState chooses the main call and decides whether the
 * conference list replaces the single-call view. displayMainCallStatus then drives the timer and
 * labels, and looks up the caller through displayCallerInfo and updatePhotoForState. Results come
 * back through onElapsedTimeChanged (timer), onResult (caller lookups) and accept (photo loads),
 * with callerInfoCache carrying the current caller and a photo state between calls. Views are
 * bound in onFinishInflate, and videoScreenTimer must be supplied through setVideoScreenTimer
 * before a nonzero elapsed time or a held call is shown, since both write to it.
 */
package com.valnorel.android.ui;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.vtalk.android.app.R;

import java.util.List;

import valnorel.AccountSession;
import valnorel.ActionRecord;
import valnorel.ActionState;
import valnorel.ActionTarget;
import valnorel.Call;
import valnorel.CallCardAdapter;
import valnorel.CallCategoryHelper;
import valnorel.CallCause;
import valnorel.CallEvent;
import valnorel.CallSession;
import valnorel.CallState;
import valnorel.CallerIdentity;
import valnorel.CallerInfoCache;
import valnorel.ChannelStats;
import valnorel.ChannelType;
import valnorel.CodecLicense;
import valnorel.ConferenceObserver;
import valnorel.ConferenceUtils;
import valnorel.Consumer;
import valnorel.ContactLabelFormatter;
import valnorel.ElapsedTimeListener;
import valnorel.Logger;
import valnorel.PhoneUtils;
import valnorel.PhotoLoader;
import valnorel.ResultCallback;

/**
 * Implements the three callback interfaces so the timer, caller lookups and photo loads can all
 * report back to this same card.
 */
public class CallCard extends FrameLayout
	implements ElapsedTimeListener, ResultCallback, Consumer {
	// Views
	private ViewGroup primaryCallInfo;
	private ViewGroup multipleCallsInfo;
	private ListView multipleCallsList;
	private ImageView callCardAvatar;
	private TextView callerNameLabel;
	private TextView elapsedTimeLabel;
	private ImageView networkQualityIcon;
	private ImageView callSecurityIcon;
	private TextView videoScreenTimer;
	private TextView callerPhoneNumberLabel;
	private TextView callCardLabel;
	// Shows the call state text above the caller info
	private TextView upperTitle;
	private TextView conferenceLabel;

	/**
	 * Created on the first conference display and reused afterwards: later updates clear and
	 * refill it rather than replacing it.
	 */
	private CallCardAdapter multipleCallsAdapter;

	private int callerNameColor;
	private int callerPhoneNumberColor;
	private int connectedColor;
	private int endedColor;
	private int onHoldColor;
	/**
	 * Zero means no secondary label; any other value replaces the phone number text at the end of
	 * displayMainCallStatus.
	 */
	private int secondaryLabelResId;
	private int secondaryLabelColorResId;

	// Call status
	private CallCategoryHelper callStatusTimer;
	/**
	 * Holds the caller info last shown and a photo state of -1 or -2, which updatePhotoForState
	 * reads to decide on a cached photo load.
	 */
	private CallerInfoCache callerInfoCache;

	/**
	 * Static accessor so code holding a CallCard can reach its conference label view.
	 */
	public static TextView getConferenceLabel(CallCard instance) {
		return instance.conferenceLabel;
	}

	public CallCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Load CallCard from layout file
		LayoutInflater inflater = LayoutInflater.from(context);
		// The layout is attached to this view, but the fields stay null until onFinishInflate
		// binds them.
		inflater.inflate(R.layout.call_card, this, true);

		// The timer is given this card as its listener, so each tick lands in
		// onElapsedTimeChanged.
		callStatusTimer = new CallCategoryHelper(this);
		callerInfoCache = new CallerInfoCache();
	}


	/**
	 * The elapsed time changed and we want to change the display
	 * @param elapsedSecs Elapsed Seconds
	 */
	@Override
	public final void onElapsedTimeChanged(long elapsedSecs) {
		setElapsedTime(elapsedSecs);
	}

	/**
	 * Sets the Elapsed Time; Including the Video Timer Screen
	 * @param elapsedSecs Elapsed Seconds
	 */
	private void setElapsedTime(long elapsedSecs) {
		// Zero clears only the card label; videoScreenTimer and the call list keep their previous
		// text.
		if (elapsedSecs == 0) {
			elapsedTimeLabel.setText("");
		} else {
			// For example, 65 seconds formats as "01:05" and goes to both the card and the video
			// screen timer.
			final String timeString = DateUtils.formatElapsedTime(elapsedSecs);
			elapsedTimeLabel.setText(timeString);
			videoScreenTimer.setText(timeString);
			// The list rows show their own timers, so every tick redraws them.
			if (multipleCallsAdapter!=null) {
				// refresh the timers of the call list
				multipleCallsAdapter.notifyDataSetChanged();
			}
		}
	}

	/* Stops the timer of the main call */
	final void resetCallStatus() {
		// Only stops the timer; the labels keep their last text.
		callStatusTimer.stop();
	}

	/**
	 * Sets a label shown in place of the phone number.
	 *
	 * @param labelResId resource id of the label string.
	 * @param colorResId resource id of the label color.
	 */
	protected final void setSecondaryLabel(int labelResId, int colorResId) {
		// Stored only; the label takes effect on the next displayMainCallStatus.
		secondaryLabelResId = labelResId;
		secondaryLabelColorResId = colorResId;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// videoScreenTimer is not bound here; it comes from setVideoScreenTimer.
		primaryCallInfo = (ViewGroup) findViewById(R.id.primaryCallInfo);
		multipleCallsInfo = (ViewGroup) findViewById(R.id.multipleCallsInfo);
		multipleCallsList = (ListView) findViewById(R.id.multipleCallsList);
		conferenceLabel = (TextView) findViewById(R.id.conferenceLabelId);
		upperTitle = (TextView) findViewById(R.id.upperTitle);
		elapsedTimeLabel = (TextView) findViewById(R.id.elapsedTime);
		networkQualityIcon = (ImageView) findViewById(R.id.network_quality_level);

		// Colors are resolved once here and reused for every state change.
		callerNameColor = getResources().getColor(R.color.text_color_default_primary);
		callerPhoneNumberColor = getResources().getColor
			(android.R.color.secondary_text_dark);
		connectedColor = getResources().getColor(R.color.incall_textConnected);
		endedColor = getResources().getColor(R.color.incall_textEnded);
		onHoldColor = getResources().getColor(R.color.incall_textOnHold);

		callCardAvatar = (ImageView) findViewById(R.id.photo);

		callerNameLabel = (TextView) findViewById(R.id.name);
		callerPhoneNumberLabel = (TextView) findViewById(R.id.phoneNumber);
		callCardLabel = (TextView) findViewById(R.id.label);
		callSecurityIcon = (ImageView) findViewById(R.id.call_security);
	}

	/**
	 * Chooses which call fills the main card and whether the multi-call list replaces it.
	 */
	final void updateCallState(CallSession callRegistry) {
		Call multipleCall = null;
		final Call primaryCall = callRegistry.getForegroundCall();
		final Call ringingCall = callRegistry.getRingingCall();
		final Call backgroundCall = callRegistry.getBackgroundCall();

		// An active foreground call wins unless another call is ringing or waiting. With no
		// ringing or background call either, the card is hidden.
		if (((primaryCall.getState() != CallState.IDLE))
			&& (!ringingCall.getState().isIncomingOrWaiting())) {
			displayMainCallStatus(callRegistry.getForegroundCall());
		} else if ((ringingCall.getState() == CallState.IDLE) && (backgroundCall
			.getState() == CallState.IDLE)) {
			// no call to show on the card
			displayMainCallStatus(null);
		} else {
			final Call foreground = callRegistry.getRingingCall();
			final Call background = callRegistry.getBackgroundCall();
			// Nothing rings, so the background call is shown, and it feeds the list only if it has
			// several channels.
			if (foreground.getState() == CallState.IDLE) {
				displayMainCallStatus(background);
				if (background.isMultiChannel()) {
					multipleCall = background;
				}
			} else {
				displayMainCallStatus(foreground);
				// When a call rings, the background call becomes the list candidate even if idle;
				// the checks below then decide whether the list appears.
				multipleCall = background;
			}
			if (multipleCall == null) {
				multipleCallsInfo.setVisibility(GONE);
			} else {
				final CallState state = multipleCall.getState();
				// The session comes from the ringing call, or from the background call when nothing
				// is ringing.
				final AccountSession session = (foreground.getState() == CallState.IDLE
					? background : foreground).getSession();
				boolean isConf = false;
				// The list appears when the candidate is on hold or its session holds several
				// calls. For example, a held background call plus a ringing one shows the
				// conference list instead of the main card.
				if (state.equals(CallState.HOLDING) || session.hasMultipleCalls()) {
					List<ActionTarget> channels =
						ConferenceUtils.getChannels(session);
					if (multipleCallsAdapter == null) {
						multipleCallsAdapter = new CallCardAdapter(this.getContext(),
								channels, callRegistry);
						multipleCallsAdapter
							.registerDataSetObserver(new ConferenceObserver(this,
								session));
					} else {
						// The list is refilled in place so the observer registered at creation
						// keeps watching the same adapter.
						multipleCallsAdapter.clear();
						for (ActionTarget channel : channels) {
							multipleCallsAdapter.add(channel);
						}
						multipleCallsAdapter.notifyDataSetChanged();
					}
					multipleCallsList.setAdapter(multipleCallsAdapter);
					isConf = true;
				}
				if (isConf) {  // conference call screen
					primaryCallInfo.setVisibility(GONE);
					multipleCallsInfo.setVisibility(VISIBLE);
				} else { // regular call
					multipleCallsInfo.setVisibility(GONE);
					primaryCallInfo.setVisibility(VISIBLE);
				}
			}
		}
	}

	/**
	 * Display the foreground call in the main card.
	 */
	private void displayMainCallStatus(Call call) {
		// A null call only hides the main card, leaving every label as it was.
		if (null == call) {
			primaryCallInfo.setVisibility(GONE);
			return;
		} else {
			primaryCallInfo.setVisibility(VISIBLE);
		}
		final CallState state = call.getState();
		// Only ACTIVE and DISCONNECTING run the timer, which is re-bound to the call and restarted
		// on every refresh. The other listed states stop it, while IDLE and unknown states only
		// log and leave it running.
		switch (state) {
			case ACTIVE:
			case DISCONNECTING: // disconnecting : show the elapsed (and counting) time
				callStatusTimer.setCall(call);
				callStatusTimer.reset();
				callStatusTimer.start();
				break;
			case HOLDING:
				callStatusTimer.stop();
				break;
			case DISCONNECTED:
				callStatusTimer.stop();
				break;
			case DIALING:
			case ALERTING:
				callStatusTimer.stop();
				break;
			case INCOMING:
			case WAITING:
				callStatusTimer.stop();
				break;
			case IDLE:
				Logger.log("CallCard", "displayMainCallStatus: IDLE call in the main call card!");
				break;
			default:
				Logger.log("CallCard", "displayMainCallStatus: unexpected call state: " + state);
				break;
		}
		CallState stateToDisplay = call.getState();
		// One status text, taken from the call's channel, serves as the title or the hold text
		// depending on the state below.
		String label = ContactLabelFormatter.getCallStatusText(getContext(), call.getChannel());
		switch (stateToDisplay) {
			case ACTIVE:
			case DISCONNECTING:
				// the state label is only shown while disconnecting
				if (stateToDisplay == CallState.DISCONNECTING) {
					setUpperTitle(label, callerNameColor);
				} else {
					setUpperTitle("", 0);
				}
				networkQualityIcon.setVisibility(VISIBLE);
				// The security icon is made visible only when SRTP or ZRTP is licensed; this
				// branch never hides it.
				if (CodecLicense.isSrtpLicensed() || CodecLicense
					.isZrtpLicensed()) {
					callSecurityIcon.setVisibility(VISIBLE);
				}
				elapsedTimeLabel.setVisibility(VISIBLE);
				elapsedTimeLabel.setTextColor(connectedColor);
				// The duration is divided by 1000 to give whole seconds, so 65400 becomes 65 and
				// shows "01:05".
				setElapsedTime(CallCategoryHelper.getDuration(call) / 1000);
				break;
			case HOLDING:
				setUpperTitle("", 0);
				// While on hold, the status text takes the place of the time in both the card and
				// the video timer.
				elapsedTimeLabel.setText(label);
				videoScreenTimer.setText(label);
				elapsedTimeLabel.setVisibility(VISIBLE);
				elapsedTimeLabel.setTextColor(onHoldColor);
				break;
			case DISCONNECTED:
				// show the state label together with the final elapsed time
				setUpperTitle(label, endedColor);
				elapsedTimeLabel.setVisibility(VISIBLE);
				elapsedTimeLabel.setTextColor(endedColor);
				setElapsedTime(CallCategoryHelper.getDuration(call) / 1000);
				// INVISIBLE rather than GONE keeps the icon's space in the layout after the call
				// ends.
				networkQualityIcon.setVisibility(INVISIBLE);
				callSecurityIcon.setVisibility(GONE);
				break;
			default:
				// Dialing, alerting, incoming and waiting calls show the status as the title and
				// hide the time.
				setUpperTitle(label, callerNameColor);
				elapsedTimeLabel.setVisibility(INVISIBLE);
				networkQualityIcon.setVisibility(INVISIBLE);
				callSecurityIcon.setVisibility(GONE);
				break;
		}
		// Update the codec and channel security information if we can
		final ActionTarget channel = call.getChannel();
		ActionState contact = null;
		if (null == channel) {
			// no channel: show the default caller info
			displayCallerInfo(PhoneUtils.resolveContact(getContext(), null), false, call);
		} else {
			// Quality and security icons come from the channel's audio statistics.
			ChannelStats stats =
				ChannelStats
					.forChannel(channel, ChannelType.E_CHANNEL_AUDIO);
			final Drawable qualityIcon = ContactLabelFormatter
				.getNetworkQualityIcon(getContext(), stats.getQualityLevel());
			networkQualityIcon.setImageDrawable(qualityIcon);
			final Drawable securityIcon = ContactLabelFormatter.getCallSecurityIcon(getContext(),
				stats.getSecurity());
			callSecurityIcon.setImageDrawable(securityIcon);
			final Object o = channel.getCallerInfo();
			// query the caller info again if the cached one can't be used
			if (o instanceof ActionRecord
					? callerInfoCache.isOutdated(((ActionRecord) o).request)
					: callerInfoCache.needsQuery(channel)) {
				// This card is passed as the callback, with the call, so the lookup result returns
				// through onResult.
				final ActionRecord callInfo =
					PhoneUtils.createCallInfo(getContext(), channel,
						this, call);
				// A record that is not enabled asks displayCallerInfo for a placeholder instead of
				// a photo.
				displayCallerInfo(callInfo.request, !callInfo.enabled, call);
			} else if (o instanceof ActionState) {
				contact = (ActionState) o;
				// Update display and photo
				displayCallerInfo(contact, false, call);
			} else if (o instanceof ActionRecord) {
				contact = ((ActionRecord) o).request;
				// Caller info still pending as a record is shown with a placeholder photo.
				displayCallerInfo(contact, true, call);
			} else {
				Logger
					.log("CallCard",
						"displayMainCallStatus: runQuery was false, but we didn't have a cached CallerInfo object!  o = "
							+ o);
			}
		}
		// Runs after the caller info so a busy picture or managed photo replaces whatever
		// displayCallerInfo loaded.
		updatePhotoForState(call);

		// This resId is displayed in the phone number label, replacing the label.
		if (secondaryLabelResId != 0) {
			callerPhoneNumberLabel.setText(secondaryLabelResId);
			callerPhoneNumberLabel.setTextColor(getResources().getColor(secondaryLabelColorResId));
			callerPhoneNumberLabel.setVisibility(VISIBLE);
			callCardLabel.setVisibility(GONE);
		}
	}

	private void setUpperTitle(String title, int color) {
		upperTitle.setText(title);
		upperTitle.setTextColor(color);
	}

	/**
	 * Fills the name, number, label and avatar from a contact, falling back to the unknown text
	 * when the contact is null or empty.
	 */
	private void displayCallerInfo(ActionState contact,
		boolean showPlaceholder, Call call) {
		Uri photoUri = null;
		String displayName = null;
		String displayNumber = null;
		String label = null;

		// Records the contact being shown and resets the photo state to -1 before any photo work.
		callerInfoCache.setCallerInfo(contact);
		callerInfoCache.setPhotoState(-1);
		if (contact != null) {
			final String sipId = contact.phoneNumber;
			// A "sip:" prefix is stripped, so "sip:1001@host" becomes "1001@host"; a null number
			// stays null.
			final String table = sipId != null && sipId.startsWith("sip:") ? sipId
				.substring(4) : sipId;

			// if only a sip:username or username@ipaddress without the number
			// and
			// without the name don't show an empty name. Use an Unknown Caller
			// string instead.
			// Otherwise show the name. If only the number exists show the
			// number.
			final CallEvent callEvent =
				(CallEvent) call.getEvent(call
					.getCurrentEventId());
			CallerIdentity uri;
			// Without a current event, a caller identity holding the unknown text stands in.
			if (callEvent != null) {
				uri = callEvent.getCallerIdentity();
			} else {
				uri = new CallerIdentity();
				uri.setUri(getUnknownString());
			}
			// With no contact name, only the name label is filled; the number and label are later
			// cleared to null.
			if (TextUtils.isEmpty(contact.name)) {
				if (TextUtils.isEmpty(table)) // *nothing* populated
				{ // show unknown name and no location
					// An identity that has a display name keeps it but has its URI replaced by the
					// unknown text before being shown.
					if (uri.getDisplayName() != null) {
						uri.setUri(getUnknownString());
						displayName = uri.toString();
					} else {
						displayName = getUnknownString();
					}
				} else if (call.isConference() && callEvent != null) {
					displayName = callEvent.getParticipantsText();
					callerNameLabel.setSingleLine(false);
				} else {
					displayName = uri.toString();
				}
			} else { // if name & table - display them
				displayName = contact.name;
				if (call.isConference() && callEvent != null) {
					displayNumber = callEvent.getParticipantsText();
					callerPhoneNumberLabel.setSingleLine(false);
				} else {
					displayNumber = uri.toString();
				}
				label = contact.phoneLabel;
			}
			// The contacts URI is built from contactId for the asynchronous photo load below.
			photoUri = ContentUris.withAppendedId
					(ContactsContract.Contacts.CONTENT_URI, contact.contactId);
		}
		else
		{
			displayName = getUnknownString();
		}
		callerNameLabel.setText(displayName);
		// The avatar is hidden only when a placeholder is wanted and no photo is loaded yet.
		// Otherwise a managed resource is used first, then a direct contact photo, and last an
		// async load with no_pic as the fallback.
		if (showPlaceholder && (contact == null || !contact.photoLoaded)) {
			callCardAvatar.setVisibility(INVISIBLE);
		} else {
			if (contact != null && contact.photoResource != 0) {
				ContactLabelFormatter
					.setPhotoResource(callCardAvatar, contact.photoResource);
			} else {
				if (!ContactLabelFormatter.loadContactPhoto
						(callCardAvatar, contact)) {
					// Passes this card and the call, matching the Call tag that accept expects.
					PhotoLoader.loadPhotoAsync
							(contact, 0, this, call, getContext(),
							callCardAvatar, photoUri,
							R.drawable.no_pic);
				}
			}
		}
		// displayNumber and label may be null here, which empties those labels.
		callerPhoneNumberLabel.setText(displayNumber);
		callerPhoneNumberLabel.setTextColor(callerPhoneNumberColor);
		callCardLabel.setText(label);
		callerNameLabel.setVisibility(VISIBLE);
		callerPhoneNumberLabel.setVisibility(VISIBLE);
		callCardLabel.setVisibility(VISIBLE);
	}

	private String getUnknownString() {
		return getContext().getString(R.string.unknown);
	}


	/**
	 * Updates the photo for the given call.
	 */
	@Override
	public final void accept(Object tag) {
		// A null tag is ignored; any other tag is cast to Call.
		if (tag != null) {
			updatePhotoForState((Call) tag);
		}
	}

	/**
	 * Implemented for ResultCallback.
	 */
	@Override
	public final void onResult(Object tag, ActionState contact) {
		// A Call tag refreshes the whole card, while a TextView tag only gets the contact's
		// display name.
		if (tag instanceof Call) {
			Call call = (Call) tag;
			final ActionTarget target = call.getChannel();
			// A fresh record is built without a tag and used only when the contact was not found.
			final ActionRecord callerInfo =
				PhoneUtils.createCallInfo(getContext(), target, this, null);
			if (contact.contactExists) {
				displayCallerInfo(contact, false, call);
			} else {
				displayCallerInfo(callerInfo.request, false, call);
			}
			updatePhotoForState(call);
		} else if (tag instanceof TextView) {
			((TextView) tag)
				.setText(PhoneUtils.displayName(contact, getContext()));
		}
	}

	/**
	 * Updates the photo ImageView to display the correct image for the current
	 * call state
	 */
	private void updatePhotoForState(Call call) {
		// Sets the avatar from the call state; only a busy or congested disconnect gets a special
		// picture.
		final CallState state = call.getState();
		int photoId = 0;
		// right now it is just checking the disconnected cause and no other state
		switch (state) {
			// Any other disconnect cause leaves photoId at 0, so the avatar is untouched.
			case DISCONNECTED: {
				final ActionTarget target = call.getChannel();
				if (target != null) {
					final CallCause cause = target.getCause();
					if (cause == CallCause.BUSY
							|| cause == CallCause.CONGESTION) {
						photoId = R.drawable.picture_busy;
					}
				}
				break;
			}
			default: { // now load the picture -or- to be handled below
				ActionState contact = null;
				final ActionTarget target = call.getChannel();
				if (target != null) {
					final Object o = target.getCallerInfo();
					if (o instanceof ActionState) {
						contact = (ActionState) o;
					} else if (o instanceof ActionRecord) {
						contact = ((ActionRecord) o).request;
					}
				}
				// Only hit the data cache store for managed photos. Otherwise
				// retrieve the image async from the PhotoLoader
				if (contact != null) {
					// A nonzero photoResource is a managed photo and short-circuits the async
					// load.
					photoId = contact.photoResource;
				}
				if (photoId == 0) { // now load the picture async
					// The cached photo is loaded only when the direct load fails and the state is
					// -2, and the state then drops back to -1.
					if (!ContactLabelFormatter.loadContactPhoto(callCardAvatar, contact)
						&& callerInfoCache.getPhotoState() == -2) {
						PhotoLoader.loadPhoto
							(contact, getContext(), callCardAvatar,
								callerInfoCache.getPhoto());
						callerInfoCache.setPhotoState(-1);
					}
				} else { // using a managed photo here
					ContactLabelFormatter.setPhotoResource(callCardAvatar, photoId);
					// Returns early so the shared code below does not set the state to -2.
					callerInfoCache.setPhotoState(-1);
					return;
				}
				break;
			}
		}
		// Only the busy picture reaches here, and it marks the photo state -2.
		if (photoId != 0) {
			ContactLabelFormatter.setPhotoResource(callCardAvatar, photoId);
			callerInfoCache.setPhotoState(-2);
		}
	}

	/**
	 * These getters read back whatever the labels currently show, which may be empty text.
	 */
	public String getName() {
		return callerNameLabel.getText().toString();
	}

	public String getLabel() {
		return callCardLabel.getText().toString();
	}

	public String getPhoneNumber() {
		return callerPhoneNumberLabel.getText().toString();
	}

	/**
	 * Must be called before timed or held states are displayed, since those write to this view.
	 */
	public void setVideoScreenTimer(TextView textView) {
		videoScreenTimer = textView;
	}
}
