/*
 * Holds a mutable, initially empty set of scope strings that code in the package can access.
 */
package valnorel;

import java.util.HashSet;
import java.util.Set;

public final class ScopeHolder {
    final Set<String> scopes = new HashSet<>();
}
