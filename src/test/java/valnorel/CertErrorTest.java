/*
 * Runs the certificate error path in two steps. First the engine callback gets the certificate,
 * and its accepted list must then hold the fingerprint. Then the error screen is built from a
 * parcelled CertErrorInfo, proceed is pressed, and the stored certificates are read back from
 * AppDatabase.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.vtalk.android.app.R;
import com.valnorel.android.common.model.TLSCertInfoModelParcel;
import com.valnorel.android.ui.CertErrorActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A certificate the engine could not verify opens the certificate error screen, and
 * proceeding trusts the certificate and stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class CertErrorTest {

    @Test
    public void proceedingTrustsAndStoresTheCertificate() {
        String pem = "-----BEGIN CERTIFICATE-----\nMIIB\n-----END CERTIFICATE-----\n";
        VoipContext engine = VoipContext.getInstance();
        engine.onSecureCertError(0x20, "CN=sip.example.org", "CN=Example CA",
                "2026-01-01", "2027-01-01", "SHA1", "AB:CD", pem.getBytes());
        // The engine's handler marks the certificate as shown once it has started the screen.
        assertTrue(engine.getAcceptedCertHosts().contains("AB:CD"));

        // A new CertErrorInfo carries the same flags, subject and PEM bytes into the screen, so
        // the screen does not depend on any intent the engine started.
        CertErrorInfo info = new CertErrorInfo();
        info.setFailedFlags(0x20);
        info.setSubjectName("CN=sip.example.org");
        info.setContent(pem.getBytes());
        Intent shown = new Intent().putExtra("info_parcel", new TLSCertInfoModelParcel(info));

        // setup() takes the activity through create, start and resume, so the proceed button
        // exists before it is clicked.
        CertErrorActivity screen = Robolectric.buildActivity(CertErrorActivity.class, shown).setup().get();
        screen.findViewById(R.id.proceedButton).performClick();
        // Runs the work the proceed click posted to the main looper, so the database read below
        // sees the stored certificate.
        shadowOf(Looper.getMainLooper()).idle();

        List<Certificate> stored = AppDatabase.getInstance().getCertificates();
        // Exactly one stored row: a second store of the same certificate would fail here.
        assertEquals(1, stored.size());
        // The stored content must match the PEM text as a string, byte for byte.
        assertEquals(pem, stored.get(0).getContent());
        assertTrue(screen.isFinishing());
    }
}
