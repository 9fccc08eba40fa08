/*
 * Abstract base binding that holds a single title TextView and declares an AppSettings property as
 * @Bindable, for a layout that only shows text.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

public abstract class TextOnlyBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @Bindable
    public AppSettings viewModel;

    /**
     * `vid` is the count of observable fields tracked by the superclass.
     */
    public TextOnlyBinding(Object dc, View root, int vid, TextView textView) {
        super(dc, root, vid);
        this.titleView = textView;
    }

}
