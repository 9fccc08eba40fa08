package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ak.lyracss.scaleunit.R;
import com.ak.lyracss.scaleunit.databinding.TitleBarBinding;
import com.garredor.mylife.databinding.MylifeBinding;

import binding.BR;
import settings.AppSettings;

/** The shoe-size converter (fragment_shoe_size): its title bar, the theme's background and text colour. */
public class BaseControlsBinding extends MylifeBinding {

    public final TitleBarBinding titleBar;
    @Nullable
    public AppSettings viewModel;

    public BaseControlsBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 2);
        titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar), component);
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public static BaseControlsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shoe_size, null, false);
    }

    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        titleBar.setViewState(viewModel);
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
        Integer text = observe(1, viewModel == null ? null : viewModel.getPrimaryTextColor());
        if (text != null) {
            tintTexts(getRoot(), text, titleBar.getRoot());
        }
        executeBindingsOn(titleBar);
    }
}
