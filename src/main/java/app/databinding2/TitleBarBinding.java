package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;

import binding.BR;
import settings.AppSettings;

/**
 * The title bar of the finance screens (activity_common_title_two, included by their layouts): the
 * back arrow (leftIcon) in its touch area (backArea), the title, a text action on the right, on the
 * theme colour.
 */
public class TitleBarBinding extends MylifeBinding {

    public final RelativeLayout titleHoleBackground;
    public final FrameLayout backArea;
    public final TextView leftIcon;
    public final TextView middleTitle;
    public final TextView rightText;
    @Nullable
    public AppSettings viewModel;

    public TitleBarBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 2);
        titleHoleBackground = (RelativeLayout) root;
        backArea = root.findViewById(R.id.back_area);
        leftIcon = root.findViewById(R.id.left_icon);
        middleTitle = root.findViewById(R.id.middle_title);
        rightText = root.findViewById(R.id.right_text);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        changed(BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((AppSettings) value);
        return true;
    }

    @Override
    protected void bind() {
        Integer bar = observe(0, viewModel == null ? null : viewModel.getThemeColor());
        Integer text = observe(1, viewModel == null ? null : viewModel.getTitleTextColor());
        if (bar != null) {
            titleHoleBackground.setBackgroundColor(bar);
        }
        if (text != null) {
            middleTitle.setTextColor(text);
            rightText.setTextColor(text);
        }
    }
}
