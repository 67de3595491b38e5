/*
 * Stand-in for the wheel picker library's SingleTextWheelPicker (com.wheelpicker): a wheel of text
 * rows drawn on a plain view. The picked row sits between two lines in the middle; dragging turns
 * the wheel, a fling coasts on, a tap on another row brings it to the middle, and the wheel always
 * comes to rest on a row.
 */
package com.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.wheelpicker.widget.IPickerView;
import com.wheelpicker.widget.TextWheelPickerAdapter;

public class SingleTextWheelPicker extends View implements IPickerView {
    // A fling coasts as far as its speed carries it in this time, times the scroll anim factor.
    private static final float FLING_COAST_SECONDS = 0.3f;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private TextWheelPickerAdapter mAdapter;
    private int mCurrentItem;
    private int mTextColor = Color.BLACK;
    private int mVisibleItemCount = 5;
    private int mItemSpace;
    private int mShadowGravity = Gravity.TOP | Gravity.BOTTOM;
    private float mShadowFactor = 0.6f;
    private float mScrollMoveFactor = 1f;
    private float mScrollAnimFactor = 1f;
    private int mScrollOverOffset;
    // How far the wheel has turned, in pixels: row i is in the middle at i * itemHeight().
    private float mScrollOffset;
    private float mDownY;
    private float mLastY;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    public SingleTextWheelPicker(Context context) {
        super(context);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics));
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(metrics.density);
        mItemSpace = Math.round(16 * metrics.density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(TextWheelPickerAdapter adapter) {
        mAdapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public void setCurrentItem(int index) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mCurrentItem = index;
        mScrollOffset = index * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** The picked row's text; "" when the wheel has no rows. */
    public String getPickedData() {
        return itemCount() == 0 ? "" : mAdapter.getItemText(mCurrentItem);
    }

    @Override
    public View asView() {
        return this;
    }

    @Override
    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    @Override
    public void setVisibleItemCount(int count) {
        mVisibleItemCount = count;
        requestLayout();
        invalidate();
    }

    @Override
    public void setTextSize(int size) {
        mTextPaint.setTextSize(size);
        setCurrentItem(mCurrentItem);
        requestLayout();
    }

    @Override
    public void setItemSpace(int space) {
        mItemSpace = space;
        setCurrentItem(mCurrentItem);
        requestLayout();
    }

    @Override
    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    @Override
    public void setLineWidth(int width) {
        mLinePaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    public void setShadow(int gravity, float factor) {
        mShadowGravity = gravity;
        mShadowFactor = factor;
        invalidate();
    }

    @Override
    public void setScrollMoveFactor(float factor) {
        mScrollMoveFactor = factor;
    }

    @Override
    public void setScrollAnimFactor(float factor) {
        mScrollAnimFactor = factor;
    }

    @Override
    public void setScrollOverOffset(int offset) {
        mScrollOverOffset = offset;
    }

    private int itemCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private float itemHeight() {
        return mTextPaint.getTextSize() + mItemSpace;
    }

    private float centerY() {
        return (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < itemCount(); i++) {
            widest = Math.max(widest, mTextPaint.measureText(mAdapter.getItemText(i)));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * mVisibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        float centerX = (left + right) / 2f;
        float centerY = centerY();
        float halfHeight = (bottom - top) / 2f;
        float itemHeight = itemHeight();
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (int i = 0; i < itemCount(); i++) {
            float y = centerY + i * itemHeight - mScrollOffset;
            if (y < top - itemHeight || y > bottom + itemHeight) {
                continue;
            }
            boolean shaded = (y < centerY && (mShadowGravity & Gravity.TOP) == Gravity.TOP)
                    || (y > centerY && (mShadowGravity & Gravity.BOTTOM) == Gravity.BOTTOM);
            float distance = Math.min(1f, Math.abs(y - centerY) / halfHeight);
            float alpha = shaded ? 1f - distance * mShadowFactor : 1f;
            mTextPaint.setColor(mTextColor);
            mTextPaint.setAlpha(Math.round(Color.alpha(mTextColor) * alpha));
            canvas.drawText(mAdapter.getItemText(i), centerX, y + baselineShift, mTextPaint);
        }
        canvas.restore();

        float lineTop = centerY - itemHeight / 2;
        float lineBottom = centerY + itemHeight / 2;
        canvas.drawLine(left, lineTop, right, lineTop, mLinePaint);
        canvas.drawLine(left, lineBottom, right, lineBottom, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mDownY = event.getY();
                mLastY = mDownY;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(mScrollOffset + (mLastY - event.getY()) * mScrollMoveFactor);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    // A tap brings the tapped row to the middle.
                    settleTo(mScrollOffset + event.getY() - centerY());
                    performClick();
                } else {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    settleTo(mScrollOffset - mVelocityTracker.getYVelocity() * mScrollAnimFactor * FLING_COAST_SECONDS);
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleTo(mScrollOffset);
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Turns the wheel to offset (within the over-scroll allowance) and picks the row nearest the middle. */
    private void moveTo(float offset) {
        float last = (itemCount() - 1) * itemHeight();
        mScrollOffset = Math.max(-mScrollOverOffset, Math.min(last + mScrollOverOffset, offset));
        mCurrentItem = nearestItem(mScrollOffset);
        invalidate();
    }

    /** Turns the wheel smoothly to rest on the row nearest target. */
    private void settleTo(float target) {
        float end = nearestItem(target) * itemHeight();
        mAnimator = ValueAnimator.ofFloat(mScrollOffset, end);
        mAnimator.setDuration(300);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> moveTo((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private int nearestItem(float offset) {
        return Math.max(0, Math.min(itemCount() - 1, Math.round(offset / itemHeight())));
    }
}
