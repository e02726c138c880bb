/*
 * Each test writes with the creator's static write method, rewinds the Parcel to position 0 and
 * reads with a new creator's createFromParcel, recycling the Parcel before the checks. Without the
 * rewind, the read would start at the end of what was written.
 */
package valnorel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bundled Play Services code passes a Status and a DataHolder through a Parcel with its own
 * creators; what StatusCreator and DataHolderCreator write, they read back the same.
 */
@RunWith(RobolectricTestRunner.class)
// The app's own Application (ValnorelApp) does not compile yet, so the platform one stands in.
@Config(application = Application.class)
public class SafeParcelRoundTripTest {

    @Test
    public void statusReadsBackEqual() {
        Status status = new Status(13, "Sign-in failed", null);
        Parcel parcel = Parcel.obtain();
        StatusCreator.writeStatus(status, parcel, 0);
        parcel.setDataPosition(0);

        Status read = (Status) new StatusCreator().createFromParcel(parcel);
        parcel.recycle();

        // The whole Status is compared first, then the code and the message alone, the message
        // through nF.
        assertEquals(status, read);
        assertEquals(13, read.getStatusCode());
        assertEquals("Sign-in failed", read.nF());
    }

    @Test
    public void dataHolderReadsBackEqual() {
        Bundle metadata = new Bundle();
        metadata.putString("next_page_token", "page-2");
        // No rows: under Robolectric a CursorWindow cannot be written into a Parcel (its native
        // write crashes the VM), so the holder goes through with an empty window list.
        DataHolder holder = new DataHolder(1, new String[] {"name", "score"}, new CursorWindow[0], 7, metadata);
        holder.nR();

        Parcel parcel = Parcel.obtain();
        DataHolderCreator.writeToParcel(holder, parcel, 0);
        parcel.setDataPosition(0);
        DataHolder read = (DataHolder) new DataHolderCreator().createFromParcel(parcel);
        parcel.recycle();

        // The read holder is checked against the written one: ng and nS must match and the status
        // code must stay 7. With no windows written, nT must come back empty and the count 0, and
        // the metadata Bundle must still carry the page token.
        assertEquals(holder.ng(), read.ng());
        assertEquals(7, read.getStatusCode());
        assertArrayEquals(holder.nS(), read.nS());
        assertEquals(0, read.nT().length);
        assertEquals(0, read.getCount());
        assertEquals("page-2", read.nU().getString("next_page_token"));
    }
}
