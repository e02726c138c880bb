/*
 * Publishes a mutable list of transport names, filled with three entries when the class
 * initializes.
 */
package valnorel;

import java.util.ArrayList;

public class TransportNames {
    public static final ArrayList<String> TRANSPORT_NAMES = new ArrayList<>();
    static {
        TRANSPORT_NAMES.add("ibb");
        TRANSPORT_NAMES.add("rtp");
        TRANSPORT_NAMES.add("unreliable_ping");
    }

}
