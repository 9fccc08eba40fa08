/* Stand-in for XCL-Charts' PieData (not served): one slice of a pie chart, its key, its label, its share in
 * percent and its colour (the app's PieChartReportView draws it; the label style is left to that view). */
package org.xclcharts.chart;

import org.xclcharts.renderer.XEnum;

public class PieData {
    private final String key;
    private final String label;
    private final double percentage;
    private final int sliceColor;

    public PieData(String key, String label, double percentage, int color) {
        this.key = key;
        this.label = label;
        this.percentage = percentage;
        this.sliceColor = color;
    }

    public void setCustLabelStyle(XEnum.SliceLabelStyle style, int color) {
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public double getPercentage() {
        return percentage;
    }

    public int getSliceColor() {
        return sliceColor;
    }
}
