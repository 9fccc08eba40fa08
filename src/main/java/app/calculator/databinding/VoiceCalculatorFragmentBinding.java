/*
 * Declares the binding type for the voice calculator layout. It holds final references to a web
 * view, a recognition progress view, an overlay view and three text views, plus two bindable
 * models: AppSettings for appearance and VoiceCalculatorViewModel for the voice state. The inflate
 * methods inflate voicecalculator_frag through ViewDataBinding.inflateInternal. The concrete
 * subclass implements both setters and pushes the model values into the views.
 */
package app.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.caculator.R;

public abstract class VoiceCalculatorFragmentBinding extends androidx.databinding.ViewDataBinding{
    @NonNull
    public final com.alrelio.lyracss.basecomponent.view.LollipopFixedWebView webView;
    @NonNull
    public final com.github.zagum.speechrecognitionview.RecognitionProgressView progressView;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final android.widget.TextView tipsText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView statusText;
    /**
     * The subclass reads the title drawable and the background color from this model.
     */
    @Bindable
    public settings.AppSettings mViewModel;
    /**
     * The subclass reads the listening state and the messages from this model, and calls it when
     * the progress view is clicked.
     */
    @Bindable
    public prisaro.VoiceCalculatorViewModel mVoiceViewModel;

    /**
     * Stores the view references that the subclass casts from its mapped bindings array.
     * _localFieldCount is the number of observable slots the base class tracks.
     */
    public VoiceCalculatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alrelio.lyracss.basecomponent.view.LollipopFixedWebView webView, com.github.zagum.speechrecognitionview.RecognitionProgressView
        progressView, android.view.View overlayView, android.widget.TextView tipsText, android.widget.TextView titleText
        , android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.progressView = progressView;
        this.overlayView = overlayView;
        this.tipsText = tipsText;
        this.titleText = titleText;
        this.statusText = statusText;
    }
    /**
     * Each setter stores its model, marks it dirty and requests a rebind. Either model may be
     * null.
     */
    public abstract void setViewModel(@Nullable settings.AppSettings viewModel);
    public abstract void setVoiceViewModel(@Nullable prisaro.VoiceCalculatorViewModel voiceViewModel);
    @NonNull
    public static VoiceCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static VoiceCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed through, so the caller decides whether the
        // inflated root is added to root or only takes its layout parameters from it.
        return (VoiceCalculatorFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.voicecalculator_frag, root, attachToRoot, component);
    }
}
