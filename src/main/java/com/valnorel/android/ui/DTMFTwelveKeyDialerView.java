package com.valnorel.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.vtalk.android.app.R;

import valnorel.DialerPanel;

public class DTMFTwelveKeyDialerView extends LinearLayout {
    private DialerPanel keyListener;
    private DTMFGridLayout dialpad;

    public DTMFTwelveKeyDialerView(Context context) {
        super(context);
    }

    public DTMFTwelveKeyDialerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets key listener.
     *
     * @param keyListener Listener
     */
    public final void setKeyListener(DialerPanel keyListener) {
        this.keyListener = keyListener;
        // The dialpad is looked up here, not at construction, so setDialButtonBackground must come
        // after setKeyListener.
        this.dialpad = ((DTMFGridLayout)findViewById(R.id.dialpad));
    }

    /** This method is made to be called and if the listener is set, to be able to forward dispatched key events.
     * For now we use it to intercept KEYCODE_BACK and KEYCODE_CALL events.
     *
     * @param event Key event
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean ret = true;

        final int keyCode = event.getKeyCode();
        if (keyListener != null) {
            // Only back and call go to the listener, and its return value replaces normal
            // dispatch. Any action other than ACTION_DOWN goes to onKeyUp. Other keys, and all
            // keys when no listener is set, follow normal dispatch.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_CALL:
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        ret = keyListener.onKeyDown(keyCode, event);
                    } else {
                        ret = keyListener.onKeyUp(keyCode, event);
                    }
                    break;
                default:
                    ret = super.dispatchKeyEvent(event);
            }
        } else {
            ret = super.dispatchKeyEvent(event);
        }

        return ret;
    }

    /** Shows the pad while its panel is open and hides it otherwise.
     */
    public final void updateVisibility() {
        setVisibility(keyListener != null && keyListener.isVisible() ? VISIBLE : GONE);
    }

    /** Sets dial backgorund.
     */
    public final void setDialButtonBackground() {
        dialpad.setChildrenBackgroundResource(R.drawable.btn_dial_green);
    }

}
