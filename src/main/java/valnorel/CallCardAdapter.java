/*
 * Binds the list of concurrent calls, one row per ActionTarget, and lets a tap on a row switch to
 * that call. getView inflates a row once and caches its child views in a CallCardViewHolder kept
 * as the view tag. It then fills in the contact texts and photo, the network-quality and optional
 * security icons, and the elapsed time or state text, and highlights the active call's row.
 * onClick recovers the tapped item through the holder's position and starts a
 * CallCardConnectionThread, which calls switchToCall on the CallSession held in
 * callActionListener.
 */
package valnorel;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vtalk.android.app.R;

import java.util.List;

public class CallCardAdapter extends ArrayAdapter<ActionTarget>
                           implements View.OnClickListener {
    /**
     * Background for the row of the session's active call; every other row gets transparentColor.
     */
    private int highlightColor;
    private int transparentColor;

    /**
     * Receives switchToCall when a row is tapped; CallCardConnectionThread reads it from here.
     */
    CallSession callActionListener;

    public CallCardAdapter(Context context, List<ActionTarget> items, CallSession callActionListener) {
        super(context, R.layout.multiple_calls_list_item, items);

        Resources resources = context.getResources();
        this.highlightColor = resources.getColor(R.color.multiple_calls_item_fgcall_backbround);
        this.transparentColor = resources.getColor(R.color.transparent);

        this.callActionListener = callActionListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;

        // Rows are recycled: a convertView already carries its holder in the tag, so inflating and
        // findViewById happen only for new rows.
        if (itemView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            itemView = inflater.inflate(R.layout.multiple_calls_list_item, parent, false);

            CallCardViewHolder cardViewHolder = new CallCardViewHolder();
            cardViewHolder.photo = (ImageView) itemView.findViewById(R.id.multipleCallsPhoto);
            cardViewHolder.name = (TextView) itemView.findViewById(R.id.multipleCallsName);
            cardViewHolder.label = (TextView) itemView.findViewById(R.id.multipleCallsLabel);
            cardViewHolder.phoneNumber = (TextView) itemView.findViewById(R.id.multipleCallsPhoneNumber);
            cardViewHolder.networkQualityIcon = (ImageView) itemView.findViewById(R.id.multipleCallsNetworkQualityLevel);
            cardViewHolder.callSecurityIcon = (ImageView) itemView.findViewById(R.id.multipleCallsCallSecurity);
            cardViewHolder.elapsedTime = (TextView) itemView.findViewById(R.id.multipleCallsElapsedTime);
            cardViewHolder.itemLayout = (LinearLayout) itemView.findViewById(R.id.multipleCallsItemLayout);

            itemView.setTag(cardViewHolder);
        }

        Context context = getContext();

        CallCardViewHolder cardViewHolder = (CallCardViewHolder) itemView.getTag();
        // The position is rewritten on every bind because a recycled row may now show a different
        // item, and onClick uses it to look the item up.
        cardViewHolder.position = position;

        itemView.setTag(cardViewHolder);

        ActionTarget item = getItem(position);
        if (item != null)  {
            AccountSession session = item.getCall().getSession();

            Object contactIdentity = item.getContactInfo();
            // Only an ActionState carries name, label, number and photo; with any other contact
            // info these views are not set in this bind.
            if (contactIdentity instanceof ActionState) {
                ActionState actionState = (ActionState) contactIdentity;
                cardViewHolder.name.setText(actionState.name);
                cardViewHolder.label.setText(actionState.label);
                cardViewHolder.phoneNumber.setText(actionState.number);

                // Leaves the image unchanged while the state's photoReady is false.
                ContactLabelFormatter.loadContactPhoto(cardViewHolder.photo, actionState);
            }

            ChannelStats channelStats = ChannelStats.forChannel(item, ChannelType.E_CHANNEL_AUDIO);
            cardViewHolder.networkQualityIcon.setImageDrawable(
                    ContactLabelFormatter.getNetworkQualityIcon(context, channelStats.getQualityLevel()));

            // The security icon is shown only when CodecLicense.isPremiumSecure() holds; otherwise
            // its visibility stays as the layout or an earlier bind left it.
            if (CodecLicense.isPremiumSecure()) {
                cardViewHolder.callSecurityIcon.setVisibility(View.VISIBLE);
                cardViewHolder.callSecurityIcon.setImageDrawable(
                        ContactLabelFormatter.getCallSecurityIcon(context, channelStats.getSecurity()));
            }

            // An inactive session has no running call, so the time view is removed from the layout
            // with GONE instead of being left as blank space.
            if (session.isInactive()) {
                cardViewHolder.elapsedTime.setVisibility(View.GONE);
            } else {
                cardViewHolder.elapsedTime.setVisibility(View.VISIBLE);

                TextView textView = cardViewHolder.elapsedTime;

                Call activeCall = item.getCall().getSession().getActiveCall();
                CallState state = activeCall.getState();

                // The running timer is shown only for the active call; other calls show their state
                CharSequence durationOrState;
                if (!item.getCall().equals(activeCall) ||
                    !state.equals(CallState.ACTIVE)) {
                    durationOrState = ContactLabelFormatter.getCallStatusText(getContext(), item);
                } else {
                    // The duration is in milliseconds and formatElapsedTime takes seconds, so
                    // 125000 ms becomes 125 s and prints as "02:05".
                    long duration = CallCategoryHelper.getDurationMillis(activeCall);
                    durationOrState = DateUtils.formatElapsedTime(duration / 1000);
                }

                textView.setText(durationOrState);
            }

            LinearLayout itemLayout = cardViewHolder.itemLayout;
            AccountSession accountSession = item.getCall().getSession();
            Call activeCall = accountSession.getActiveCall();

            int highlightColor;
            // The row is highlighted only when its call is the session's active call and the
            // session is not inactive; a second call in the same session stays transparent.
            if (item.getCall().equals(activeCall) &&
               !accountSession.isInactive()) {
                highlightColor = this.highlightColor;
            } else {
                highlightColor = this.transparentColor;
            }

            itemLayout.setBackgroundColor(highlightColor);

            // The adapter itself is the listener for every row, so onClick has to work out which
            // item was tapped from the view's tag.
            itemLayout.setOnClickListener(this);
        }

        return itemView;
    }

    @Override
    public void onClick(View view) {
        // The tag is expected to hold the CallCardViewHolder from getView, whose position indexes
        // the adapter's items.
        CallCardViewHolder cardViewHolder = (CallCardViewHolder) view.getTag();

        ActionTarget item = getItem(cardViewHolder.position);
        // A tap does nothing while the item is busy, when the session is inactive, or when the
        // session's active call is not in ACTIVE state.
        if (item != null &&
          !item.isBusy()) {
            AccountSession session = item.getCall().getSession();
            if (!session.isInactive()) {
                Call call = session.getActiveCall();
                if (call.getState().equals(CallState.ACTIVE)) {
                    // switchToCall runs on a new thread rather than on the UI thread.
                    new CallCardConnectionThread(this, item).start();
                }
            }
        }
    }
}
