/*
 * Data holder that pairs an engine with a subscriber's weight, name, state, protocol, account kind
 * and id. For example, name "Line" and id 4 give the label "Line (4)".
 */
package valnorel;

public class SubscriberInfo {
    final VoipEngine engine;

    public int weight;
    public String name;

    int state;
    Protocol protocol;
    AccountKind accountType;
    int id;

    public SubscriberInfo(VoipEngine engine) {
        this.engine = engine;
    }

    public final String getLabel() {
        return this.name + " (" + this.id + ")";
    }
}
