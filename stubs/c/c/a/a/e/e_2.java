/* Stand-in for NewbieGuide's RelativeGuide (see c.c.a.a.a_2): app.guide.highlight.GuideComponent under its minified name. */
package c.c.a.a.e;

import app.guide.highlight.GuideComponent;

public class e_2 extends GuideComponent {
    public e_2(int layout, int gravity, int padding) {
        super(layout, gravity, padding);
    }
}
