/* Stand-in for XCL-Charts' XEnum (not served): the ways a pie slice's label is placed. */
package org.xclcharts.renderer;

public class XEnum {
    public enum SliceLabelStyle {
        BROKENLINE
    }
}
