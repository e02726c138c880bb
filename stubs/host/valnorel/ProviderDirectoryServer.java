// Stand-in for the provider directory's web server (the address is the setting
// provider_directory_url). Like the directory, it serves the country list and each country's
// providers as XML, filtering web/directory/providers.xml by the country in the path, and for a
// provider picked to provision an existing account, the JSON with its QR id. It also serves the
// small rates and sign-up pages the providers' entries link to.
package valnorel;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProviderDirectoryServer extends HostWebServer {
    private static final Pattern PROVIDER = Pattern.compile(
            "<provider country=\"(\\w+)\" id=\"(\\w+)\" qr_id=\"(\\w+)\">.*?<provider_name>(.*?)</provider_name>.*?</provider>",
            Pattern.DOTALL);
    private static final Pattern PROVIDER_LIST = Pattern.compile("/en/voip-softphone/download/getproviderlist/(\\w+)/android/xml");
    private static final Pattern PAGE = Pattern.compile("/(getqrid|rates|signup)/(\\w+)");

    public ProviderDirectoryServer() throws IOException {
        super("directory");
    }

    @Override
    void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (path.equals("/en/voip-softphone/download/getcountrylist/android/xml")) {
            answer(exchange, 200, "text/xml", data("countries.xml"));
            return;
        }
        Matcher list = PROVIDER_LIST.matcher(path);
        if (list.matches()) {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<providers>\n");
            Matcher provider = PROVIDER.matcher(data("providers.xml"));
            while (provider.find()) {
                if (provider.group(1).equalsIgnoreCase(list.group(1))) {
                    xml.append(provider.group()).append('\n');
                }
            }
            answer(exchange, 200, "text/xml", xml.append("</providers>\n").toString().replace("${BASE}", baseUrl()));
            return;
        }
        Matcher page = PAGE.matcher(path);
        if (page.matches()) {
            Matcher provider = PROVIDER.matcher(data("providers.xml"));
            while (provider.find()) {
                if (provider.group(2).equals(page.group(2))) {
                    if (page.group(1).equals("getqrid")) {
                        answer(exchange, 200, "application/json", "{\"qr_id\": \"" + provider.group(3) + "\"}");
                    } else {
                        answer(exchange, 200, "text/html", "<html><body><h1>" + provider.group(4) + "</h1><p>"
                                + (page.group(1).equals("rates") ? "Call rates" : "Sign up") + "</p></body></html>");
                    }
                    return;
                }
            }
        }
        notFound(exchange);
    }
}
