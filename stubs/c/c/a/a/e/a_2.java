/* Stand-in for NewbieGuide's GuidePage (see c.c.a.a.a_2): app.guide.highlight.GuideHighlight under the
 * minified names, j() makes a page, a(view, guide) highlights a view. */
package c.c.a.a.e;

import android.view.View;

import app.guide.highlight.GuideHighlight;

public class a_2 extends GuideHighlight {
    public static a_2 j() {
        return new a_2();
    }

    public a_2 a(View view, e_2 guide) {
        addView(view, guide);
        return this;
    }
}
