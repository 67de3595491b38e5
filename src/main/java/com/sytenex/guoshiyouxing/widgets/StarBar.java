/*
 * Rating bar that draws five stars in a row and keeps a mark from 0 to 5, which can include
 * fractions. Touches turn an x position into a mark, setStarMark clamps and stores it and notifies
 * the listener, and onDraw fills each star by the part of the mark that falls on it.
 */
package com.sytenex.guoshiyouxing.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评分星星条：5 颗星，点击或滑动打分。
 * With setIntegerMark(true) a touch always rounds up to a whole star, so any touch on the first
 * star gives 1.
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private static final float STAR_SIZE_DP = 28f;
    private static final float STAR_SPACING_DP = 12f;

    private final float starSize;
    private final float starSpacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float starMark;
    private boolean integerMark;
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are fixed in dp and turned into pixels here; the star path is built from starSize,
        // so starSize must be computed first.
        starSize = STAR_SIZE_DP * density;
        starSpacing = STAR_SPACING_DP * density;
        buildStarPath();
    }

    /**
     * 是否只能打整数分
     */
    public void setIntegerMark(boolean integerMark) {
        // Only marks set later are rounded; a mark already stored keeps its fraction.
        this.integerMark = integerMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    public float getStarMark() {
        return starMark;
    }

    public void setStarMark(float mark) {
        // Rounding up comes before clamping, so in integer mode 4.2 gives 5, 7 gives 5, and
        // negative marks give 0.
        float newMark = Math.max(0f, Math.min(STAR_COUNT, integerMark ? (float) Math.ceil(mark) : mark));
        // An unchanged mark skips the redraw and the callback, so sliding within one whole-star
        // step in integer mode notifies only once.
        if (newMark == starMark) {
            return;
        }
        starMark = newMark;
        invalidate();
        if (onStarChangeListener != null) {
            onStarChangeListener.onStarChange(starMark);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted width is five stars plus four gaps plus padding, for example 5 × 56 + 4 × 24
        // = 376px at density 2; resolveSize then applies the parent's limits.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() - getPaddingLeft();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Each star owns its width plus the spacing after it; the part of a star covered gives
            // the fraction.
            float unit = starSize + starSpacing;
            // At density 2 a unit is 80px: x 100 gives index 1 and (100 − 80) / 56 ≈ 0.36, so the
            // mark is 1.36. An x in the gap after a star clamps to 1, counting that star as full,
            // and past the last star the index goes above 5, which setStarMark clamps.
            int index = (int) (x / unit);
            float inStar = Math.min(1f, Math.max(0f, (x - index * unit) / starSize));
            setStarMark(index + inStar);
            // Consuming down and move events keeps later moves coming here; other actions go to
            // the default handling.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            int save = canvas.save();
            canvas.translate(getPaddingLeft() + i * (starSize + starSpacing), getPaddingTop());
            paint.setColor(Color.parseColor("#E3E4E6"));
            canvas.drawPath(starPath, paint);
            // Each star is drawn grey, then clipped to its filled share and drawn orange; with
            // mark 2.5, star 2 is clipped to half its width. restoreToCount undoes both the
            // translation and the clip before the next star.
            float fill = Math.min(1f, Math.max(0f, starMark - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, starSize * fill, starSize);
                paint.setColor(Color.parseColor("#FF6F06"));
                canvas.drawPath(starPath, paint);
            }
            canvas.restoreToCount(save);
        }
    }

    /**
     * A five-pointed star in a starSize square: outer points on a circle of half its size, inner
     * points on a circle 0.4 as large, starting at the top.
     */
    private void buildStarPath() {
        float center = starSize / 2;
        float outer = starSize / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? outer : inner;
            float px = center + (float) (radius * Math.cos(angle));
            float py = center + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(px, py);
            } else {
                starPath.lineTo(px, py);
            }
        }
        starPath.close();
    }

    /**
     * 分数变化的回调
     */
    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
