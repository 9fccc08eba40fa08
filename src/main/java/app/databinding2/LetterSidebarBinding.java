/*
 * Abstract base for a binding that shows a contact list in a ZzRecyclerView, a ZzLetterSideBar
 * beside it, a title bar and a hint TextView for the empty state. An AppSettings view model is
 * exposed as a @Bindable property, and a subclass sets it through the abstract `setViewModel`.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;
import settings.AppSettings;

public abstract class LetterSidebarBinding extends ViewDataBinding {
    @NonNull
    public final ZzRecyclerView contactList;
    @NonNull
    public final ZzLetterSideBar letterSideBar;
    /**
     * A nested binding for an included title bar, not a plain view. It keeps its own bindings and
     * view model.
     */
    @NonNull
    public final TitleBarBinding headerBinding;
    @NonNull
    public final TextView emptyHint;
    @Bindable
    public AppSettings viewModel;

    public LetterSidebarBinding(Object dc, View root, int vid, ZzRecyclerView zr, ZzLetterSideBar zs, TitleBarBinding lh, TextView tv) {
        super(dc, root, vid);
        this.contactList = zr;
        this.letterSideBar = zs;
        this.headerBinding = lh;
        this.emptyHint = tv;
    }

    public abstract void setViewModel(@Nullable AppSettings viewModel);

}
