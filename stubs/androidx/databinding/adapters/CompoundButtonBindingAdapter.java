/* Stand-in for the data-binding adapters library's CompoundButtonBindingAdapter (no registry serves the runtime). */
package androidx.databinding.adapters;

import android.widget.CompoundButton;
import androidx.databinding.InverseBindingListener;

/** android:checked, one way and two way. */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }

    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((button, isChecked) -> {
                if (listener != null) listener.onCheckedChanged(button, isChecked);
                attrChange.onChange();
            });
        }
    }
}
