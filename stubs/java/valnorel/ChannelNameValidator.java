package valnorel;

import android.text.TextUtils;

/**
 * Stand-in for the cast library's namespace check, renamed into this package: a channel name is
 * a "urn:x-cast:" namespace of at most 128 characters.
 */
public final class ChannelNameValidator {
    private static final String PREFIX = "urn:x-cast:";

    private ChannelNameValidator() {
    }

    public static void validate(String name) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException("Namespace cannot be null or empty");
        if (name.length() > 128)
            throw new IllegalArgumentException("Invalid namespace length");
        if (!name.startsWith(PREFIX))
            throw new IllegalArgumentException("Namespace must begin with the prefix \"" + PREFIX + "\"");
        if (name.length() == PREFIX.length())
            throw new IllegalArgumentException("Namespace must begin with the prefix \"" + PREFIX + "\" and have non-empty suffix");
    }
}
