/*
 * Declares the views and bindable variables of the generic info row layout, and inflates
 * view_generic_info_item into a binding of this type. The constructor only stores the views it is
 * given; the concrete binding implements the setters and the binding pass. The short inflate
 * overload falls back to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ledger.GenericInfoViewModel;
import app.recordvoice.VoiceRecordViewModel;
import settings.AppSettings;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordButton;

public abstract class GenericInfoViewBinding extends ViewDataBinding {

    /**
     * These variables are read during the binding pass and should change only through the setters,
     * which also mark them dirty and request a rebind.
     */
    @Bindable
    public VoiceRecordViewModel viewModel;
    @Bindable
    public GenericInfoViewModel itemModel;
    /** Shared list metadata used for colors. */
    @Bindable
    public AppSettings listModel;

    @NonNull
    public final CursorEditText inputEdit;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecordButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * _localFieldCount sizes the observer slots that the subclass uses for its LiveData and
     * observable registrations.
     */
    public GenericInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CursorEditText inputEdit, ImageButton clearButton, ImageView iconView,
            RecordButton actionButton, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(@Nullable VoiceRecordViewModel item);

    public abstract void setItemModel(@Nullable GenericInfoViewModel item);

    @NonNull
    public static GenericInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenericInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // inflateInternal creates whichever binding class is registered for this layout, so the
        // cast depends on that registration.
        return ((GenericInfoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_generic_info_item, container, attachToParent, component));
    }
}
