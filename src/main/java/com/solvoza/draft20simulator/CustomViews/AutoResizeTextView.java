package com.solvoza.draft20simulator.CustomViews;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose text shrinks, on each layout, until one line of it fits the view's box. The
 * size set on creation is the largest it uses; a text change asks for a new layout.
 */
public class AutoResizeTextView extends TextView {
    float maxSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (width <= 0 || height <= 0) return;
        Paint paint = new Paint(getPaint());
        float size = maxSize;
        paint.setTextSize(size);
        while (size > 1 && (paint.measureText(getText().toString()) > width || paint.getFontSpacing() > height)) {
            size--;
            paint.setTextSize(size);
        }
        if (size != getTextSize()) setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
