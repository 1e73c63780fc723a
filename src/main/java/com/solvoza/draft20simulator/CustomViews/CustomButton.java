/*
 * A FrameLayout that adds a centred TextView in code and passes setText through to it; getTextView
 * lets callers style the label.
 */
package com.solvoza.draft20simulator.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvoza.draft20simulator.R;

/**
 * A tappable box with one centred label.
 */
public class CustomButton extends FrameLayout {
    TextView textView;

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the box itself take taps and pressed state, since the label is only a child.
        setClickable(true);
        textView = new TextView(context);
        textView.setTextColor(getResources().getColor(R.color.button_text));
        // WRAP_CONTENT with Gravity.CENTER keeps the label in the middle at any size of the box.
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public TextView getTextView() {
        return textView;
    }
}
