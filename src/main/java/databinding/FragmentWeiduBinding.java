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

/** The body-measure converter (fragment_weidu): its title bar and the theme's background. */
public class FragmentWeiduBinding extends MylifeBinding {

    public final TitleBarBinding titleBar;
    @Nullable
    public AppSettings appSettings;

    public FragmentWeiduBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 1);
        titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar), component);
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentWeiduBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_weidu, null, false);
    }

    public void setAppSettings(@Nullable AppSettings appSettings) {
        this.appSettings = appSettings;
        titleBar.setViewState(appSettings);
        changed(BR.appSettings);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != BR.appSettings) {
            return false;
        }
        setAppSettings((AppSettings) value);
        return true;
    }

    @Override
    protected void bind() {
        Integer background = observe(0, appSettings == null ? null : appSettings.getBackgroundColor());
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
        executeBindingsOn(titleBar);
    }
}
