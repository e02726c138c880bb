package valnorel;

import java.util.ArrayList;
import java.util.List;

/**
 * The live calls of one account's call tracker that a transfer can go to: its foreground call and
 * its background call, in that order.
 */
public class CallList {
    private final CallController controller;

    CallList(CallController controller) {
        this.controller = controller;
    }

    public final List<Call> getCalls() {
        final List<Call> calls = new ArrayList<Call>();
        if (controller.foregroundCall.getState().isAlive()) {
            calls.add(controller.foregroundCall);
        }
        if (controller.backgroundCall.getState().isAlive()) {
            calls.add(controller.backgroundCall);
        }
        return calls;
    }
}
