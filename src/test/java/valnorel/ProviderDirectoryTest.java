/*
 * Checks the XML parsing path on its own. A Volley RequestQueue with no cache and one network
 * thread sends an XmlRequest to the local ProviderDirectoryServer, and both the success and the
 * error listener add what they get to one blocking queue. fetch waits up to ten seconds for that
 * single answer and returns it, so each call in the test reads as a plain synchronous fetch.
 */
package valnorel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The provider directory: the country list and the providers of one country come from the
 * directory's stand-in as XML and are read through XmlRequest into CountryList and ProviderList.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProviderDirectoryTest {
    private ProviderDirectoryServer server;
    private RequestQueue queue;
    /**
     * This holds whichever arrives, a parsed result or an error, so a ClassCastException in the
     * test means the request failed.
     */
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();

    @Before
    public void start() throws Exception {
        server = new ProviderDirectoryServer();
        // NoCache sends every fetch to the server, and one dispatcher thread handles requests in
        // order.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1,
                new ExecutorDelivery(Executors.newSingleThreadExecutor()));
        queue.start();
    }

    @After
    public void stop() {
        queue.stop();
        server.stop();
    }

    private <T> Object fetch(String path, Class<T> type) throws InterruptedException {
        queue.add(new XmlRequest<T>(server.baseUrl() + path, type, answers::add, answers::add));
        // poll returns null after ten seconds with no answer; the cast in the test lets null
        // through, and the next call then fails with a NullPointerException.
        return answers.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void countriesThenTheProvidersOfGermany() throws Exception {
        CountryList countries = (CountryList) fetch("/en/voip-softphone/download/getcountrylist/android/xml", CountryList.class);
        assertEquals(3, countries.getCountries().size());
        assertEquals("DE", countries.getCountries().get(0).getIso2Code());

        ProviderList providers = (ProviderList) fetch("/en/voip-softphone/download/getproviderlist/de/android/xml", ProviderList.class);
        assertEquals(2, providers.getProviders().size());
        assertEquals("Alpha Telefon", providers.getProviders().get(0).getName());
        // The expected QR id URL is built from the server's base URL at run time, so the check
        // does not depend on the port the server got.
        assertEquals(server.baseUrl() + "/getqrid/berlinvoice", providers.getProviders().get(1).getQrIdUrl());
    }
}
