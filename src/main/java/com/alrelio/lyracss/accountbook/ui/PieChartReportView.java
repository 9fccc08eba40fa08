/*
 * Draws a pie on the left of the view and a legend to its right, from a list of PieData that
 * setChatDataSet replaces before invalidating. Each slice's angle is its share of the summed
 * percentages, so the values need not add up to 100. Slices run clockwise from the top in list
 * order.
 */
package com.alrelio.lyracss.accountbook.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.xclcharts.chart.PieData;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics' pie chart: one slice per PieData, its angle from the percentage and its colour
 * from the slice colour, with the slices' labels listed beside the pie.
 */
public class PieChartReportView extends View {
    private final List<PieData> slices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChartReportView(Context context) {
        this(context, null);
    }

    public PieChartReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 scaled pixels, which follow the user's font size; the legend's line height and swatch
        // size are derived from it.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows these slices (the list is copied). */
    public void setChatDataSet(List<? extends PieData> data) {
        slices.clear();
        if (data != null) slices.addAll(data);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The pie takes at most half the width and the full height, less an 8 px margin: a 400×300
        // view gives min(200, 300) − 8 = 192.
        float size = Math.min(getWidth() / 2f, getHeight()) - 8;
        if (size <= 0 || slices.isEmpty()) return;
        oval.set(8, (getHeight() - size) / 2f, 8 + size, (getHeight() + size) / 2f);
        double total = 0;
        for (PieData slice : slices) total += slice.getPercentage();
        float start = -90f;
        float lineHeight = paint.getTextSize() * 1.5f;
        // Centres the block of legend lines vertically; adding the text size turns the first
        // line's top into its baseline.
        float textTop = (getHeight() - lineHeight * slices.size()) / 2f + paint.getTextSize();
        for (int i = 0; i < slices.size(); i++) {
            PieData slice = slices.get(i);
            // Percentages of 30 and 10 sum to 40 and sweep 270° and 90°. If the total is zero or
            // less, every sweep is 0 and only the legend shows.
            float sweep = total <= 0 ? 0 : (float) (360 * slice.getPercentage() / total);
            paint.setColor(slice.getSliceColor());
            paint.setStyle(Paint.Style.FILL);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
            float y = textTop + i * lineHeight;
            // The swatch is drawn while the slice colour is still set, as a square 0.8 text sizes
            // wide ending on the baseline; the paint then turns grey for the label.
            canvas.drawRect(size + 24, y - paint.getTextSize() * 0.8f, size + 24 + paint.getTextSize() * 0.8f, y, paint);
            paint.setColor(Color.GRAY);
            canvas.drawText(slice.getLabel() == null ? "" : slice.getLabel(), size + 32 + paint.getTextSize(), y, paint);
        }
    }
}
