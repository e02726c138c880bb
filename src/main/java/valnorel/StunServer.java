/*
 * Mutable STUN server settings. The public fields get changed in place, as when the init thread
 * multiplies refreshPeriod by 1000.
 */
package valnorel;

public class StunServer {

    public String host;
    public int port;
    public long refreshPeriod;

    public StunServer(String host, int port, long refreshPeriod) {
        this.host = host;
        this.port = port;
        this.refreshPeriod = refreshPeriod;
    }
}
