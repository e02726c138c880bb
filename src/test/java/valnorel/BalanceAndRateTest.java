/*
 * Starts a ProviderPortalServer and fetches a user's balance and the rate for one number over
 * HTTP. It parses the answers with the Simple XML Persister into BalanceXml and RateXml. The
 * server is stopped in a finally block.
 */
package valnorel;

import static org.junit.Assert.assertEquals;

import com.valnorel.android.accounts.BalanceXml;
import com.valnorel.android.accounts.RateXml;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;

/**
 * Balance and call rates: the provider portal's stand-in answers a user's balance and the
 * rate of a dialled number, read into BalanceXml and RateXml as the dialer's tasks read them.
 */
public class BalanceAndRateTest {

    @Test
    public void balanceOfAUserAndRateOfANumber() throws Exception {
        ProviderPortalServer portal = new ProviderPortalServer();
        try {
            // The currency parameter is left empty, and the answer is expected in USD.
            BalanceXml balance = new Persister().read(BalanceXml.class,
                    HttpClient.fetch(portal.baseUrl() + "/balance?username=alice&password=wonderland&currency="));
            assertEquals("12.50", balance.getAmount());
            assertEquals("USD", balance.getCurrency());
            assertEquals("30", balance.getMinutes());

            // Here EUR is asked for, and the rate comes back in EUR.
            RateXml rate = new Persister().read(RateXml.class,
                    HttpClient.fetch(portal.baseUrl() + "/rate?username=alice&password=wonderland&destination=4930555&currency=EUR"));
            assertEquals("0.012", rate.getPrice());
            assertEquals("EUR", rate.getCurrency());
        } finally {
            // Stopped even when a parse or assertion fails.
            portal.stop();
        }
    }
}
