/*
 * Creates a new TextTransformationMethod on each call, runs its init and installs it on the text
 * view.
 */
package valnorel;

import android.content.Context;
import android.widget.TextView;

public class TextViewTransforms {
    public static void applyTransformation(TextView textView, Context context) {
        TextTransformationMethod transform = new TextTransformationMethod(context);
        transform.init();
        textView.setTransformationMethod(transform);
    }
}
