/*
 * Binds the car budget screen's title bar, its two tab buttons and the fragment container, and
 * themes them from AppSettings. It has no click handling or state of its own: the tabs and
 * container are exposed as fields for the screen code. bind() only applies the background and text
 * colours and then rebinds the title bar.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;

import binding.BR;
import settings.AppSettings;

/** The car budget (activity_car_buying_budget): title bar, the two tabs, the tabs' container. */
public class CarBuyingBudgetBinding extends MylifeBinding {

    public final TitleBarBinding titleBar;
    public final RadioGroup radioGroup;
    public final RadioButton fullCarBuying;
    public final RadioButton carLoan;
    public final LinearLayout fragmentLocation;
    @Nullable
    public AppSettings appSettings;

    public CarBuyingBudgetBinding(@Nullable DataBindingComponent component, View root) {
        // Two observed slots, 0 for the background colour and 1 for the primary text colour.
        super(component, root, 2);
        titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar), component);
        setContainedBinding(titleBar);
        radioGroup = root.findViewById(R.id.radio_group);
        fullCarBuying = root.findViewById(R.id.full_car_buying);
        carLoan = root.findViewById(R.id.car_loan);
        fragmentLocation = root.findViewById(R.id.fragment_location);
        setRootTag(root);
        invalidateAll();
    }

    public void setAppSettings(@Nullable AppSettings appSettings) {
        this.appSettings = appSettings;
        // The title bar takes the same settings, so both are recoloured from one source.
        titleBar.setViewModel(appSettings);
        changed(BR.appSettings);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only BR.appSettings is accepted; any other id returns false and leaves the binding
        // untouched.
        if (variableId != BR.appSettings) {
            return false;
        }
        setAppSettings((AppSettings) value);
        return true;
    }

    @Override
    protected void bind() {
        Integer background = observe(0, appSettings == null ? null : appSettings.getBackgroundColor());
        Integer text = observe(1, appSettings == null ? null : appSettings.getPrimaryTextColor());
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
        if (text != null) {
            // Only the two tab labels are tinted here; the title bar is coloured through its own
            // binding.
            fullCarBuying.setTextColor(text);
            carLoan.setTextColor(text);
        }
        executeBindingsOn(titleBar);
    }
}
