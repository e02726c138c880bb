/*
 * Frame layout holding one disabled Button. Its background comes from the first valid provider,
 * tried in the order primary, secondary, fallback. Its size in dp is picked from the size index,
 * converted to pixels and centered.
 */
package valnorel;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.FrameLayout;

public class PlusOneSizedButton extends FrameLayout {
    public PlusOneSizedButton(Context context, int i) {
        super(context);
        int width = 24;
        Button button = new Button(context);
        button.setEnabled(false);
        ButtonDrawableProvider primaryButtonProvider = new PrimaryButtonProvider(getContext(), (byte) 0);
        if (!primaryButtonProvider.isValid()) {
            primaryButtonProvider = new SecondaryButtonProvider(getContext(), (byte) 0);
        }
        if (!primaryButtonProvider.isValid()) {
            primaryButtonProvider = new FallbackButtonProvider(getContext(), (byte) 0);
        }
        button.setBackgroundDrawable(primaryButtonProvider.getDrawable(i));
        Point point = new Point();
        int height;
        // Index 0 gives 24 by 14 dp, 1 gives 32 by 20, 2 gives 50 by 20, and any other value gives
        // 38 by 24.
        switch (i) {
            case 0:
                height = 14;
                break;
            case 1:
                width = 32;
                height = 20;
                break;
            case 2:
                width = 50;
                height = 20;
                break;
            default:
                width = 38;
                height = 24;
                break;
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and adding 0.5 before the int cast rounds the
        // result; for example, 14 dp at density 1.75 is 24.5, plus 0.5 gives 25.
        point.x = (int) (TypedValue.applyDimension(1, width, displayMetrics) + 0.5);
        point.y = (int) (TypedValue.applyDimension(1, height, displayMetrics) + 0.5);
        // Gravity 17 is Gravity.CENTER, so the button is centered within this frame.
        addView(button, new LayoutParams(point.x, point.y, 17));
    }
}
