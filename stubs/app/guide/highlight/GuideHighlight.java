/* Stand-in for NewbieGuide's GuidePage (not served; the code names it GuideHighlight): one page of
 * a guide, the views it points at with their hints. */
package app.guide.highlight;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideHighlight {
    public final List<View> views = new ArrayList<>();
    public final List<GuideComponent> components = new ArrayList<>();

    public static GuideHighlight builder() {
        return new GuideHighlight();
    }

    public GuideHighlight addView(View view, GuideComponent component) {
        views.add(view);
        components.add(component);
        return this;
    }
}
