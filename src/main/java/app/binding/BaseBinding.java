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
 * Binding for R.layout.innerfragment_sciencepagethree, page three (x^y, y√x and blank keys) of the science calculator's key pager: eight keys,
 * bound by InThreeVpBinding.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton button1;

    @NonNull
    public final AppCompatImageButton button2;

    @NonNull
    public final AppCompatImageButton button3;

    @NonNull
    public final AppCompatImageButton button4;

    @NonNull
    public final AppCompatImageButton button5;

    @NonNull
    public final AppCompatImageButton button6;

    @NonNull
    public final AppCompatImageButton button7;

    @NonNull
    public final AppCompatImageButton button8;


    @Bindable
    public AppSettings mAppSettingsApp;

    @Bindable
    public CalculatorFragmentHandler mFragHandler;

    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton button1,
            AppCompatImageButton button2,
            AppCompatImageButton button3,
            AppCompatImageButton button4,
            AppCompatImageButton button5,
            AppCompatImageButton button6,
            AppCompatImageButton button7,
            AppCompatImageButton button8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
    }

    public abstract void setViewModel(@Nullable CalculatorFragmentHandler viewModel);

    public abstract void setPlayerState(@Nullable AppSettings playerState);


    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.innerfragment_sciencepagethree, root, attachToRoot, component);
    }
}
