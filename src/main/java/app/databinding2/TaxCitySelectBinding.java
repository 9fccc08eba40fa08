/*
 * Paints the tax city picker with an AppSettings model. setModel stores the model, passes it on to
 * the included title bar binding and reports the change through changed. bind observes the
 * background colour under id 0, paints the root with it, and then drives the title bar's bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import binding.BR;
import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;
import settings.AppSettings;

/**
 * The tax city picker (activity_personal_tax_city_select): title bar, the letter-sorted cities, the
 * letter index bar and the letter shown while it is touched.
 */
public class TaxCitySelectBinding extends MylifeBinding {

    public final TitleBarBinding includedTitle;
    public final ZzRecyclerView citiesList;
    public final TextView tvDialog;
    public final ZzLetterSideBar sidebar;
    @Nullable
    public AppSettings model;

    public TaxCitySelectBinding(@Nullable DataBindingComponent component, View root) {
        // The 1 is the single local field id that observe uses in bind.
        super(component, root, 1);
        includedTitle = DataBindingUtil.bind(root.findViewById(R.id.included_title), component);
        setContainedBinding(includedTitle);
        citiesList = root.findViewById(R.id.cities_list);
        tvDialog = root.findViewById(R.id.tv_dialog);
        sidebar = root.findViewById(R.id.sidebar);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable AppSettings model) {
        this.model = model;
        // The title bar gets the same model, a null one included, so its colours follow this
        // screen's settings.
        includedTitle.setViewModel(model);
        changed(BR.model);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != BR.model) {
            return false;
        }
        setModel((AppSettings) value);
        return true;
    }

    @Override
    protected void bind() {
        Integer background = observe(0, model == null ? null : model.getBackgroundColor());
        // With a null model, or a colour that has no value yet, the root keeps its current
        // background.
        if (background != null) getRoot().setBackgroundColor(background);
        // The title bar's bindings run from here, after the root's background has been applied.
        executeBindingsOn(includedTitle);
    }
}
