package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.recordvoice.ListViewModel;
import settings.AppSettings;

/**
 * Base binding of act_new_category, the screen that names a category and picks its icon: the name
 * field, the title bar with its title, the name row and the icon grid; the settings
 * (detailViewModel) and the screen's model (listViewModel).
 */
public abstract class ListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final LinearLayout tileLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView detailTextView;
    @Bindable
    public AppSettings detailViewModel;
    @Bindable
    public ListViewModel listViewModel;

    public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputEditText, LinearLayout tileLayout, RelativeLayout titleLayout,
            RecyclerView rvList, TextView detailTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.tileLayout = tileLayout;
        this.titleLayout = titleLayout;
        this.rvList = rvList;
        this.detailTextView = detailTextView;
    }

    public abstract void setDetailViewModel(@Nullable AppSettings detailViewModel);

    public abstract void setListViewModel(@Nullable ListViewModel listViewModel);
}
