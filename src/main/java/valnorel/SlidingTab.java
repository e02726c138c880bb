/*
 * Builds and drives one tab made of three child views added to a given parent: an icon, a text
 * label and an indicator image that starts hidden. layout places them against one side chosen by
 * its last argument (0 and 1 horizontal, 2 and any other value vertical) and records that side's
 * coordinate in tabEdge; hide, show and reset then animate or offset the icon and label relative
 * to it, so layout should run before them. setState switches pressed and active looks and
 * remembers the value for refreshState, and measure must precede getIconWidth and getIconHeight.
 */
package valnorel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.vtalk.android.app.R;

public class SlidingTab
{
    private final ImageView icon;
    private final TextView label;
    private final ImageView indicator;
    /**
     * Last value given to setState; refreshState reapplies it.
     */
    private int state;
    /**
     * Side code from the last layout call. It starts at 4, so before layout the other methods take
     * the vertical, non-2 branch.
     */
    private int position;
    /**
     * Coordinate of the side recorded by layout: i for side 0, k for 1, j for 2 and l otherwise;
     * hide and reset compute their offsets from it.
     */
    private int tabEdge;


    public static TextView getLabel(SlidingTab slidingtab)
    {
        return slidingtab.label;
    }

    /**
     * i is the icon background, j the label background, and the content description id is shared
     * by all three views. The indicator is added first, so the icon and label draw over it.
     */
    public SlidingTab(ViewGroup viewgroup, int i, int j, int contentDescriptionId)
    {
        state = 0;
        position = 4;
        icon = new ImageView(viewgroup.getContext());
        icon.setBackgroundResource(i);
        icon.setScaleType(ImageView.ScaleType.CENTER);
        icon.setLayoutParams(new android.view.ViewGroup.LayoutParams(-2, -2));
        icon.setContentDescription(viewgroup.getContext().getString(contentDescriptionId));
        label = new TextView(viewgroup.getContext());
        label.setLayoutParams(new android.view.ViewGroup.LayoutParams(-2, -1));
        label.setBackgroundResource(j);
        label.setTextAppearance(viewgroup.getContext(), R.style.TextAppearance_SlidingTabNormal);
        label.setContentDescription(viewgroup.getContext().getString(contentDescriptionId));
        indicator = new ImageView(viewgroup.getContext());
        indicator.setImageResource(R.drawable.jog_tab_target_gray);
        indicator.setScaleType(ImageView.ScaleType.CENTER);
        indicator.setLayoutParams(new android.view.ViewGroup.LayoutParams(-2, -2));
        indicator.setVisibility(View.INVISIBLE);
        indicator.setContentDescription(viewgroup.getContext().getString(contentDescriptionId));
        viewgroup.addView(indicator);
        viewgroup.addView(icon);
        viewgroup.addView(label);
    }

    public final void setIconBackground(int i)
    {
        icon.setBackgroundResource(i);
    }

    public final void setLabelBackground(int i)
    {
        label.setBackgroundResource(i);
    }

    public final void setIcon(int i)
    {
        icon.setImageResource(i);
    }

    public final void setLabelText(int i)
    {
        label.setText(i);
    }

