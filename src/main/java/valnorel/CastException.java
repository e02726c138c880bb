package valnorel;

import android.database.SQLException;

/**
 * Unchecked exception carrying a message, built on Android's SQLException type.
 */
public class CastException extends SQLException
{
    public CastException(String message)
    {
        super(message);
    }
}
