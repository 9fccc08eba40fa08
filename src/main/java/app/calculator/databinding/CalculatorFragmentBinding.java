/*
 * Declares the binding type for the calculator screen's layout. It holds final references to the
 * layout's button, toolbar, two check boxes and fragment container, and to a tab layout with three
 * tab items, plus a bindable AppSettings model. The static inflate methods inflate
 * caculator_fragment through ViewDataBinding.inflateInternal, which returns a concrete subclass.
 * That subclass implements setViewModel and copies the model's values into these views.
 */
package app.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.caculator.R;

public abstract class CalculatorFragmentBinding extends androidx.databinding.ViewDataBinding{
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.CheckBox cbRing;
    @NonNull
    public final android.widget.CheckBox cbVibra;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentCal;
    @NonNull
    public final com.google.android.material.tabs.TabItem tabBaseCal;
    @NonNull
    public final com.google.android.material.tabs.TabItem tabScienceCal;
    @NonNull
    public final com.google.android.material.tabs.TabItem tabVoiceCal;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsCal;
    /**
     * Holds the current settings model. Write it through setViewModel rather than directly, so
     * that the subclass can mark its bindings dirty and schedule a rebind.
     */
    @Bindable
    public settings.AppSettings mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for this binding.
     * The view references arrive already cast by the subclass and are stored unchanged.
     */
    public CalculatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button, androidx.appcompat.widget.Toolbar toolbar, android.widget.CheckBox cbRing
        , android.widget.CheckBox cbVibra, androidx.fragment.app.FragmentContainerView fragmentCal, com.google.android.material.tabs.TabItem tabBaseCal
        , com.google.android.material.tabs.TabItem tabScienceCal, com.google.android.material.tabs.TabItem tabVoiceCal, com.google.android.material.tabs.TabLayout
        tabsCal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
        this.cbRing = cbRing;
        this.cbVibra = cbVibra;
        this.fragmentCal = fragmentCal;
        this.tabBaseCal = tabBaseCal;
        this.tabScienceCal = tabScienceCal;
        this.tabVoiceCal = tabVoiceCal;
        this.tabsCal = tabsCal;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind. A null model is
     * allowed.
     */
    public abstract void setViewModel(@Nullable settings.AppSettings viewModel);
    @NonNull
    public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, so callers do not need to supply one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // The layout is inflated with no parent and with attachToRoot false. The returned root is
        // therefore detached, and the caller must place it in a view hierarchy.
        return (CalculatorFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.caculator_fragment, null, false, component);
    }
}
