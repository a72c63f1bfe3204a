// Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar, not served by the registry): draws 5 stars
// filled up to the rating; touching or dragging over them sets a whole-star rating and notifies the listener.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;
    private static final int STAR_COLOR = 0xFFFBC02D;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float defaultStarSize;
    private final float separation;
    private float starSize;
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Only the standard View attributes are taken from attrs here. The real SimpleRatingBar also
     * reads its srb_ XML attributes, such as star count, star size, colours and step size. This
     * stub ignores them, so it always draws five stars of one fixed size and colour.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = 24 * density;
        separation = 4 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(STAR_COLOR);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeWidth(1.5f * density);
        borderPaint.setColor(STAR_COLOR);
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    // ==== Measuring and drawing ====

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(NUMBER_OF_STARS * defaultStarSize + (NUMBER_OF_STARS - 1) * separation)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(defaultStarSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float byWidth = (w - getPaddingLeft() - getPaddingRight() - (NUMBER_OF_STARS - 1) * separation) / NUMBER_OF_STARS;
        float byHeight = h - getPaddingTop() - getPaddingBottom();
        starSize = Math.max(0, Math.min(byWidth, byHeight));
        buildStarPath(starSize);
    }

    private void buildStarPath(float size) {
        starPath.reset();
        float inset = borderPaint.getStrokeWidth();
        float outer = size / 2f - inset;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = size / 2f + (float) (r * Math.cos(angle));
            float y = size / 2f + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (starSize <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f;
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            float left = starLeft(i);
            canvas.save();
            canvas.translate(left, top);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(0, 0, starSize * fill, starSize);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
            canvas.drawPath(starPath, borderPaint);
            canvas.restore();
        }
    }

    private float starLeft(int index) {
        return getPaddingLeft() + index * (starSize + separation);
    }

    // ==== Touch ====

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setRatingFromUser(ratingAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                setRatingFromUser(ratingAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                setRatingFromUser(ratingAt(event.getX()));
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float ratingAt(float x) {
        if (starSize <= 0 || x < getPaddingLeft()) {
            return 0f;
        }
        int index = (int) ((x - getPaddingLeft()) / (starSize + separation));
        return Math.min(NUMBER_OF_STARS, index + 1);
    }

    private void setRatingFromUser(float newRating) {
        if (newRating == rating) {
            return;
        }
        rating = newRating;
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, true);
        }
    }
}
