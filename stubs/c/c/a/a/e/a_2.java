/* Stand-in for NewbieGuide's GuidePage (see c.c.a.a.a_2): j() makes a page, a(view, guide) highlights a view. */
package c.c.a.a.e;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final List<View> highlights = new ArrayList<>();

    public static a_2 j() {
        return new a_2();
    }

    public a_2 a(View view, e_2 guide) {
        highlights.add(view);
        return this;
    }
}
