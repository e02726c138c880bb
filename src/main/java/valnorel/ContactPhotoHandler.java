/*
 * Loads contact photos on the thread of a given Looper and hands each request back to a
 * PhotoLoader. handleMessage takes the ImageRequestState from message.obj and, when arg1 is 1,
 * decodes the contact's photo into its result; then it posts a reply carrying the same what, arg1
 * and obj to the target.
 */
package valnorel;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;

import java.io.IOException;
import java.io.InputStream;

class ContactPhotoHandler extends Handler {
    /**
     * Receives every reply, whatever arg1 was.
     */
    final PhotoLoader target;

    public ContactPhotoHandler(PhotoLoader resultTarget, Looper looper) {
        super(looper);
        this.target = resultTarget;
    }

    @Override
    public void handleMessage(Message message) {
        ImageRequestState imageRequestState = (ImageRequestState) message.obj;
        InputStream openContactPhotoInputStream;
        switch (message.arg1) {
            case 1:
                // Opens the photo stream through the request's context content resolver and its
                // uri.
                openContactPhotoInputStream = ContactsContract.Contacts.openContactPhotoInputStream(imageRequestState.context.getContentResolver(), imageRequestState.uri);
                if (openContactPhotoInputStream != null) {
                    try {
                        imageRequestState.result = Drawable.createFromStream(openContactPhotoInputStream, imageRequestState.uri.toString());
                    } finally {
                        try {
                            openContactPhotoInputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                } else {
                    // A contact with no photo stream gets an explicit null result rather than
                    // keeping an earlier value.
                    imageRequestState.result = null;
                }
                break;
            default:
                // Any other arg1 leaves result untouched but still sends the reply, so a request
                // with arg1 2 comes back unchanged.
                break;
        }
        // Hand the request back to the target handler with the same what/arg1/obj.
        Message reply = this.target.obtainMessage(message.what);
        reply.arg1 = message.arg1;
        reply.obj = message.obj;
        reply.sendToTarget();
    }
}
