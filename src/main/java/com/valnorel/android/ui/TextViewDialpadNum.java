/*
 * A TextView whose pressed state is set from outside through setNumPressed, which passes the flag
 * to setPressed.
 */
package com.valnorel.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The digit of a dialpad key; it shows the key as pressed while the finger is on the key.
 */
public class TextViewDialpadNum extends TextView {

    public TextViewDialpadNum(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setNumPressed(boolean pressed) {
        setPressed(pressed);
    }
}
