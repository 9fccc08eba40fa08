package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

/**
 * The title bar of the finance screens (activity_common_title_two, included by their layouts): the
 * back arrow (leftIcon) in its touch area (backArea), the title, a text action on the right, on the
 * bar's background (titleHoleBackground). BackAreaBinding binds it.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backArea;
    @NonNull
    public final TextView leftIcon;
    @NonNull
    public final TextView middleTitle;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final RelativeLayout titleHoleBackground;
    @Bindable
    public AppSettings viewModel;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backArea,
            TextView leftIcon, TextView middleTitle, TextView rightText, RelativeLayout titleHoleBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArea = backArea;
        this.leftIcon = leftIcon;
        this.middleTitle = middleTitle;
        this.rightText = rightText;
        this.titleHoleBackground = titleHoleBackground;
    }

    public abstract void setViewModel(@Nullable AppSettings viewModel);
}
