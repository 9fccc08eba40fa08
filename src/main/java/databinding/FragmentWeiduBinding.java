package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ak.lyracss.scaleunit.R;
import com.ak.lyracss.scaleunit.databinding.TitleBarBinding;
import com.garredor.mylife.databinding.MylifeBinding;

import binding.BR;
import settings.AppSettings;

/** The body-measure converter (fragment_weidu): its title bar, the theme's background and text colour. */
public class FragmentWeiduBinding extends MylifeBinding {

    public final TitleBarBinding titleBar;
    @Nullable
    public AppSettings appSettings;
    @Nullable
    private Integer textColor;

    public FragmentWeiduBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 2);
        titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar), component);
        setContainedBinding(titleBar);
        // A spinner makes its shown item anew on each pick: the item takes the text colour as it comes.
        for (int id : new int[]{R.id.spinner1, R.id.spinner2, R.id.spinner3}) {
            ((ViewGroup) root.findViewById(id)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (textColor != null) tintTexts(child, textColor);
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
        }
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
        textColor = observe(1, appSettings == null ? null : appSettings.getPrimaryTextColor());
        if (textColor != null) {
            tintTexts(getRoot(), textColor, titleBar.getRoot());
        }
        executeBindingsOn(titleBar);
    }
}
