/* Stand-in for the data-binding runtime's DataBinderMapper (no registry serves the runtime). */
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

/** Maps a layout (by id, and its root's "layout/NAME_0" tag) to the binding class that binds it. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules that this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
