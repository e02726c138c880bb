/*
 * Listens on the call card's leg list. On every change or invalidation it redoes the conference
 * label from the session, showing the leg count during a conference and hiding the label
 * otherwise.
 */
package valnorel;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.CallCard;

/**
 * Watches the call card's list of legs: while the account's calls are a conference, the card's
 * conference label shows how many legs it has; otherwise the label is hidden.
 */
public class ConferenceObserver extends DataSetObserver {
    final CallCard card;
    final AccountSession session;

    public ConferenceObserver(CallCard card, AccountSession session) {
        this.card = card;
        this.session = session;
    }

    @Override
    public void onChanged() {
        final TextView label = CallCard.getConferenceLabel(card);
        // Some cards have no conference label view; then there is nothing to update.
        if (label == null) {
            return;
        }
        if (session.isConferenceActive()) {
            // Counts foreground, held and ringing legs together; two active legs and one held leg
            // give 3.
            final int legs = ConferenceUtils.getChannels(session).size();
            label.setText(card.getContext().getString(R.string.conference_calls, legs));
            label.setVisibility(View.VISIBLE);
        } else {
            label.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInvalidated() {
        // Invalidation is handled like a change, so the label is redone then too.
        onChanged();
    }
}
