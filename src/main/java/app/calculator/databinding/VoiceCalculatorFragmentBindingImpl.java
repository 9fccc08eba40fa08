/*
 * Connects two models to the voice calculator layout. AppSettings drives the root background color
 * and the title's top drawable. VoiceCalculatorViewModel drives the web view's content and the
 * progress view's recognition state, and its requestPermissions runs when the progress view is
 * clicked. The setters and the four LiveData change handlers set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then re-reads, re-observes and
 * writes only the affected values. Clicks reach _internalCallbackOnClick through the
 * callback.OnClickListener that the constructor creates.
 */
package app.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.caculator.R;

/**
 * Implements the listener interface so that callback.OnClickListener can route clicks back here
 * together with a source id.
 */
public class VoiceCalculatorFragmentBindingImpl extends VoiceCalculatorFragmentBinding implements callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 6 of the bindings array. Slots 0 to 3 (root layout, web
        // view, title text, progress view) are not listed here, and the constructor clears their
        // tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texttips, 4);
        sViewsWithIds.put(R.id.voicestatus, 5);
        sViewsWithIds.put(R.id.splitview, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public VoiceCalculatorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indexes 0 to 6, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VoiceCalculatorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one slot for each LiveData that executeBindings
        // registers (slots 0 to 3).
        super(bindingComponent, root, 4
            , (com.alrelio.lyracss.basecomponent.view.LollipopFixedWebView) bindings[1]
            , (com.github.zagum.speechrecognitionview.RecognitionProgressView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.webView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-bindings bit. It is part of every mask in executeBindings and is
                // the only bit that gates the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // brIdLow selects AppSettings and brIdHigh selects the voice model. Any other id returns
        // false, and a wrongly typed value fails its cast.
        if (com.alrelio.lyracss.caculator.CaculatorBindingConstants.brIdLow == variableId) {
            setViewModel((settings.AppSettings) variable);
        }
        else if (com.alrelio.lyracss.caculator.CaculatorBindingConstants.brIdHigh == variableId) {
            setVoiceViewModel((prisaro.VoiceCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable settings.AppSettings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears only in the AppSettings masks (0x54, 0x58), so a new settings model
            // does not re-read the voice values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.alrelio.lyracss.caculator.CaculatorBindingConstants.brIdLow);
        super.requestRebind();
    }
    @Override
    public void setVoiceViewModel(@Nullable prisaro.VoiceCalculatorViewModel VoiceViewModel) {
        this.mVoiceViewModel = VoiceViewModel;
        synchronized(this) {
            // 0x20 appears only in the voice masks (0x61, 0x62), so a new voice model re-reads the
            // listening state and the messages.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.alrelio.lyracss.caculator.CaculatorBindingConstants.brIdHigh);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 is the listening state, 1 the messages, 2 the
        // title drawable and 3 the background color. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVoiceModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVoiceModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VoiceModelEnabled, int fieldId) {
        // Only a brAll change marks the flag. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == com.alrelio.lyracss.caculator.CaculatorBindingConstants.brAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVoiceModelText(androidx.lifecycle.MutableLiveData<java.lang.String> VoiceModelText, int fieldId) {
        if (fieldId == com.alrelio.lyracss.caculator.CaculatorBindingConstants.brAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelDrawable, int fieldId) {
        if (fieldId == com.alrelio.lyracss.caculator.CaculatorBindingConstants.brAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == com.alrelio.lyracss.caculator.CaculatorBindingConstants.brAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a change arriving
            // during this pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        settings.AppSettings viewModel = mViewModel;
        prisaro.VoiceCalculatorViewModel voiceViewModel = mVoiceViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelDrawable = null;
        android.graphics.drawable.Drawable viewModelDrawableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundColor = null;
        java.lang.Integer viewModelBackgroundColorValue = null;
        int viewModelBackgroundColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> voiceModelEnabled = null;
        boolean voiceModelEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> voiceModelText = null;
        java.lang.String voiceModelTextGetValue = null;

        // 0x5c combines 0x4, 0x8, 0x10 and 0x40, which covers every value read from AppSettings.
        if ((dirtyFlags & 0x5cL) != 0) {


            // 0x54 is the title drawable bit (0x4) plus the model bit (0x10) plus the all-bindings
            // bit (0x40). A change to the background color alone (0x8) skips this block.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        viewModelDrawable = viewModel.getTitleDrawable();
                    }
                    // Registering null when there is no model removes the observer on slot 2 from
                    // a previous model.
                    updateLiveDataRegistration(2, viewModelDrawable);


                    if (viewModelDrawable != null) {
                        viewModelDrawableGetValue = viewModelDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(3, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        viewModelBackgroundColorValue = viewModelBackgroundColor.getValue();
                    }


                    // A missing color leaves 0, a transparent ARGB int.
                    if (viewModelBackgroundColorValue != null) {
                        viewModelBackgroundColorGetValue = viewModelBackgroundColorValue;
                    }
            }
        }
        // 0x63 combines 0x1, 0x2, 0x20 and 0x40, which covers every value read from the voice
        // model.
        if ((dirtyFlags & 0x63L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (voiceViewModel != null) {
                        voiceModelEnabled = voiceViewModel.getListening();
                    }
                    updateLiveDataRegistration(0, voiceModelEnabled);


                    // safeUnbox turns a null LiveData or a null value into false.
                    voiceModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(voiceModelEnabled != null ? voiceModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (voiceViewModel != null) {
                        voiceModelText = voiceViewModel.getMessages();
                    }
                    updateLiveDataRegistration(1, voiceModelText);


                    // The messages value may stay null and is passed to setHistoryAnswer as is.
                    if (voiceModelText != null) {
                        voiceModelTextGetValue = voiceModelText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            app.ui2.BindingAdapters.setHistoryAnswer(this.webView, voiceModelTextGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGetValue));
        }
        // This is only true after the constructor's or a later invalidateAll call, because no
        // setter or change handler sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            this.progressView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Gets the listening flag, and false when there is no voice model or value.
            app.ui2.BindingAdapters.toggleRecognition(this.progressView, voiceModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // A null drawable is passed through unchanged when there is no model or value.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.titleText, viewModelDrawableGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // voiceViewModel != null
        boolean voiceViewModelJavaLangObjectNull = false;
        // voiceViewModel
        prisaro.VoiceCalculatorViewModel voiceViewModel = mVoiceViewModel;

        // sourceId is not checked because 1 is the only source id in use. A click made while no
        // voice model is set does nothing.
        voiceViewModelJavaLangObjectNull = (voiceViewModel) != (null);
        if (voiceViewModelJavaLangObjectNull) {

            voiceViewModel.requestPermissions();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceViewModel.getListening()
        flag 1 (0x2L): voiceViewModel.getMessages()
        flag 2 (0x4L): viewModel.getTitleDrawable()
        flag 3 (0x8L): viewModel.getBackgroundColor()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): voiceViewModel
        flag 6 (0x40L): all bindings
    flag mapping end*/
}
