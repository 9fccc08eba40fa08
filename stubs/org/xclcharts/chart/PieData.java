/* Stand-in for XCL-Charts' PieData (not served): one slice of a pie chart, its key, its label,
 * its share in percent and its colour, and how its label is placed. */
package org.xclcharts.chart;

import org.xclcharts.renderer.XEnum;

public class PieData {
    private String key;
    private String label;
    private double percentage;
    private int sliceColor;
    private XEnum.SliceLabelStyle labelStyle = XEnum.SliceLabelStyle.INSIDE;
    private int labelColor;

    public PieData(String key, String label, double percentage, int color) {
        this.key = key;
        this.label = label;
        this.percentage = percentage;
        this.sliceColor = color;
        this.labelColor = color;
    }

    public void setCustLabelStyle(XEnum.SliceLabelStyle style, int color) {
        labelStyle = style;
        labelColor = color;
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

    public XEnum.SliceLabelStyle getLabelStyle() {
        return labelStyle;
    }

    public int getLabelColor() {
        return labelColor;
    }
}
