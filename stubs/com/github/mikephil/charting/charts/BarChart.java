/*
 * Draws the grid background, the left axis's grid lines, the bars and one x label under each drawn
 * bar. Unlike MPAndroidChart, it draws no y-axis labels, no legend and no vertical grid lines,
 * ignores the right axis and the axis positions, and has no touch, zoom or scrolling, so
 * setVisibleXRangeMaximum only cuts off the bars beyond the window that starts at the lowest x.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarChart (not served by the registry): keeps the data and axes it is
 * given and draws one bar per entry, its height scaled to the tallest bar (plus the left axis's top
 * space), coloured from the data set, with the x axis formatter's label under it.
 */
public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private Description description;
    private boolean fitBars;
    private boolean drawGridBackground = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private long animationStart;
    private int animationMillis;
    private Easing.EasingOption easing;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** When true the x range is widened by half a bar on each side so the outer bars show whole. */
    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }

    /** Grows the bars from the baseline over durationMillis, following the easing curve. */
    public void animateY(int durationMillis, Easing.EasingOption option) {
        this.animationStart = SystemClock.uptimeMillis();
        this.animationMillis = durationMillis;
        this.easing = option;
        invalidate();
    }

    /** Widest x span (in x units) shown at once, starting from the lowest x. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
    }

    public float getVisibleXRangeMaximum() {
        return visibleXRangeMaximum;
    }

    /** Whether the plot area gets a light grey background. */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** Animation progress now: 1 when no animation runs. */
    private float phase() {
        if (easing == null || animationMillis <= 0) {
            return 1f;
        }
        float t = (SystemClock.uptimeMillis() - animationStart) / (float) animationMillis;
        return t >= 1f ? 1f : easing.ease(Math.max(0f, t));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float textSize = 10f * density;
        paint.setTextSize(textSize);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + textSize;
        float bottom = getHeight() - getPaddingBottom() - textSize * 1.6f;
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (description != null && !description.getText().isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, getHeight() - getPaddingBottom(), paint);
        }
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        List<BarEntry> entries = data.getDataSet().getEntries();
        int[] colors = data.getDataSet().getColors();
        float barWidth = data.getBarWidth();

        // Value range: from the axis minimum (or min(0, lowest y)) to the tallest bar plus head room.
        float lowest = 0f;
        float highest = 0f;
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (BarEntry entry : entries) {
            lowest = Math.min(lowest, entry.getY());
            highest = Math.max(highest, entry.getY());
            minX = Math.min(minX, entry.getX());
            maxX = Math.max(maxX, entry.getX());
        }
        float yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? lowest : axisLeft.getAxisMinimum();
        float yMax = highest + (highest - yMin) * axisLeft.getSpaceTop() / 100f;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        float pad = fitBars ? barWidth / 2f : 0f;
        float xStart = minX - pad;
        float xEnd = Math.min(maxX + pad, xStart + visibleXRangeMaximum);
        if (xEnd <= xStart) {
            xEnd = xStart + 1f;
        }
        float xScale = (right - left) / (xEnd - xStart);
        float yScale = (bottom - top) / (yMax - yMin);
        float baseline = bottom - (Math.max(0f, -yMin)) * yScale;

        if (axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            int lines = axisLeft.getLabelCount();
            for (int i = 0; i < lines; i++) {
                // Grid lines split the plot height evenly, from bottom to top; they are not placed
                // at rounded axis values as in the library.
                float y = bottom - (bottom - top) * i / (lines - 1);
                canvas.drawLine(left, y, right, y, paint);
            }
        }

        float phase = phase();
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.save();
        canvas.clipRect(left, top - textSize, right, getHeight());
        for (int i = 0; i < entries.size(); i++) {
            BarEntry entry = entries.get(i);
            if (entry.getX() + barWidth / 2f < xStart || entry.getX() - barWidth / 2f > xEnd) {
                continue;
            }
            float centre = left + (entry.getX() - xStart) * xScale;
            float barTop = bottom - (entry.getY() - yMin) * yScale * phase;
            paint.setColor(colors[i % colors.length]);
            canvas.drawRect(centre - barWidth * xScale / 2f, Math.min(barTop, baseline),
                    centre + barWidth * xScale / 2f, Math.max(barTop, baseline), paint);
            float step = xAxis.getGranularity();
            // A label appears only under an entry whose x is a whole multiple of the granularity,
            // for example x = 3 with a step of 1. The library instead places labels at axis
            // intervals whether or not a bar is there.
            if (step <= 0f || entry.getX() / step == Math.rint(entry.getX() / step)) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX(), xAxis),
                        centre, bottom + textSize * 1.2f, paint);
            }
        }
        canvas.restore();
        if (phase < 1f) {
            postInvalidateOnAnimation();
        }
    }
}
