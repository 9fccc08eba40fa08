/*
 * Paints the full-calculator grid screen with an AppSettings. inflate builds the screen from
 * fragment_type_select. setAppSettings or setVariable stores the settings and reports the change
 * through changed. bind observes the background colour under id 0 and the theme colour under id 1,
 * then paints the root and the toolbar area with whichever colours have values.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;

import binding.BR;
import settings.AppSettings;

/** The full-calculator grid (fragment_type_select): a toolbar over the grid of cells, in the theme's colours. */
public class TypeSelectFragmentBinding extends MylifeBinding {

    public final RecyclerView recyclerView;
    public final View toolbarArea;
    @Nullable
    public AppSettings appSettings;

    public TypeSelectFragmentBinding(@Nullable DataBindingComponent component, View root) {
        // The 2 is the number of local field ids, one for each observe call in bind.
        super(component, root, 2);
        recyclerView = root.findViewById(R.id.recycler_view);
        toolbarArea = root.findViewById(R.id.rl_toolbar);
        setRootTag(root);
        invalidateAll();
    }

    public static TypeSelectFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent works as in LayoutInflater.inflate: with true, the new root is added to
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_type_select, parent, attachToParent);
    }

    public void setAppSettings(@Nullable AppSettings appSettings) {
        this.appSettings = appSettings;
        changed(BR.appSettings);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Other ids return false so that the caller can try another binding.
        if (variableId != BR.appSettings) {
            return false;
        }
        setAppSettings((AppSettings) value);
        return true;
    }

    @Override
    protected void bind() {
        Integer background = observe(0, appSettings == null ? null : appSettings.getBackgroundColor());
        Integer bar = observe(1, appSettings == null ? null : appSettings.getThemeColor());
        // Each colour is applied on its own. Null settings, or a colour with no value yet, leave
        // that view's background as it was.
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
        if (bar != null) {
            toolbarArea.setBackgroundColor(bar);
        }
    }
}
