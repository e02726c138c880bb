/*
 * Builds the end button's shader for each size, from the ended-call text color.
 */
package valnorel;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.InCallTouchUi;

/**
 * The end button's background: a red gradient from top to bottom over the button's height.
 */
public class EndButtonShaderFactory extends ShapeDrawable.ShaderFactory {
    final InCallTouchUi touchUi;

    public EndButtonShaderFactory(InCallTouchUi touchUi) {
        this.touchUi = touchUi;
    }

    @Override
    public Shader resize(int width, int height) {
        final int red = touchUi.getResources().getColor(R.color.incall_textEnded);
        // The bottom is the same red at half brightness.
        final int dark = 0xFF000000 | ((red >> 1) & 0x7F7F7F);
        // The gradient varies only vertically. CLAMP holds the end colors beyond the height.
        return new LinearGradient(0, 0, 0, height, red, dark, Shader.TileMode.CLAMP);
    }
}
