// Stand-in for the provider's account portal (the first-run account lookup's address is the
// setting account_lookup_url; the balance and rate addresses come with each account). It looks
// users up in web/portal/users.properties: the account lookup answers a known user with the
// account's options (web/portal/account.xml) and a wrong password with an error element; the
// balance lookup answers the user's balance from balances.properties; the rate lookup answers the
// price of the longest prefix in rates.properties that starts the dialled number.
package valnorel;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;
import java.util.Properties;

public final class ProviderPortalServer extends HostWebServer {

    public ProviderPortalServer() throws IOException {
        super("portal");
    }

    @Override
    void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (path.equals("/apps/client/requests/android/portaoneinfo/")) {
            String username = query.get("username");
            if (!signedIn(username, query.get("pass"))) {
                answer(exchange, 200, "text/xml", "<error>Wrong user name or password</error>");
            } else {
                answer(exchange, 200, "text/xml", data("account.xml").replace("%USERNAME%", username)
                        .replace("%PASSWORD%", query.get("pass")).replace("${PORTAL}", baseUrl()));
            }
        } else if (!signedIn(query.get("username"), query.get("password"))) {
            answer(exchange, 403, "text/xml", "<error>Wrong user name or password</error>");
        } else if (path.equals("/balance")) {
            // amount, currency and minutes, separated by spaces
            String[] balance = table("balances.properties").getProperty(query.get("username"), "0.00 EUR 0").split(" ");
            answer(exchange, 200, "text/xml", "<balance><currency>" + balance[1] + "</currency><amount>" + balance[0]
                    + "</amount><minutes>" + balance[2] + "</minutes></balance>");
        } else if (path.equals("/rate") && query.get("destination") != null) {
            Properties rates = table("rates.properties");
            String number = query.get("destination");
            for (int length = number.length(); length > 0; length--) {
                String price = rates.getProperty(number.substring(0, length));
                if (price != null) {
                    answer(exchange, 200, "text/xml", "<rate><currency>" + query.get("currency") + "</currency><price>"
                            + price + "</price></rate>");
                    return;
                }
            }
            notFound(exchange);
        } else {
            notFound(exchange);
        }
    }

    private boolean signedIn(String username, String password) throws IOException {
        return username != null && password != null && password.equals(table("users.properties").getProperty(username));
    }

    private Properties table(String name) throws IOException {
        Properties table = new Properties();
        table.load(new StringReader(data(name)));
        return table;
    }
}
