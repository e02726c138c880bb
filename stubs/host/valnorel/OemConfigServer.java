// Stand-in for the OEM provisioning server (the address is the setting oem_config_url). Like the
// server, it answers /mobile_xml.php?qr_id=<id> with the account configuration XML of that QR id,
// one file per id in web/oem; an unknown id gets 404. The configurations' balance and rate
// addresses point at the provider's portal given to the constructor.
package valnorel;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

public final class OemConfigServer extends HostWebServer {
    private final String portalUrl;

    public OemConfigServer(String portalUrl) throws IOException {
        super("oem");
        this.portalUrl = portalUrl;
    }

    @Override
    void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String id = query.get("qr_id");
        String config = path.equals("/mobile_xml.php") && id != null && id.matches("\\w+") ? data(id + ".xml") : null;
        if (config == null) {
            notFound(exchange);
        } else {
            answer(exchange, 200, "text/xml", config.replace("${PORTAL}", portalUrl));
        }
    }
}
