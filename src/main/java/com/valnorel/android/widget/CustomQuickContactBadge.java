/*
 * An image view that draws an overlay over its image and, when clicked, opens a quick-contact
 * window for a contact URI, or otherwise starts an asynchronous contact lookup by email or phone
 * number through a ContactQueryHandler. The view is enabled only while at least one of those three
 * targets is set, and the overlay is drawn only while enabled. assignContactUri clears the email
 * and phone targets, so a URI set this way is the one a click uses.
 */
package com.valnorel.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.vtalk.android.app.R;

import valnorel.QuickContactLauncher;
import valnorel.ContactQueryHandler;

public class CustomQuickContactBadge extends ImageView implements View.OnClickListener {
    /**
     * Columns read by the email lookup: the contact id and its lookup key.
     */
    static final String[] EMAIL_LOOKUP_PROJECTION = new String[] {ContactsContract.RawContacts.CONTACT_ID,
            ContactsContract.Contacts.LOOKUP_KEY};
    /**
     * Columns read by the phone lookup: the matched contact id and its lookup key.
     */
    static final String[] PHONE_LOOKUP_PROJECTION = new String[] {ContactsContract.PhoneLookup._ID,
            ContactsContract.PhoneLookup.LOOKUP_KEY};

    private Uri contactUri;
    private String emailAddress;
    private String phoneNumber;

    /**
     * A list of MIME types that will be excluded from the QuickContactBadge.
     */
    public String[] mExcludeMimes = null;

    /**
     * The overlay offsets are read from the padding once, at construction, so later padding
     * changes do not move the overlay.
     */
    private final int overlayOffsetY;
    private final int overlayOffsetX;

    private Drawable overlayDrawable;

    private ContactQueryHandler queryHandler;

    public CustomQuickContactBadge(Context context) {
        this(context, null);
    }

    public CustomQuickContactBadge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomQuickContactBadge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Resources resources = context.getResources();

        // NOTE: Only use dark variant on both light and dark themes.
        overlayDrawable = resources.getDrawable(R.drawable.quickcontact_badge_overlay_dark);

        overlayOffsetY = getPaddingTop();
        overlayOffsetX = getPaddingLeft();

        // The handler gets this badge along with the content resolver, which ties lookup results
        // to this view.
        queryHandler = new ContactQueryHandler(this, context.getContentResolver());

        setOnClickListener(this);
    }

    /**
     * Copies the view's pressed and focused state onto the overlay and redraws, so a stateful
     * overlay shows touch feedback.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (overlayDrawable != null && overlayDrawable.isStateful()) {
            overlayDrawable.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEnabled() && overlayDrawable != null) {
            // Overlays with no intrinsic width or height are skipped.
            if (overlayDrawable.getIntrinsicWidth() != 0 && overlayDrawable.getIntrinsicHeight() != 0) {
                overlayDrawable.setBounds(0, 0, getWidth(), getHeight());

                // The bounds stay at the full view size and only the origin moves; with left
                // padding 4 and top padding 6 the overlay spans from (4, 6) to (width + 4, height
                // + 6).
                if (overlayOffsetY != 0 || overlayOffsetX != 0) {
                    // Translate the canvas before drawing the overlay.
                    int nSaveCount = canvas.getSaveCount();
                    canvas.save();
                    canvas.translate(overlayOffsetX, overlayOffsetY);
                    overlayDrawable.draw(canvas);
                    canvas.restoreToCount(nSaveCount);
                } else {
                    overlayDrawable.draw(canvas);
                }
            }
        }
    }

    /**
     * Assign the contact uri that this QuickContactBadge should be associated
     * with. Note that this is only used for displaying the QuickContact
     * window and won't bind the contact's photo for you.
     * 
     * @param contactUri
     *            Either a {@link ContactsContract.Contacts#CONTENT_URI} or
     *            {@link ContactsContract.Contacts#CONTENT_LOOKUP_URI} style URI.
     */
    public final void assignContactUri(Uri contactUri) {
        this.contactUri = contactUri;
        this.emailAddress = null;
        this.phoneNumber = null;
        updateEnabledState();
    }

    private void updateEnabledState() {
        // For example, with all three targets null the badge is disabled, which also hides the
        // overlay in onDraw.
        setEnabled(contactUri != null || emailAddress != null || phoneNumber != null);
    }

    @Override
    public void onClick(View v) {
        // Targets are tried in a fixed order: contact URI, then email, then phone number.
        if (contactUri != null) {
            QuickContactLauncher.showQuickContact(getContext(), this, contactUri, mExcludeMimes);
        } else if (emailAddress != null) {
            // Token 2 marks an email query and token 3 a phone query, with the address or number
            // as the cookie. The email is passed through Uri.encode before being appended; the
            // phone number is appended without it.
            queryHandler.startQuery(2, emailAddress, Uri.withAppendedPath(
                    ContactsContract.CommonDataKinds.Email.CONTENT_LOOKUP_URI, Uri.encode(emailAddress)), EMAIL_LOOKUP_PROJECTION, null, null, null);
        } else if (phoneNumber != null) {
            queryHandler.startQuery(3, phoneNumber, Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI, phoneNumber), PHONE_LOOKUP_PROJECTION, null, null, null);
        }
    }

    /**
     * The stored types are passed to QuickContactLauncher on the next click; setting them does not
     * change the enabled state.
     */
    public void setExcludeMimes(String[] excludeMimes) {
        this.mExcludeMimes = excludeMimes;

    }

}
