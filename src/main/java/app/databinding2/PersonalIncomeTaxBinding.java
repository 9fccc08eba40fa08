/*
 * Binds the income tax screen's title bar, tab strip and pager to the theme settings. setModel
 * hands the settings to the included title and flags the change. bind observes the background and
 * the checked and unchecked text colours in slots 0 to 2. The background goes to both the page and
 * the tab strip, and the title bar's pending bindings run last.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;
import com.google.android.material.tabs.TabLayout;

import binding.BR;
import settings.AppSettings;

/** The income tax screen (activity_persional_income_tax): title bar, the tabs and their pager. */
public class PersonalIncomeTaxBinding extends MylifeBinding {

    public final TitleBarBinding includedTitle;
    public final TabLayout titleTabs;
    public final ViewPager taxItems;
    @Nullable
    public AppSettings model;

    public PersonalIncomeTaxBinding(@Nullable DataBindingComponent component, View root) {
        // The 3 matches the three observed colour slots that bind uses.
        super(component, root, 3);
        includedTitle = DataBindingUtil.bind(root.findViewById(R.id.included_title), component);
        setContainedBinding(includedTitle);
        titleTabs = root.findViewById(R.id.title_tabs);
        taxItems = root.findViewById(R.id.tax_items);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable AppSettings model) {
        this.model = model;
        // The title bar is given the same settings object, so it follows the theme too.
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
        Integer checked = observe(1, model == null ? null : model.getCheckedTextColor());
        Integer unchecked = observe(2, model == null ? null : model.getUncheckedTextColor());
        if (background != null) {
            getRoot().setBackgroundColor(background);
            titleTabs.setBackgroundColor(background);
        }
        // The tab colours need both values; setTabTextColors takes the normal colour first and the
        // selected one second, hence unchecked, then checked.
        if (checked != null && unchecked != null) titleTabs.setTabTextColors(unchecked, checked);
        executeBindingsOn(includedTitle);
    }
}
