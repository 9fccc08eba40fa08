package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;

import binding.BR;
import settings.AppSettings;

/** The necessary costs (activity_show_necessary_cost): title bar and the list of cost items. */
public class ActivityNecessaryCostBinding extends MylifeBinding {

    public final TitleBarBinding titleBar;
    public final RecyclerView necessaryCostList;
    @Nullable
    public AppSettings viewModel;

    public ActivityNecessaryCostBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 1);
        titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar), component);
        setContainedBinding(titleBar);
        necessaryCostList = root.findViewById(R.id.necessary_cost_list);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        titleBar.setViewModel(viewModel);
        changed(BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((AppSettings) value);
        return true;
    }

    @Override
    protected void bind() {
        Integer background = observe(0, viewModel == null ? null : viewModel.getBackgroundColor());
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
        executeBindingsOn(titleBar);
    }
}
