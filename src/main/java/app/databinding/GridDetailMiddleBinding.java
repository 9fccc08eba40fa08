/*
 * Declares the base binding of the statistics middle section. The type buttons, the chart, its
 * label and the three amount views are final fields fixed at construction. The settings and the
 * statistics are the two bindable variables, which a subclass stores through the abstract setters.
 * The statistics screen's binding holds one of these as gridDetailMiddle, so this section binds
 * apart from the rest of the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.ui.PieChartReportView;

import app.recordvoice.StatisticsViewModel;
import settings.AppSettings;

/**
 * Base binding of grid_detail_middle, the middle of the statistics: the expense, income and
 * balance buttons in their group, the pie chart with its label, and the three totals; the settings
 * (viewModel) and the statistics (reportViewModel).
 */
public abstract class GridDetailMiddleBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbType1;
    @NonNull
    public final RadioButton rbType2;
    @NonNull
    public final RadioButton rbType3;
    @NonNull
    public final PieChartReportView chartView;
    /**
     * The group that holds rbType1 to rbType3, so at most one type is checked at a time.
     */
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TextView tvChartLabel;
    @NonNull
    public final TextView tvExpenseAmount;
    @NonNull
    public final TextView tvIncomeAmount;
    @NonNull
    public final TextView tvBalanceAmount;
    @Bindable
    public AppSettings viewModel;
    @Bindable
    public StatisticsViewModel reportViewModel;

    public GridDetailMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton rbType1, RadioButton rbType2, RadioButton rbType3, PieChartReportView chartView,
            RadioGroup rgType, TextView tvChartLabel, TextView tvExpenseAmount, TextView tvIncomeAmount,
            TextView tvBalanceAmount) {
        // The local field count is passed on unchanged; the base class uses it to size its table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbType1 = rbType1;
        this.rbType2 = rbType2;
        this.rbType3 = rbType3;
        this.chartView = chartView;
        this.rgType = rgType;
        this.tvChartLabel = tvChartLabel;
        this.tvExpenseAmount = tvExpenseAmount;
        this.tvIncomeAmount = tvIncomeAmount;
        this.tvBalanceAmount = tvBalanceAmount;
    }

    public abstract void setViewModel(@Nullable AppSettings viewModel);

    public abstract void setReportViewModel(@Nullable StatisticsViewModel reportViewModel);
}
