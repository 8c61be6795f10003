/*
 * Stand-in for GraphView's GraphView (com.jjoe64:graphview, not served here): a view that draws
 * its title and its line series inside the viewport's range. Only the members the app calls are
 * here.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jjoe64.graphview.series.DataPointInterface;
import com.jjoe64.graphview.series.BarGraphSeries;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.Series;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the title, then scales each series into the viewport's range: bars as filled rectangles,
 * optionally with their values on top, and other series as joined lines with optional dots. Unlike
 * the library's GraphView, this stub draws no grid or axis labels, only two gray axis lines.
 */
public class GraphView extends View {
    private final List<Series<?>> series = new ArrayList<>();
    private final Viewport viewport = new Viewport(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String title;
    private int titleColor = Color.BLACK;
    private float titleTextSize = 14f;

    public GraphView(Context context) {
        this(context, null);
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public String getTitle() {
        return title;
    }

    public void setTitleColor(int color) {
        titleColor = color;
        invalidate();
    }

    /** The title's text size in sp. */
    public void setTitleTextSize(float size) {
        titleTextSize = size;
        invalidate();
    }

    public void addSeries(Series<?> s) {
        series.add(s);
        invalidate();
    }

    public List<Series<?>> getSeries() {
        return series;
    }

    public Viewport getViewport() {
        return viewport;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float top = 4f * density;
        if (title != null) {
            paint.setColor(titleColor);
            paint.setTextSize(titleTextSize * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(title, getWidth() / 2f, top + paint.getTextSize(), paint);
            top += paint.getTextSize() + 4f * density;
        }
        double minX = viewport.getMinX(false);
        double maxX = viewport.getMaxX(false);
        double minY = viewport.getMinY(false);
        double maxY = viewport.getMaxY(false);
        if (maxX <= minX || maxY <= minY) {
            return;
        }
        float left = 8f * density;
        float right = getWidth() - 8f * density;
        float bottom = getHeight() - 8f * density;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);
        for (Series<?> s : series) {
            if (s instanceof BarGraphSeries) {
                BarGraphSeries<?> bars = (BarGraphSeries<?>) s;
                int n = Math.max(1, s.getPoints().size());
                float slot = (right - left) / n;
                float gap = slot * bars.getSpacing() / 100f / 2f;
                for (DataPointInterface point : s.getPoints()) {
                    float cx = left + (float) ((point.getX() - minX) / (maxX - minX)) * (right - left);
                    float y = bottom - (float) ((point.getY() - minY) / (maxY - minY)) * (bottom - top);
                    paint.setColor(bars.getColor());
                    canvas.drawRect(cx - slot / 2f + gap, y, cx + slot / 2f - gap, bottom, paint);
                    if (bars.isDrawValuesOnTop()) {
                        paint.setColor(bars.getValuesOnTopColor());
                        paint.setTextSize(bars.getValuesOnTopSize() * density);
                        paint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(String.valueOf((long) point.getY()), cx, y - 2f * density, paint);
                    }
                }
                continue;
            }
            int color = s instanceof LineGraphSeries ? ((LineGraphSeries<?>) s).getColor() : Color.BLUE;
            paint.setColor(color);
            paint.setStrokeWidth(3f * density);
            float lastX = 0f;
            float lastY = 0f;
            boolean first = true;
            for (DataPointInterface point : s.getPoints()) {
                float x = left + (float) ((point.getX() - minX) / (maxX - minX)) * (right - left);
                float y = bottom - (float) ((point.getY() - minY) / (maxY - minY)) * (bottom - top);
                if (!first) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                if (s instanceof LineGraphSeries && ((LineGraphSeries<?>) s).isDrawDataPoints()) {
                    canvas.drawCircle(x, y, ((LineGraphSeries<?>) s).getDataPointsRadius(), paint);
                }
                lastX = x;
                lastY = y;
                first = false;
            }
        }
    }
}
