// Stand-in for the support library's all-caps transformation method (renamed into this package):
// shows a TextView's text in capitals of the context's locale.
package valnorel;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

class TextTransformationMethod implements TransformationMethod {
    private final Context context;
    /**
     * Holds the default locale until init() runs, unlike the support library's method, whose
     * constructor takes the context's locale.
     */
    private Locale locale = Locale.getDefault();

    TextTransformationMethod(Context context) {
        this.context = context;
    }

    /** Takes the locale from the context's configuration. */
    void init() {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return source == null ? null : source.toString().toUpperCase(locale);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
