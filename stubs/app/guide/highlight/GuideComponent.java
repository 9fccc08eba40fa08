/* Stand-in for NewbieGuide's RelativeGuide (not served; the code names it GuideComponent): the
 * layout of a hint, on which side of the highlighted view it shows and how far from it. */
package app.guide.highlight;

public class GuideComponent {
    public final int layout;
    public final int gravity;
    public final int padding;

    public GuideComponent(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
