/*
 * Options holding a null account name and an empty scope set; no code outside the class can
 * construct it.
 */
package valnorel;

import java.util.HashSet;
import java.util.Set;

public final class PlusOptions implements ApiOptionsHolder {
    final String accountName = null;
    final Set<String> scopes = new HashSet<>();

    private PlusOptions() {
    }
}
