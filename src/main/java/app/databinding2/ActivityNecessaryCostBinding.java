/*
 * Binds the necessary-cost screen to the settings. setViewModel hands the same settings to the
 * nested title bar binding and reports the change. bind applies the background and primary text
 * colours, read through observe under ids 0 and 1, then binds the title bar. The last text colour
 * is kept in a field, so list rows attached later are tinted as well.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;

import binding.BR;
import settings.AppSettings;

/** The necessary costs (activity_show_necessary_cost): title bar and the list of cost items, in the theme's colours. */
public class ActivityNecessaryCostBinding extends MylifeBinding {

    public final TitleBarBinding titleBar;
    public final RecyclerView necessaryCostList;
    @Nullable
    public AppSettings viewModel;
    /**
     * The last primary text colour seen by bind; while it is null, newly attached rows are left
     * untinted.
     */
    @Nullable
    private Integer textColor;

    public ActivityNecessaryCostBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 2);
        // The title bar is an included layout with its own binding; setContainedBinding ties it to
        // this one.
        titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar), component);
        setContainedBinding(titleBar);
        necessaryCostList = root.findViewById(R.id.necessary_cost_list);
        // The rows come and go with the list: each takes the text colour as it is attached.
        necessaryCostList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (textColor != null) tintTexts(view, textColor);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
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
        textColor = observe(1, viewModel == null ? null : viewModel.getPrimaryTextColor());
        if (textColor != null) {
            // Rows already attached are reached through the root here; rows attached later are
            // tinted by the listener in the constructor.
            tintTexts(getRoot(), textColor, titleBar.getRoot());
        }
        // Runs after setViewModel has already handed the settings to the title bar, so the title
        // bar binds with the current settings.
        executeBindingsOn(titleBar);
    }
}
