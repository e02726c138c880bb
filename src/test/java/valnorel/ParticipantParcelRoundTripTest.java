/*
 * Writes a fully populated ParticipantEntity through ParticipantCreator.writeParticipant and reads
 * it back with ParticipantEntity.CREATOR, so both sides must agree on field order and on how
 * absent values are written. The plain Application in @Config keeps the app's own application
 * class from starting for this test.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.ParticipantResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bundled games client passes a room or match participant through a Parcel: what
 * ParticipantCreator writes, the participant's creator reads back the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParticipantParcelRoundTripTest {

    @Test
    public void participantReadsBackEqual() {
        ParticipantResult result = new ParticipantResult(1, "p-2", 0, 1);
        // Two arguments are null, so the parcel must carry absent values as well as present ones
        // and give null back for them.
        ParticipantEntity participant = new ParticipantEntity(3, "p-2", "Alice",
                Uri.parse("content://images/icon"), null, 2, "addr-7", true,
                new PlayerEntity("player-9", "Alice"), 5, result, "https://images/icon", null);

        Parcel parcel = Parcel.obtain();
        ParticipantCreator.writeParticipant(participant, parcel, 0);
        // After writing, the position is at the end of the data, so reading without this rewind
        // would start past everything written.
        parcel.setDataPosition(0);
        ParticipantEntity read = ParticipantEntity.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the entity has been built from its contents.
        parcel.recycle();

        // Each expected value is one passed to the constructors above, so a field written or read
        // out of order shows up as a mismatch here.
        assertEquals(3, read.ng());
        assertEquals("p-2", read.rw());
        assertEquals("Alice", read.getDisplayName());
        assertEquals(Uri.parse("content://images/icon"), read.oJ());
        assertNull(read.oL());
        assertEquals(2, read.getStatus());
        assertEquals("addr-7", read.pv());
        assertTrue(read.rv());
        assertNotNull(read.pr());
        assertEquals(5, read.getCapabilities());
        // These three expected values are the last three arguments of the ParticipantResult built
        // at the start, so the nested result must survive the round trip too.
        assertEquals("p-2", read.rx().rw());
        assertEquals(0, read.rx().rz());
        assertEquals(1, read.rx().rA());
        assertEquals("https://images/icon", read.oK());
        assertNull(read.oM());
    }
}
