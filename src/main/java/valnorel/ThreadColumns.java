/*
 * Column interface for threads that adds nothing beyond BaseColumns.
 */
package valnorel;

import android.provider.BaseColumns;

public interface ThreadColumns extends BaseColumns {
}
