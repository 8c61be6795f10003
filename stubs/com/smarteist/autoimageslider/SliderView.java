/*
 * Stand-in for SliderView of the image-slider library com.smarteist:autoimageslider, which no
 * registry serves here. A frame that shows its adapter's current page, draws one indicator dot per
 * page (the current one in the selected colour) and, once auto cycling starts, moves to the next
 * page every scroll time (direction 0: forward, 1: backward, 2: back and forth).
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows one page by rebinding a single holder and draws one dot per page. Once started, it
 * advances every scroll time, wrapping around the ends, or for direction 2 turning back at either
 * end. This stub stores the indicator and transform animation types but never uses them, so pages
 * swap with no transition and the dots do not animate, unlike the library.
 */
public class SliderView extends FrameLayout {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };
    private SliderViewAdapter adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int position;
    private int step = 1;
    private int autoCycleDirection;
    private int scrollTimeInSec = 2;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private boolean cycling;

    public SliderView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        holder = null;
        position = 0;
        if (adapter != null && adapter.getCount() > 0) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView);
            show(0);
        }
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        this.indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        this.transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
        this.step = direction == 1 ? -1 : 1;
    }

    public void setIndicatorSelectedColor(int color) {
        this.selectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        this.unselectedColor = color;
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = Math.max(1, seconds);
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        cycling = true;
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void showNext() {
        if (adapter == null || holder == null || adapter.getCount() < 2) {
            return;
        }
        int count = adapter.getCount();
        if (autoCycleDirection == 2 && (position + step < 0 || position + step >= count)) {
            step = -step;
        }
        show(((position + step) % count + count) % count);
    }

    @SuppressWarnings("unchecked")
    private void show(int position) {
        this.position = position;
        adapter.onBindViewHolder(holder, position);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) {
            return;
        }
        float radius = 4 * getResources().getDisplayMetrics().density;
        float gap = radius * 3;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() - radius * 3;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == position ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * gap, y, radius, dotPaint);
        }
    }
}
