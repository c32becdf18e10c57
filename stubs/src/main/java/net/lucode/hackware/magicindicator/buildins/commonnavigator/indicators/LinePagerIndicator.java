// Stand-in for MagicIndicator's line indicator; see net.lucode.hackware.magicindicator.MagicIndicator.
// A line at the bottom, centred under the selected title; MODE_EXACTLY draws it lineWidth wide.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    /**
     * The line height stays zero until setLineHeight is called, so no line is drawn; the real
     * indicator starts with a few dp.
     */
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private View title;

    /** The flag names no behaviour the app relies on; the line is drawn the same either way. */
    public LinePagerIndicator(Context context, boolean flag) {
        super(context);
        paint.setColor(Color.parseColor("#FF5A8C"));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    @Override
    public void onPageSelected(View title) {
        this.title = title;
        invalidate();
    }

    /** The selected title's line, in this view's coordinates; empty before layout. */
    private RectF getLineRect() {
        if (title == null || title.getWidth() == 0) return new RectF();
        float center = title.getLeft() + title.getWidth() / 2f;
        float half = mode == MODE_EXACTLY ? lineWidth / 2 : title.getWidth() / 2f;
        return new RectF(center - half, getHeight() - lineHeight, center + half, getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Here the line jumps straight to the selected title; the real indicator slides and
        // stretches it while the pager scrolls.
        canvas.drawRoundRect(getLineRect(), roundRadius, roundRadius, paint);
    }
}
