/*
 * Holds a refreshable list screen's toolbar, SmartRefreshLayout, custom footer and RecyclerView,
 * plus bindable page and items models. The constructor stores the views, and subclasses implement
 * the two setters and the binding itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.accountbook.viewmodel.PayCategoryViewModel;
import settings.AppSettings;

import com.alrelio.lyracss.basecomponent.view.MyClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding{

    @NonNull
    public final MyClassicsFooter footer;
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Set through setPageModel and setItemsModel so that the subclass can mark them dirty and
     * rebind.
     */
    @Bindable
    public AppSettings pageModel;
    @Bindable
    public PayCategoryViewModel itemsModel;

    /**
     * The third argument, named rId, is passed to ViewDataBinding as its local field count rather
     * than used as a resource id.
     */
    public RefreshListBinding(Object component, View view, int rId,
                                 MyClassicsFooter footer,
                                 Toolbar toolbar,
                                 SmartRefreshLayout refreshLayout,
                                 RecyclerView recyclerView) {

        super(component,view,rId);
        this.footer = footer;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;

    }



    public abstract void setPageModel(@Nullable AppSettings bean);
    public abstract void setItemsModel(@Nullable PayCategoryViewModel bean);

}
