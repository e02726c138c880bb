/*
 * Options holder for a Bundle; the no-arg constructor supplies a new empty Bundle.
 */
package valnorel;

import android.os.Bundle;

public class NoOptions implements Options {
    private final Bundle options;

    private NoOptions() {
        this(new Bundle());
    }

    private NoOptions(Bundle options) {
        this.options = options;
    }
}
