/*
 * Fills the P2P financing result screen with the result model's six figures and the list heading's
 * visibility, adds theme colours from the settings, and forwards back-area clicks to the view
 * model. Each setter stores its object and flags the change. bind registers the model in slot 0
 * and the three colour LiveData in slots 1 to 3, then applies whatever values are present. Nothing
 * is painted for a missing object or a null colour, so those views keep their earlier state.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingResultModel;
import com.garredor.mylife.viewmodels.manageMoneyMatters.P2PFinancingResultViewModel;

import binding.BR;
import settings.AppSettings;

/**
 * The P2P result (activity_p2p_financing_result): the back arrow (the view model's onBackClick); the
 * amount, term, rate, repayment way, interest and total of the result model; the period list
 * (resultViewOne) under its heading (shown as the model's listTitleShow says), all in the scroll
 * view resultViewTwo.
 */
public class P2PFinancingResultBinding extends MylifeBinding {

    public final RecyclerView resultViewOne;
    public final NestedScrollView resultViewTwo;
    private final View listTitle;
    private final View titleBar;
    private final TextView amount, time, rate, repayWay, interest, interestAndPrinciple;
    @Nullable
    public P2PFinancingResultModel resultModel;
    @Nullable
    public P2PFinancingResultViewModel viewModel;
    @Nullable
    public AppSettings appSettings;

    public P2PFinancingResultBinding(@Nullable DataBindingComponent component, View root) {
        // The 4 matches the four slots that bind uses: 0 for the result model and 1 to 3 for the
        // background, text and bar colours.
        super(component, root, 4);
        resultViewOne = root.findViewById(R.id.result_list);
        resultViewTwo = root.findViewById(R.id.result_scroll);
        listTitle = root.findViewById(R.id.list_title);
        titleBar = root.findViewById(R.id.title_hole_background);
        amount = root.findViewById(R.id.tv_result_amount);
        time = root.findViewById(R.id.tv_result_time);
        rate = root.findViewById(R.id.tv_result_rate);
        repayWay = root.findViewById(R.id.tv_result_repay_way);
        interest = root.findViewById(R.id.tv_result_interest);
        interestAndPrinciple = root.findViewById(R.id.tv_result_total);
        // The listener reads viewModel at click time, so a view model set after construction still
        // gets the click; with none, the click does nothing.
        root.findViewById(R.id.back_area).setOnClickListener(v -> { if (viewModel != null) viewModel.onBackClick(v); });
        setRootTag(root);
        invalidateAll();
    }

    public void setResultModel(@Nullable P2PFinancingResultModel resultModel) {
        this.resultModel = resultModel;
        changed(BR.resultModel);
    }

    public void setViewModel(@Nullable P2PFinancingResultViewModel viewModel) {
        this.viewModel = viewModel;
        changed(BR.viewModel);
    }

    public void setAppSettings(@Nullable AppSettings appSettings) {
        this.appSettings = appSettings;
        changed(BR.appSettings);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.resultModel) {
            setResultModel((P2PFinancingResultModel) value);
        } else if (variableId == BR.viewModel) {
            setViewModel((P2PFinancingResultViewModel) value);
        } else if (variableId == BR.appSettings) {
            setAppSettings((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        // Registering the model, or null when there is none, has its property changes watched in
        // slot 0 and replaces any earlier model's registration.
        updateRegistration(0, resultModel);
        Integer background = observe(1, appSettings == null ? null : appSettings.getBackgroundColor());
        Integer text = observe(2, appSettings == null ? null : appSettings.getPrimaryTextColor());
        Integer bar = observe(3, appSettings == null ? null : appSettings.getThemeColor());
        // The background goes to the whole root; the bar is recoloured separately below with the
        // theme colour.
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
        if (text != null) {
            tintTexts(getRoot(), text, titleBar, resultViewOne);
        }
        if (bar != null) {
            titleBar.setBackgroundColor(bar);
        }
        if (resultModel != null) {
            // TextViewBindingAdapter.setText leaves a view alone when its text is already equal,
            // so repeated passes don't reset it.
            TextViewBindingAdapter.setText(amount, resultModel.getAmount());
            TextViewBindingAdapter.setText(time, resultModel.getTime());
            TextViewBindingAdapter.setText(rate, resultModel.getRate());
            TextViewBindingAdapter.setText(repayWay, resultModel.getRepayWay());
            TextViewBindingAdapter.setText(interest, resultModel.getInterest());
            TextViewBindingAdapter.setText(interestAndPrinciple, resultModel.getInterestAndPrinciple());
            // getListTitleShow is used as a View visibility value (VISIBLE, INVISIBLE or GONE) for
            // the heading above the period list.
            listTitle.setVisibility(resultModel.getListTitleShow());
        }
    }
}
