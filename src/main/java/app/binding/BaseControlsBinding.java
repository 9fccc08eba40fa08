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

import calculator.ui.CalculatorViewModel;
import settings.AppSettings;

/**
 * Binding for R.layout.innerfragment_sciencepageone, page one (sin, cos, tan, π, 1/x, mod, ±, n!) of the science calculator's key pager: eight keys,
 * bound by PlayerControlsBinding.
 */
public abstract class BaseControlsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton buttonA;

    @NonNull
    public final AppCompatImageButton buttonB;

    @NonNull
    public final AppCompatImageButton buttonC;

    @NonNull
    public final AppCompatImageButton buttonD;

    @NonNull
    public final AppCompatImageButton buttonE;

    @NonNull
    public final AppCompatImageButton buttonF;

    @NonNull
    public final AppCompatImageButton buttonG;

    @NonNull
    public final AppCompatImageButton buttonH;


    @Bindable
    public AppSettings appSettings;

    @Bindable
    public CalculatorViewModel viewModel;

    public BaseControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton buttonA,
            AppCompatImageButton buttonB,
            AppCompatImageButton buttonC,
            AppCompatImageButton buttonD,
            AppCompatImageButton buttonE,
            AppCompatImageButton buttonF,
            AppCompatImageButton buttonG,
            AppCompatImageButton buttonH) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.buttonE = buttonE;
        this.buttonF = buttonF;
        this.buttonG = buttonG;
        this.buttonH = buttonH;
    }

    public abstract void setViewModel(@Nullable CalculatorViewModel viewModel);

    public abstract void setPlayerStateModel(@Nullable AppSettings playerStateModel);


    @NonNull
    public static BaseControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseControlsBinding>inflateInternal(inflater, R.layout.innerfragment_sciencepageone, root, attachToRoot, component);
    }
}
