/*
 * Abstract base for a binding that holds a header TextView, a LinearLayout container and eleven
 * amount TextViews, plus an AppSettings property marked @Bindable. The constructor stores the
 * views it is given in final fields, so a layout can reach them directly. Filling `viewModel` and
 * reacting to it is left to a concrete subclass through `setViewModel`.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

public abstract class DetailListBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerView;
    @NonNull
    public final LinearLayout detailList;
    @NonNull
    public final TextView amountOne;
    @NonNull
    public final TextView amountTwo;
    @NonNull
    public final TextView amountThree;
    @NonNull
    public final TextView amountFour;
    @NonNull
    public final TextView amountFive;
    @NonNull
    public final TextView amountSix;
    @NonNull
    public final TextView amountSeven;
    @NonNull
    public final TextView amountEight;
    @NonNull
    public final TextView amountNine;
    @NonNull
    public final TextView amountTen;
    @NonNull
    public final TextView amountEleven;
    @Bindable
    public AppSettings viewModel;

    /**
     * The third argument is the count of observable local fields, which the superclass uses to
     * size its listener slots. The views arrive in a fixed order: header first, then the
     * container, then the amount views from one upward.
     */
    public DetailListBinding(Object dc, View root, int vid, TextView tv, LinearLayout ll1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tv10, TextView tv11, TextView tv12, TextView tv13) {
        super(dc, root, vid);
        this.headerView = tv;
        this.detailList = ll1;
        this.amountOne = tv2;
        this.amountTwo = tv3;
        this.amountThree = tv4;
        this.amountFour = tv5;
        this.amountFive = tv6;
        this.amountSix = tv7;
        this.amountSeven = tv8;
        this.amountEight = tv9;
        this.amountNine = tv10;
        this.amountTen = tv11;
        this.amountEleven = tv12;
    }

    /**
     * Implementations store the AppSettings and schedule a rebind. Null is accepted, so a subclass
     * has to cope with a missing view model when it binds.
     */
    public abstract void setViewModel(@Nullable AppSettings viewModel);

}