    /**
     * Slides icon and label until the icon's outer side meets tabEdge and keeps them there through
     * setFillAfter. Example: side 0, tabEdge 0, icon spanning 0 to 60 gives dx = -60, a 60 pixel
     * move.
     */
    public final void hide()
    {
        boolean onLeftOrRight;
        int dx = 0;
        int dy = 0;
        onLeftOrRight = position == 0 || position == 1;
        if(onLeftOrRight)
            if(position == 0)
                dx = tabEdge - icon.getRight();
            else
                dx = tabEdge - icon.getLeft();
        if (!onLeftOrRight)
            if(position == 2)
                dy = tabEdge - icon.getBottom();
            else
                dy = tabEdge - icon.getTop();
        TranslateAnimation anim = new TranslateAnimation(0.0F, dx, 0.0F, dy);
        anim.setDuration(250L);
        anim.setFillAfter(true);
        icon.startAnimation(anim);
        label.startAnimation(anim);
        indicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Slides icon and label in from one icon size beyond their side back to their laid-out place;
     * for side 0 with a 60 pixel icon the move runs from x -60 to 0. Without fill-after they end
     * where layout put them.
     */
    public final void show()
    {
        int dx = 0;
        int dy = 0;
        label.setVisibility(View.VISIBLE);
        icon.setVisibility(View.VISIBLE);
        boolean onLeftOrRight = position == 0 || position == 1;
        if(onLeftOrRight)
            if(position == 0)
                dx = icon.getWidth();
            else
                dx = -icon.getWidth();
        if (!onLeftOrRight)
            if(position == 2)
                dy = icon.getHeight();
            else
                dy = -icon.getHeight();
        TranslateAnimation anim = new TranslateAnimation(-dx, 0.0F, -dy, 0.0F);
        anim.setDuration(250L);
        icon.startAnimation(anim);
        label.startAnimation(anim);
    }

    public final void hideIndicator()
    {
        indicator.clearAnimation();
        indicator.setVisibility(View.INVISIBLE);
    }

    /**
     * 1 shows icon and label pressed; 2 pushes activeState into stateful backgrounds and uses the
     * active text style; any other value uses the normal style. Pressed is cleared for every value
     * but 1.
     */
    public final void setState(int state)
    {
        label.setPressed(state == 1);
        icon.setPressed(state == 1);
        if(state == 2)
        {
            int activeState[] = new int[1];
            activeState[0] = 0x10100a1;
            if(label.getBackground().isStateful())
                label.getBackground().setState(activeState);
            if(icon.getBackground().isStateful())
                icon.getBackground().setState(activeState);
            label.setTextAppearance(label.getContext(), R.style.TextAppearance_SlidingTabActive);
        } else
        {
            label.setTextAppearance(label.getContext(), R.style.TextAppearance_SlidingTabNormal);
        }
        this.state = state;
    }

    public final void showIndicator()
    {
        AlphaAnimation alphaanimation = new AlphaAnimation(0.0F, 1.0F);
        alphaanimation.setDuration(500L);
        indicator.startAnimation(alphaanimation);
        indicator.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the tab to rest: state 0, views visible, indicator hidden, then offsets icon and
     * label so the icon's inner side lands on tabEdge. Example: side 0, tabEdge 0, icon left at
     * 200 gives dx = -200. Clearing animations last drops any fill-after left by hide.
     */
    public final void reset()
    {
        int dx = 0;
        int dy = 0;
        setState(0);
        label.setVisibility(View.VISIBLE);
        label.setTextAppearance(label.getContext(), R.style.TextAppearance_SlidingTabNormal);
        icon.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.INVISIBLE);
        boolean onLeftOrRight = position == 0 || position == 1;
        if(onLeftOrRight)
            if(position == 0)
                dx = tabEdge - icon.getLeft();
            else
                dx = tabEdge - icon.getRight();
        if (!onLeftOrRight)
            if(position == 2)
                dy = tabEdge - icon.getTop();
            else
                dy = tabEdge - icon.getBottom();
        if (onLeftOrRight){
            label.offsetLeftAndRight(dx);
            icon.offsetLeftAndRight(dx);
        } else {
            label.offsetTopAndBottom(dy);
            icon.offsetTopAndBottom(dy);
        }
        label.clearAnimation();
        icon.clearAnimation();
        indicator.clearAnimation();
    }

    public final void setIndicatorIcon(int i)
    {
        indicator.setImageResource(i);
    }

    /**
     * i, j, k, l bound the area and m picks the side; children are placed in coordinates starting
     * at 0 with width k1 and height l1. Example for m 0 with k1 480, l1 100, a 60 by 60 icon and a
     * 40 wide indicator: icon at 0..60 by 20..80, label at -480..0 beside it, indicator x at 320 -
     * 40 + 30 = 310.
     */
    public final void layout(int i, int j, int k, int l, int m)
    {
        position = m;
        Drawable iconDrawable = icon.getBackground();
        int iconWidth = iconDrawable.getIntrinsicWidth();
        int iconHeight = iconDrawable.getIntrinsicHeight();
        Drawable indicatorDrawable = indicator.getDrawable();
        int indicatorWidth = indicatorDrawable.getIntrinsicWidth();
        int indicatorHeight = indicatorDrawable.getIntrinsicHeight();
        int k1 = k - i;
        int l1 = l - j;
        // Indicator x about two thirds and one third across, shifted by half the icon width; used
        // for side 0 and side 1 respectively.
        int indicatorXDragLeft = (int)(0.6666667F * (float)k1) - indicatorWidth + iconWidth / 2;
        int indicatorXDragRight = (int)(0.3333333F * (float)k1) - iconWidth / 2;
        int iconLeft = (k1 - iconWidth) / 2;
        int iconRight = iconLeft + iconWidth;
        boolean onLeftOrRight = m == 0 || m == 1;
        if(onLeftOrRight)
        {
            int indicatorYDrag =(l1 - indicatorHeight) / 2;
            int indicatorYRelease = indicatorYDrag + indicatorHeight;
            int iconYDrag = (l1 - iconHeight) / 2;
            int iconYRelease = (l1 + iconHeight) / 2;
            if(m == 0)
            {
                icon.layout(0, iconYDrag, iconWidth, iconYRelease);
                label.layout(0 - k1, iconYDrag, 0, iconYRelease);
                label.setGravity(5);
                indicator.layout(indicatorXDragLeft, indicatorYDrag, indicatorXDragLeft + indicatorWidth, indicatorYRelease);
                tabEdge = i;
            } else
            {
                icon.layout(k1 - iconWidth, iconYDrag, k1, iconYRelease);
                label.layout(k1, iconYDrag, k1 + k1, iconYRelease);
                indicator.layout(indicatorXDragRight, indicatorYDrag, indicatorXDragRight + indicatorWidth, indicatorYRelease);
                label.setGravity(48);
                tabEdge = k;
            }
        } else
        {
            // Vertical sides centre the icon and indicator across the width and put the indicator
            // about two thirds down for side 2 or one third down otherwise, with the label laid
            // out beyond the icon.
            int indicatorLeft = (k1 - indicatorWidth) / 2;
            int indicatorRight = (k1 + indicatorWidth) / 2;
            int indicatorY1 = (int)(0.6666667F * (float)l1) + iconHeight / 2 - indicatorHeight;
            int indicatorY2 = (int)(0.3333333F * (float)l1) - iconHeight / 2;
            if(m == 2)
            {
                icon.layout(iconLeft, 0, iconRight, iconHeight);
                label.layout(iconLeft, 0 - l1, iconRight, 0);
                indicator.layout(indicatorLeft, indicatorY1, indicatorRight, indicatorY1 + indicatorHeight);
                tabEdge = j;
            } else
            {
                icon.layout(iconLeft, l1 - iconHeight, iconRight, l1);
                label.layout(iconLeft, l1, iconRight, l1 + l1);
                indicator.layout(indicatorLeft, indicatorY2, indicatorRight, indicatorY2 + indicatorHeight);
                tabEdge = l;
            }
        }
    }

    public final void refreshState()
    {
        setState(state);
    }

    /**
     * Measures both views with a zero spec so getIconWidth and getIconHeight, which read measured
     * sizes, have values; call it before them.
     */
    public final void measure()
    {
        icon.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, 0), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
        label.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, 0), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
    }

    public final int getIconWidth()
    {
        return icon.getMeasuredWidth();
    }

    public final int getIconHeight()
    {
        return icon.getMeasuredHeight();
    }

    public final void startAnimations(Animation animation, Animation animation1)
    {
        icon.startAnimation(animation);
        label.startAnimation(animation1);
    }

    public static ImageView getIcon(SlidingTab slidingtab)
    {
        return slidingtab.icon;
    }
}
