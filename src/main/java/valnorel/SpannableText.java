/*
 * Spanned subtype that adds no methods of its own.
 */
package valnorel;

import android.text.Spanned;

public interface SpannableText extends Spanned {
}
