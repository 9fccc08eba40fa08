package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basiccalc.R;

import calculator.ui.CalculatorFragmentHandler;
import settings.AppSettings;

/**
 * Binding for R.layout.innerfragment_sciencepagetwo, page two (ln, log, 10^x, asin, lg, e, acos, atan) of the science calculator's key pager: eight keys,
 * bound by ControlPanelBinding.
 */
public abstract class ControlPanelBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton firstButton;

    @NonNull
    public final AppCompatImageButton secondButton;

    @NonNull
    public final AppCompatImageButton thirdButton;

    @NonNull
    public final AppCompatImageButton fourthButton;

    @NonNull
    public final AppCompatImageButton fifthButton;

    @NonNull
    public final AppCompatImageButton sixthButton;

    @NonNull
    public final AppCompatImageButton seventhButton;

    @NonNull
    public final AppCompatImageButton eighthButton;


    @Bindable
    public AppSettings itemState;

    @Bindable
    public CalculatorFragmentHandler viewModel;

    public ControlPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton firstButton,
            AppCompatImageButton secondButton,
            AppCompatImageButton thirdButton,
            AppCompatImageButton fourthButton,
            AppCompatImageButton fifthButton,
            AppCompatImageButton sixthButton,
            AppCompatImageButton seventhButton,
            AppCompatImageButton eighthButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
    }

    public abstract void setItemState(@Nullable AppSettings itemState);

    public abstract void setViewModel(@Nullable CalculatorFragmentHandler viewModel);


    @NonNull
    public static ControlPanelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlPanelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ControlPanelBindingBase>inflateInternal(inflater, R.layout.innerfragment_sciencepagetwo, root, attachToRoot, component);
    }
}
