/*
 * Supplies a ShapeDrawable shader that spreads five tab colors across the drawable's height,
 * reading them from the tab's resources on each resize.
 */
package valnorel;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.ValnorelTab;

/**
 * Builds the vertical gradient used as the background of a ValnorelTab.
 */
public class TabGradientFactory extends ShapeDrawable.ShaderFactory
{
    final ValnorelTab tab;

    public TabGradientFactory(ValnorelTab zoipertab)
    {
        super();
        tab = zoipertab;
    }

    @Override
    public Shader resize(int i, int j)
    {
        // Only the height j is used. For j = 100 the color stops fall at y 0, 6, 86, 93 and 100;
        // CLAMP extends the end colors beyond that.
        return new LinearGradient(0.0F, 0.0F, 0.0F, j, new int[] {
            tab.getResources().getColor(R.color.tab_normal_one), tab.getResources().getColor(R.color.tab_normal_two), tab.getResources().getColor(R.color.tab_normal_three), tab.getResources().getColor(R.color.tab_normal_four), tab.getResources().getColor(R.color.tab_normal_five)
        }, new float[] {
            0.0F, 0.06F, 0.86F, 0.93F, 1.0F
        }, android.graphics.Shader.TileMode.CLAMP);
    }
}
