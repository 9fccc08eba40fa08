package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_image_view, the full-screen image viewer: ImageViewActivity looks its views
 * up by id and sets the settings, which (as in the record dialog's binding) it only holds.
 */
public class ImageViewBinding extends DialogRecordBinding {
    public ImageViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
