/*
 * Binds one generic info row. Colors come from AppSettings LiveData; the icon, label, amount,
 * remark and note layout come from a GenericInfoViewModel; and two click listeners forward to a
 * VoiceRecordViewModel. Setters and change callbacks only set bits in _dirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, computes values only for the groups whose
 * masks match, and then writes just those views. The item model is observed as a whole in slot 1,
 * with separate bits for type, amount and remark, while slots 0 and 2 hold the hint and text color
 * LiveData registered during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ledger.GenericInfoViewModel;
import app.recordvoice.VoiceRecordViewModel;
import accountbook.reportlist.BindingAdapters;
import settings.AppSettings;
import binding.BR;

import com.alrelio.lyracss.accountbook.view.GenericInfoItemView.ItemType;
import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordButton;

public class GenericInfoItemBinding extends GenericInfoViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public SubmitClickListener submitListener;

    /**
     * Both listener fields are created lazily in executeBindings and reused, so a rebind only
     * swaps the view model they call into.
     */
    public ClearClickListener mOldViewModelClearAndroidViewViewOnClickListener;

    // dirty bits: 0x1 hint color, 0x2 item model, 0x4 text color, 0x8 list model, 0x10 view model,
    // 0x20 item type, 0x40 item value, 0x80 item remark, 0x100 rebind all
    public long _dirtyFlags = -1L;

    // views

    @NonNull
    public final RelativeLayout rootLayout;



    public GenericInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped with no includes and no id-only views, so slots 0 to 6 are all
        // bound views, cast by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,7, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the hint color LiveData, slot 1 the item model and slot 2 the text color
        // LiveData, matching the registrations in setItemModel and executeBindings.
        switch (localFieldId) {

            case 0 :
                return onChangeCounter((MutableLiveData<Integer>) object, fieldId);

            case 1 :
                return onChangeItemModel((GenericInfoViewModel) object, fieldId);

            case 2 :
                return onChangeVisibility((MutableLiveData<Integer>) object, fieldId);

        }

        return false;
    }


    @Override
    public void setItemModel(@Nullable GenericInfoViewModel item) {
        // Registering slot 1 observes the item model itself, so its property notifications reach
        // onChangeItemModel; passing null removes the previous registration.
        updateRegistration(1, item);

        this.itemModel = item;

        synchronized(this) {

            _dirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();

    }


    @Override
    public void setViewModel(@Nullable VoiceRecordViewModel item) {

        // Unlike the item model, this view model is not observed; only a new instance, through bit
        // 0x10, rebinds the click listeners.
        this.viewModel = item;

        synchronized(this) {

            _dirtyFlags |= 0x10L;

        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }


    public final boolean onChangeItemModel(GenericInfoViewModel ItemData, int fieldId) {
        // A whole-object change marks 0x2, which every item mask includes. Single-property
        // notifications mark narrower bits so only the dependent views are rewritten; for example,
        // a BR.remark change sets 0x80 and resets only the remark text.
        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x2L;

            }
            return true;

        }
        else if (fieldId == BR.type) {
            synchronized (this) {
                _dirtyFlags |= 0x20L;

            }
            return true;

        }
        else if (fieldId == BR.amountText) {
            synchronized (this) {
                _dirtyFlags |= 0x40L;

            }
            return true;

        }
        else if (fieldId == BR.remark) {
            synchronized (this) {
                _dirtyFlags |= 0x80L;

            }
            return true;

        }

        return false;
    }


    /**
     * Called for slot 0, the hint color LiveData; bit 0x1 refreshes the input hint color and the
     * valueText color.
     */
    public final boolean onChangeCounter(MutableLiveData<Integer> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x1L;

            }
            return true;

        }

        return false;
    }


    /**
     * Called for slot 2, the text color LiveData; bit 0x4 refreshes the inputEdit and titleText
     * colors.
     */
    public final boolean onChangeVisibility(MutableLiveData<Integer> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x4L;

            }
            return true;

        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {

            // Nothing is included in this layout, so only this binding's own bits decide whether
            // work is pending.
            if (_dirtyFlags != 0) {
                return  true;
            }

        }

        return false;
    }


    /**
     * The AppSettings object is not observed itself; bit 0x8 makes executeBindings fetch and
     * register its color LiveData again.
     */
    public void setListModel(@Nullable AppSettings item) {

        this.listModel = item;

        synchronized(this) {

            _dirtyFlags |= 0x8L;

        }

        notifyPropertyChanged(BR.listModel);
        super.requestRebind();

    }


    @Override
    public void invalidateAll() {
        synchronized(this) {

            // 0x100 appears in every mask in executeBindings, so the next pass rewrites all views.
            _dirtyFlags = 0x100L;

        }


        requestRebind();



    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Dispatches by BR id to the matching setter; any unknown id returns false.
        boolean variableSet = true;

        if (BR.listModel == variableId) {

            setListModel((AppSettings) variableValue);

        }
        else if (BR.itemModel == variableId) {

            setItemModel((GenericInfoViewModel) variableValue);

        }   else if (BR.viewModel == variableId) {

            setViewModel((VoiceRecordViewModel) variableValue);

        }   else {

            variableSet = false;
        
        }


        return variableSet;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock, so notifications arriving during the
        // pass schedule another pass.
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }

        AppSettings list = listModel;

        GenericInfoViewModel ItemData = itemModel;

        VoiceRecordViewModel viewModel = this.viewModel;

        int hintTextColorInt;

        int textColorInt;

        // 0x10d covers every color input: hint color 0x1, text color 0x4, list model 0x8 or rebind
        // all. Without any of them, both colors stay 0 and neither is applied below.
        if ((dirtyFlags & 0x10dL) != 0) {

            if ((dirtyFlags & 0x109L) != 0) {

                // 0x109 is hint color, list model or rebind all. Registering whatever LiveData the
                // current list returns keeps slot 0 on the live source, and a missing list gives
                // color 0.
                LiveData<Integer> list_getHintColor = null;
                if (list != null) {
                    // read list.hintColor
                    list_getHintColor = list.getHintColor();
                }
                updateLiveDataRegistration(0, list_getHintColor);

                Integer hintTextColorValue = null;
                if (list_getHintColor != null) {
                    hintTextColorValue = list_getHintColor.getValue();
                }
                // Guards the unboxing; for example, LiveData holding null gives hintTextColorInt 0
                // instead of throwing.
                hintTextColorInt = hintTextColorValue != null ? hintTextColorValue : 0;
            }
            else {
                hintTextColorInt = 0;
            }

            // 0x10c is text color 0x4, list model 0x8 or rebind all, and it registers slot 2 the
            // same way.
            if ((dirtyFlags & 0x10cL) != 0) {

                LiveData<Integer> list_getTextColor = null;
                if (list != null) {
                    // read list.textColor
                    list_getTextColor = list.getTextColor();
                }
                updateLiveDataRegistration(2, list_getTextColor);

                Integer textColorValue = null;
                if (list_getTextColor != null) {
                    textColorValue = list_getTextColor.getValue();
                }
                textColorInt = textColorValue != null ? textColorValue : 0;
            }
            else {
                textColorInt = 0;
            }
        }
        else {
            textColorInt = 0;
            hintTextColorInt = 0;
        }

        String ItemDataRemark = null;

        String ItemDataChecktypeLabel = null;

        String ItemDataValue = null;

        int noteVisibility = 0;

        int ItemDataChecktypeIconid = 0;

        int titleVisibility = 0;

        if ((dirtyFlags & 0x1e2L) != 0) {

            // 0x182 is item model, remark or rebind all; a null model leaves the remark null,
            // which clears the text.
            if ((dirtyFlags & 0x182L) != 0 && ItemData != null) {
                // read ItemData.remark
                ItemDataRemark = ItemData.getRemark();
            }

            // 0x122 is item model, type or rebind all; the icon, label and both visibilities are
            // all derived from the type together.
            if ((dirtyFlags & 0x122L) != 0) {

                ItemType ItemData_type = null;
                if (ItemData != null) {
                    // read ItemData.type
                    ItemData_type = ItemData.getType();
                }

                // A null type counts as not a note, so the title row shows while the icon id stays
                // 0 and the label stays null.
                boolean ItemData_isNote = ItemData_type == ItemType.NOTE;

                if (ItemData_isNote) {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x800L;
                }

                if (ItemData_type != null) {
                    ItemDataChecktypeIconid = ItemData_type.getIconRes();
                    ItemDataChecktypeLabel = ItemData_type.getLabel();
                }

                // notes show the input row and hide the title row
                titleVisibility = ItemData_isNote ? View.GONE : View.VISIBLE;
                noteVisibility = ItemData_isNote ? View.VISIBLE : View.GONE;
            }

            // 0x142 is item model, amount or rebind all; a null model leaves the amount text null.
            if ((dirtyFlags & 0x142L) != 0 && ItemData != null) {
                // read ItemData.amount
                ItemDataValue = ItemData.getAmount();
            }
        }

        // 0x110 is view model or rebind all; with no view model both listeners stay null, so the
        // clicks are detached below.
        long listenerFlags = dirtyFlags & 0x110L;

        SubmitClickListener submitClick = null;

        ClearClickListener clearClick = null;

        if (listenerFlags != 0 && viewModel != null) {
            // read (viewModel)::onCloseClick
            if (submitListener == null) {
                submitListener = new SubmitClickListener();
            }
            // bindViewModel returns the same listener pointed at the new model, so no new object
            // is created on each pass.
            submitClick = submitListener.bindViewModel(viewModel);
            // read (viewModel)::onActionClick
            if (mOldViewModelClearAndroidViewViewOnClickListener == null) {
                mOldViewModelClearAndroidViewViewOnClickListener = new ClearClickListener();
            }
            clearClick = mOldViewModelClearAndroidViewViewOnClickListener.bindViewModel(viewModel);
        }

        // Each write block repeats its compute mask, so a view is touched only when one of its
        // inputs changed.
        if ((dirtyFlags & 0x10cL) != 0) {

            this.inputEdit.setTextColor(textColorInt);
            this.titleText.setTextColor(textColorInt);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.inputEdit.setHintTextColor(hintTextColorInt);
            this.valueText.setTextColor(hintTextColorInt);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.inputEdit.setVisibility(noteVisibility);
            BindingAdapters.setIconResource(this.iconView, ItemDataChecktypeIconid);
            this.actionButton.setVisibility(noteVisibility);
            this.titleText.setVisibility(titleVisibility);
            // valueText shows the type label, while titleText, further down, shows the amount.
            TextViewBindingAdapter.setText(this.valueText, ItemDataChecktypeLabel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.inputEdit, ItemDataRemark);
        }
        if (listenerFlags != 0) {

            this.clearButton.setOnClickListener(clearClick);
            this.titleText.setOnClickListener(submitClick);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, ItemDataValue);
        }
    }


    public GenericInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches slots 0 to 2, and the casts follow view indices 1 to
        // 6, with the root layout at 0.
        super(bindingComponent, root, 3, (CursorEditText) bindings[6], (ImageButton) bindings[2],
                (ImageView) bindings[1], (RecordButton) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);

        this.inputEdit.setTag(null);

        this.clearButton.setTag(null);

        this.iconView.setTag(null);

        this.actionButton.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.titleText.setTag(null);

        this.valueText.setTag(null);

        // Tags the root with this binding, then forces the first pass to write every view.
        setRootTag(root);

        invalidateAll();
    }


    // Listener Stub Implementations
    public static class ClearClickListener implements android.view.View.OnClickListener{
        public VoiceRecordViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener clears the listener rather than
         * installing one with nothing to call.
         */
        public ClearClickListener bindViewModel(VoiceRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            // value is non-null whenever this listener is installed, because bindViewModel
            // returned null otherwise.
            this.value.onActionClick(arg0);
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        public VoiceRecordViewModel value;
        public SubmitClickListener bindViewModel(VoiceRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            // Forwards to onCloseClick under the same non-null rule.
            this.value.onCloseClick(arg0);
        }
    }
}
