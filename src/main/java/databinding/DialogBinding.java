package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basecomponent.R;

/** Binding of dialog_message, the message and two buttons of app.network.Dialogs' own dialogs. */
public class DialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;
    @NonNull
    public final Button confirm;
    @NonNull
    public final Button cancel;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        message = root.findViewById(R.id.message);
        confirm = root.findViewById(R.id.confirm);
        cancel = root.findViewById(R.id.cancel);
        setRootTag(root);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return new DialogBinding(null, inflater.inflate(R.layout.dialog_message, null, false));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
