/*
 * Binds a report chart layout to two models: an AppSettings that supplies text colors and a
 * radio-button background resource, and a StatisticsViewModel that supplies visibilities and
 * income, expense and balance totals. Model setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, recomputes just the
 * values whose bits are set, re-registers the observables it read and pushes the results onto the
 * views. Bit 0x8000 forces everything, 0x2000 and 0x4000 mark a replaced model, and the low
 * thirteen bits each mark a change in one observed LiveData or ObservableField, matched by local
 * field id in onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import app.currency.CurrencyUnit;
import settings.AppSettings;
import accountbook.reportlist.BindingAdapters;
import app.recordvoice.StatisticsViewModel;
import money.MoneyFormat;

public class ReportChartBinding extends GridDetailMiddleBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; rg_type lands in slot
     * 10, the last of the 11 slots that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.rg_type, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Pending-change bitmask guarded by synchronized(this); a set bit means executeBindings must
     * redo the values that depend on it. It starts as all ones, but the constructor's
     * invalidateAll overwrites it with 0x8000.
     */
    public long mDirtyFlags = -1L;
    // Update methods for field accesses
    public final boolean onChangePeriod(androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableField<java.lang.Integer>> Period, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 1, the title text color LiveData; bit 0x2 reruns only that color's
     * block and the setTextColor on tvTitle.
     */
    public final boolean onChangeSummaryIncomeRate(androidx.lifecycle.MutableLiveData<java.lang.Integer> SummaryIncomeRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 2, the highlight text color; bit 0x4 recolors tvChartLabel.
     */
    public final boolean onChangeSummaryExpenseRate(androidx.lifecycle.MutableLiveData<java.lang.Integer> SummaryExpenseRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 3, the balance text color; bit 0x8 recolors tvBalanceAmount.
     */
    public final boolean onChangeSummaryTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> SummaryTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 4, the income text color; bit 0x10 recolors tvIncomeAmount.
     */
    public final boolean onChangeSummaryCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> SummaryCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 5, the expense text color; bit 0x20 recolors tvExpenseAmount.
     */
    public final boolean onChangeSummaryBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> SummaryBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 6, the ObservableField held inside the chartVisibility LiveData. Bit
     * 0x40 reruns the chart visibility block, so a new value in that field is caught even when the
     * LiveData keeps the same field.
     */
    public final boolean onChangeMonthTitle(androidx.databinding.ObservableField<java.lang.Integer> MonthTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 7, the incomeTotal ObservableField; bit 0x80 rebuilds the income
     * text.
     */
    public final boolean onChangeIncomeAmount(androidx.databinding.ObservableField<java.lang.Float> IncomeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 8, the balance ObservableField; bit 0x100 rebuilds the balance text.
     */
    public final boolean onChangeBalanceAmount(androidx.databinding.ObservableField<java.lang.Float> BalanceAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 9, the ObservableField inside the emptyVisibility LiveData; bit 0x200
     * shares the title visibility block with bit 0x1.
     */
    public final boolean onChangeYearTitle(androidx.databinding.ObservableField<java.lang.Integer> YearTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 10, the radio-button background resource LiveData; bit 0x400
     * reapplies the background to all three radio buttons.
     */
    public final boolean onChangeChartType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ChartType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 11, the expenseTotal ObservableField; bit 0x800 rebuilds the expense
     * text.
     */
    public final boolean onChangeExpenseAmount(androidx.databinding.ObservableField<java.lang.Float> ExpenseAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 12, the chartVisibility LiveData itself. Bit 0x1000 covers the
     * LiveData being given a new inner field, after which the block re-registers local field 6 on
     * that new field.
     */
    public final boolean onChangeChartSeries(androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableField<java.lang.Integer>> ChartSeries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Inflation-time entry point: mapBindings walks the root and fills an 11-slot array (indices 0
     * to 10) from the layout's binding tags and sViewsWithIds, and then the array constructor
     * picks the views out of it.
     */
    public ReportChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ReportChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, matching ids 0 to 12 used by onFieldChange
        // and by the registration calls in executeBindings; the array indices passed here must
        // agree with the layout.
        super(bindingComponent, root, 13
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.alrelio.lyracss.accountbook.ui.PieChartReportView) bindings[8]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view, so the tags do not stay
        // on the views.
        this.chartView.setTag(null);
        this.rbType1.setTag(null);
        this.rbType2.setTag(null);
        this.rbType3.setTag(null);
        // rootLayout and tvTitle are fields of this class; the other views were handed to the
        // superclass constructor above and are read back from there.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChartLabel.setTag(null);
        this.tvExpenseAmount.setTag(null);
        this.tvIncomeAmount.setTag(null);
        this.tvBalanceAmount.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[9];
        this.tvTitle.setTag(null);
        // Links the root view to this binding, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 instead of OR-ing into them; every mask in executeBindings
     * includes that bit, so all blocks run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set by a setter, a field change or invalidateAll, until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id: viewModel must be an AppSettings and reportViewModel a
     * StatisticsViewModel, or the cast throws ClassCastException. Any other id leaves all state
     * alone and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AppSettings) variable);
        }
        else if (BR.reportViewModel == variableId) {
            setReportViewModel((StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the settings model and sets 0x2000, which is part of every AppSettings mask (0xa002
     * through 0xa400), so all six settings-derived values are re-read. Null is accepted and makes
     * each of them fall back to 0.
     */
    @Override
    public void setViewModel(@Nullable AppSettings ViewModel) {
        super.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Stores the statistics model and sets 0x4000, which is part of every StatisticsViewModel mask
     * (0xc201, 0xc080, 0xc100, 0xc800, 0xd040), so all of its values are re-read on the next pass.
     */
    @Override
    public void setReportViewModel(@Nullable StatisticsViewModel ReportViewModel) {
        super.reportViewModel = ReportViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.reportViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches an observable's change by the local field id it was registered under in
     * executeBindings; ids outside 0 to 12 return false and request nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeriod((androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableField<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeSummaryIncomeRate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSummaryExpenseRate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSummaryTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSummaryCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSummaryBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeMonthTitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeIncomeAmount((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 8 :
                return onChangeBalanceAmount((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeYearTitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeChartType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeExpenseAmount((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeChartSeries((androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableField<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty mask under the lock, so a change that arrives during the pass
     * sets a fresh bit and causes another pass instead of being lost. Example: when the expense
     * color LiveData changes, onFieldChange(5) sets 0x20. Here 0x20 & 0xa43e is nonzero, only the
     * 0xa020 block runs, and only tvExpenseAmount.setTextColor is called.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both models once into locals, so the whole pass works with the same pair even if a
        // setter runs meanwhile.
        AppSettings viewModel = super.viewModel;
        StatisticsViewModel reportViewModel = super.reportViewModel;

        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBalanceTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIncomeTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelExpenseTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRadioButtonBackgroundRes = null;
        java.lang.Integer viewModelTitleTextColorValue = null;
        java.lang.Integer viewModelHighlightTextColorValue = null;
        java.lang.Integer viewModelBalanceTextColorValue = null;
        java.lang.Integer viewModelIncomeTextColorValue = null;
        java.lang.Integer viewModelExpenseTextColorValue = null;
        // Primitive results default to 0 and stay 0 when the model, the LiveData or its value is
        // null; for a color this is the int 0, which Android treats as fully transparent.
        int titleTextColor = 0;
        int highlightTextColor = 0;
        int balanceTextColor = 0;
        int incomeTextColor = 0;
        int expenseTextColor = 0;
        int radioButtonBackgroundRes = 0;

        androidx.lifecycle.LiveData<androidx.databinding.ObservableField<java.lang.Integer>> reportViewModelEmptyVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> reportViewModelEmptyVisibilityValue = null;
        androidx.databinding.ObservableField<java.lang.Float> reportViewModelIncomeTotal = null;
        androidx.databinding.ObservableField<java.lang.Float> reportViewModelBalance = null;
        androidx.databinding.ObservableField<java.lang.Float> reportViewModelExpenseTotal = null;
        androidx.lifecycle.LiveData<androidx.databinding.ObservableField<java.lang.Integer>> reportViewModelChartVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> reportViewModelChartVisibilityValue = null;
        int emptyVisibility = 0;
        java.lang.String incomeText = null;
        java.lang.String balanceText = null;
        java.lang.String expenseText = null;
        int chartVisibility = 0;

        // 0xa43e is the union of 0x8000, 0x2000 and every settings-derived bit (0x2, 0x4, 0x8,
        // 0x10, 0x20, 0x400); when none of them is set, the whole settings group is skipped.
        if ((dirtyFlags & 0xa43eL) != 0) {
            // 0xa002 = 0x8000 | 0x2000 | 0x2: full invalidation, a new viewModel, or a change in
            // its title color LiveData.
            if ((dirtyFlags & 0xa002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitleTextColor()
                    viewModelTitleTextColor = viewModel.getTitleTextColor();
                }
                // Runs even when the LiveData is null. This drops the observer left on an old
                // viewModel's LiveData, and the new LiveData, if there is one, is observed under
                // local field 1.
                updateLiveDataRegistration(1, viewModelTitleTextColor);

                if (viewModelTitleTextColor != null) {
                    // read viewModel.getTitleTextColor().getValue()
                    viewModelTitleTextColorValue = viewModelTitleTextColor.getValue();
                }
                // A null value leaves titleTextColor at 0 instead of unboxing null.
                if (viewModelTitleTextColorValue != null) {
                    titleTextColor = viewModelTitleTextColorValue;
                }
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHighlightTextColor()
                    viewModelHighlightTextColor = viewModel.getHighlightTextColor();
                }
                updateLiveDataRegistration(2, viewModelHighlightTextColor);

                if (viewModelHighlightTextColor != null) {
                    // read viewModel.getHighlightTextColor().getValue()
                    viewModelHighlightTextColorValue = viewModelHighlightTextColor.getValue();
                }
                if (viewModelHighlightTextColorValue != null) {
                    highlightTextColor = viewModelHighlightTextColorValue;
                }
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBalanceTextColor()
                    viewModelBalanceTextColor = viewModel.getBalanceTextColor();
                }
                updateLiveDataRegistration(3, viewModelBalanceTextColor);

                if (viewModelBalanceTextColor != null) {
                    // read viewModel.getBalanceTextColor().getValue()
                    viewModelBalanceTextColorValue = viewModelBalanceTextColor.getValue();
                }
                if (viewModelBalanceTextColorValue != null) {
                    balanceTextColor = viewModelBalanceTextColorValue;
                }
            }
            if ((dirtyFlags & 0xa010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getIncomeTextColor()
                    viewModelIncomeTextColor = viewModel.getIncomeTextColor();
                }
                updateLiveDataRegistration(4, viewModelIncomeTextColor);

                if (viewModelIncomeTextColor != null) {
                    // read viewModel.getIncomeTextColor().getValue()
                    viewModelIncomeTextColorValue = viewModelIncomeTextColor.getValue();
                }
                if (viewModelIncomeTextColorValue != null) {
                    incomeTextColor = viewModelIncomeTextColorValue;
                }
            }
            if ((dirtyFlags & 0xa020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getExpenseTextColor()
                    viewModelExpenseTextColor = viewModel.getExpenseTextColor();
                }
                updateLiveDataRegistration(5, viewModelExpenseTextColor);

                if (viewModelExpenseTextColor != null) {
                    // read viewModel.getExpenseTextColor().getValue()
                    viewModelExpenseTextColorValue = viewModelExpenseTextColor.getValue();
                }
                if (viewModelExpenseTextColorValue != null) {
                    expenseTextColor = viewModelExpenseTextColorValue;
                }
            }
            // Unlike the colors, this value goes through safeUnbox, which maps a null LiveData or
            // a null value to 0 before it reaches the radio buttons.
            if ((dirtyFlags & 0xa400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRadioButtonBackgroundRes()
                    viewModelRadioButtonBackgroundRes = viewModel.getRadioButtonBackgroundRes();
                }
                updateLiveDataRegistration(10, viewModelRadioButtonBackgroundRes);

                // read SafeUnbox.unbox(viewModel.getRadioButtonBackgroundRes().getValue())
                radioButtonBackgroundRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadioButtonBackgroundRes != null ? viewModelRadioButtonBackgroundRes.getValue() : null);
            }
        }
        // 0xdbc1 gathers 0x8000, 0x4000 and each statistics-derived bit (0x1, 0x40, 0x80, 0x100,
        // 0x200, 0x800, 0x1000).
        if ((dirtyFlags & 0xdbc1L) != 0) {
            // 0xc201 covers two levels: 0x1 when the LiveData itself changes and 0x200 when the
            // ObservableField inside it changes.
            if ((dirtyFlags & 0xc201L) != 0) {
                if (reportViewModel != null) {
                    // read reportViewModel.getEmptyVisibility()
                    reportViewModelEmptyVisibility = reportViewModel.getEmptyVisibility();
                }
                // Observes the outer LiveData under id 0 and then the inner field under id 9, so
                // both a new inner field and a new value in it reach this block.
                updateLiveDataRegistration(0, reportViewModelEmptyVisibility);

                if (reportViewModelEmptyVisibility != null) {
                    // read reportViewModel.getEmptyVisibility().getValue()
                    reportViewModelEmptyVisibilityValue = reportViewModelEmptyVisibility.getValue();
                }
                // Registering the current inner field replaces the registration under id 9 on any
                // field read in an earlier pass.
                updateRegistration(9, reportViewModelEmptyVisibilityValue);

                // read SafeUnbox.unbox(reportViewModel.getEmptyVisibility().getValue().get())
                emptyVisibility = androidx.databinding.ViewDataBinding.safeUnbox(reportViewModelEmptyVisibilityValue != null ? reportViewModelEmptyVisibilityValue.get() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                if (reportViewModel != null) {
                    // read reportViewModel.getIncomeTotal()
                    reportViewModelIncomeTotal = reportViewModel.getIncomeTotal();
                }
                updateRegistration(7, reportViewModelIncomeTotal);

                // Builds a two-line string: the fixed label, a newline, then the amount from
                // MoneyFormat.format2 in CurrencyUnit.RMB; a null model, field or value is
                // formatted as 0f.
                incomeText = ("收入" + "\n") + (MoneyFormat.format2(androidx.databinding.ViewDataBinding.safeUnbox(reportViewModelIncomeTotal != null ? reportViewModelIncomeTotal.get() : null), CurrencyUnit.RMB));
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                if (reportViewModel != null) {
                    // read reportViewModel.getBalance()
                    reportViewModelBalance = reportViewModel.getBalance();
                }
                updateRegistration(8, reportViewModelBalance);

                // Same shape as the income text, but the amount goes through
                // MoneyFormat.formatSigned.
                balanceText = ("结余" + "\n") + (MoneyFormat.formatSigned(androidx.databinding.ViewDataBinding.safeUnbox(reportViewModelBalance != null ? reportViewModelBalance.get() : null), CurrencyUnit.RMB));
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                if (reportViewModel != null) {
                    // read reportViewModel.getExpenseTotal()
                    reportViewModelExpenseTotal = reportViewModel.getExpenseTotal();
                }
                updateRegistration(11, reportViewModelExpenseTotal);

                // The expense text uses format2 like the income text and is rebuilt only under
                // 0xc800.
                expenseText = ("支出" + "\n") + (MoneyFormat.format2(androidx.databinding.ViewDataBinding.safeUnbox(reportViewModelExpenseTotal != null ? reportViewModelExpenseTotal.get() : null), CurrencyUnit.RMB));
            }
            // 0xd040 mirrors the empty-visibility case: 0x1000 for the chartVisibility LiveData,
            // registered as id 12, and 0x40 for its inner field, registered as id 6.
            if ((dirtyFlags & 0xd040L) != 0) {
                if (reportViewModel != null) {
                    // read reportViewModel.getChartVisibility()
                    reportViewModelChartVisibility = reportViewModel.getChartVisibility();
                }
                updateLiveDataRegistration(12, reportViewModelChartVisibility);

                if (reportViewModelChartVisibility != null) {
                    // read reportViewModel.getChartVisibility().getValue()
                    reportViewModelChartVisibilityValue = reportViewModelChartVisibility.getValue();
                }
                updateRegistration(6, reportViewModelChartVisibilityValue);

                // read SafeUnbox.unbox(reportViewModel.getChartVisibility().getValue().get())
                chartVisibility = androidx.databinding.ViewDataBinding.safeUnbox(reportViewModelChartVisibilityValue != null ? reportViewModelChartVisibilityValue.get() : null);
            }
        }
        // Each view update below is gated by the exact mask of the block that computed its value;
        // a wider gate would write a still-default 0 or null onto the view.
        if ((dirtyFlags & 0xc201L) != 0) {
            // An unset or null visibility unboxes to 0, which equals View.VISIBLE, so tvTitle is
            // shown by default.
            this.tvTitle.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            this.tvTitle.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            // One resource value drives all three radio buttons through
            // BindingAdapters.bindViewBackgroundRes.
            BindingAdapters.bindViewBackgroundRes(this.rbType1, radioButtonBackgroundRes);
            BindingAdapters.bindViewBackgroundRes(this.rbType2, radioButtonBackgroundRes);
            BindingAdapters.bindViewBackgroundRes(this.rbType3, radioButtonBackgroundRes);
        }
        if ((dirtyFlags & 0xd040L) != 0) {
            // The chart and its label always receive the same visibility value.
            this.chartView.setVisibility(chartVisibility);
            this.tvChartLabel.setVisibility(chartVisibility);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            this.tvChartLabel.setTextColor(highlightTextColor);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // Runs only when the 0xc800 block has rebuilt expenseText; outside that block the
            // local is still null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpenseAmount, expenseText);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            this.tvExpenseAmount.setTextColor(expenseTextColor);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeAmount, incomeText);
        }
        if ((dirtyFlags & 0xa010L) != 0) {
            this.tvIncomeAmount.setTextColor(incomeTextColor);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceAmount, balanceText);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            this.tvBalanceAmount.setTextColor(balanceTextColor);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): reportViewModel.getEmptyVisibility()
        flag 1 (0x2L): viewModel.getTitleTextColor()
        flag 2 (0x4L): viewModel.getHighlightTextColor()
        flag 3 (0x8L): viewModel.getBalanceTextColor()
        flag 4 (0x10L): viewModel.getIncomeTextColor()
        flag 5 (0x20L): viewModel.getExpenseTextColor()
        flag 6 (0x40L): reportViewModel.getChartVisibility().getValue()
        flag 7 (0x80L): reportViewModel.getIncomeTotal()
        flag 8 (0x100L): reportViewModel.getBalance()
        flag 9 (0x200L): reportViewModel.getEmptyVisibility().getValue()
        flag 10 (0x400L): viewModel.getRadioButtonBackgroundRes()
        flag 11 (0x800L): reportViewModel.getExpenseTotal()
        flag 12 (0x1000L): reportViewModel.getChartVisibility()
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): reportViewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
