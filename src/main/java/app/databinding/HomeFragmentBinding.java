/*
 * Holds the views of the home screen layout and its two bindable variables, an AppSettings list
 * model and a RecordVoiceViewModel detail model. The constructor only stores the references it is
 * given. A concrete subclass supplies the view instances, implements both setters and performs the
 * actual binding, so no view is bound or changed here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.recordvoice.RecordVoiceViewModel;
import settings.AppSettings;

import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordButton;
import com.alrelio.lyracss.basecomponent.view.RecordRippleImageButton;
import com.alrelio.lyracss.basecomponent.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding{

    /**
     * Writing these fields directly sends no property notification and requests no rebind; going
     * through the setters is what triggers both.
     */
    @Bindable
    public AppSettings listModel;
    @Bindable
    public RecordVoiceViewModel detailModel;

    /**
     * Every view field is final and non-null, assigned once in the constructor from the views the
     * subclass maps.
     */
    @NonNull
    public final Button saveButton;
    @NonNull
    public final CursorEditText inputEdit;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatImageButton moreButton;

    @NonNull
    public final RecordRippleImageButton recordRippleButton;
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ImageButton addButton;

    @NonNull
    public final RecordButton recordButton;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final View divider;


    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final TabItem firstTab;
    @NonNull
    public final TabItem secondTab;
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final WrapContentHeightViewPager pager;

    /**
     * Parameters are taken strictly by position. Swapping two of the same type, such as the four
     * TextViews or the two ImageButtons, would still compile but would wire the wrong views.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton,
                                  CursorEditText inputEdit,
                                  EditText titleEdit,
                                  ImageButton backButton,
                                  AppCompatImageButton moreButton,
                                  RecordRippleImageButton recordRippleButton,
                                  LinearLayout topLayout,
                                  ImageButton addButton,
                                  RecordButton recordButton,
                                  LinearLayout bottomLayout,
                                  RelativeLayout leftLayout,
                                  LinearLayout centerLayout,
                                  RelativeLayout rightLayout,
                                  RelativeLayout footerLayout,
                                  View divider,
                                  ScrollView contentScroll,
                                  TabItem firstTab, TabItem secondTab,
                                  TabLayout tabLayout,
                                  TextView titleText, TextView subtitleText, TextView countText, TextView hintText,
                                  WrapContentHeightViewPager pager
    ) {
        // _localFieldCount tells the base class how many observer slots to allocate for
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);


        this.saveButton = saveButton;
        this.inputEdit = inputEdit;
        this.titleEdit = titleEdit;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.recordRippleButton = recordRippleButton;
        this.topLayout = topLayout;
        this.addButton = addButton;
        this.recordButton = recordButton;
        this.bottomLayout = bottomLayout;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.contentScroll = contentScroll;

        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.tabLayout = tabLayout;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.hintText = hintText;
        this.pager = pager;

    }


    /**
     * Both setters accept null, so implementations must tolerate a missing model when they bind.
     */
    public abstract void setListModel(@Nullable AppSettings bean);
    public abstract void setDetailModel(@Nullable RecordVoiceViewModel bean);


}
