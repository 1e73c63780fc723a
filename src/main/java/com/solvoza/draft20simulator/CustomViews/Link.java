package com.solvoza.draft20simulator.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A line between the centres of two cards. The cards and the Link's parent share one parent, so
 * the cards' positions are read in the Link's own coordinates, and only when drawing, once the
 * cards are laid out.
 */
public class Link extends View {
    Paint paint = new Paint();
    SmallCardFormation a, b;
    int from, to;

    public Link(Context context) {
        super(context);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void drawLine(int color, SmallCardFormation a, SmallCardFormation b, int from, int to) {
        this.from = from;
        this.to = to;
        drawLine(color, a, b);
    }

    public void drawLine(int color, SmallCardFormation a, SmallCardFormation b) {
        paint.setColor(color);
        this.a = a;
        this.b = b;
        invalidate();
    }

    public boolean connects(int from, int to) {
        return (this.from == from && this.to == to) || (this.from == to && this.to == from);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(a.getX() + a.getWidth() / 2f, a.getY() + a.getHeight() / 2f, b.getX() + b.getWidth() / 2f, b.getY() + b.getHeight() / 2f, paint);
    }
}
