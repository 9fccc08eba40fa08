/*
 * Keeps the daily-record screen in step with two variables, the record handler and the settings.
 * Each setter marks the binding dirty and asks for a rebind. executeBindings reads the selected
 * date, the month flag and the two colours as LiveData, registers them under local field ids 0 to
 * 3 so that a later change in any of them reaches onFieldChange, and writes the views from their
 * current values. The dirty flag, guarded by the instance lock, is the only state the methods
 * share; hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.view.MyClassicsFooter;
import com.alrelio.lyracss.basecomponent.view.RecordRippleButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.recordvoice.DailyRecordViewModel;
import binding.BR;
import settings.AppSettings;

/**
 * Binds daily_record_frag: the period the list shows ("2024年05月", or "2024年" by year) opens the
 * date picker, the month/year button the period menu and the chart button the statistics; the
 * colours follow the settings. The add, voice and this-month buttons are the fragment's.
 */
public class DailyRecordFragBindingImpl extends DailyRecordFragBinding {
    /**
     * Starts true so the first frame binds once even before any variable is set; every
     * invalidation sets it and each bind clears it first.
     */
    private boolean dirty = true;

    public DailyRecordFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots; the constructor below reads the views from slots 1 to 10, in
        // the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private DailyRecordFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 the selected date, 1 the month mode, 2 the background colour, 3 the text
        // colour.
        super(bindingComponent, root, 4,
                (TextView) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4],
                (MyClassicsFooter) bindings[5], (Button) bindings[6], (RecordRippleButton) bindings[7],
                (ImageButton) bindings[8], (SmartRefreshLayout) bindings[9], (RecyclerView) bindings[10]);
        // Tagging the root lets the binding be found again from its view; invalidateAll then
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStats(@Nullable AppSettings stats) {
        // The settings go into mViewModel, so BR.viewModel in setVariable ends up here too.
        mViewModel = stats;
        invalidateAll();
    }

    @Override
    public void setRecordHandler(@Nullable DailyRecordViewModel recordHandler) {
        mRecordHandler = recordHandler;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type for a known id fails the cast.
        if (BR.viewModel == variableId) {
            setStats((AppSettings) variable);
        } else if (BR.recordHandler == variableId) {
            setRecordHandler((DailyRecordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Reached when any of the four registered LiveData changes; the whole layout is
            // rebound, and returning true tells the framework to schedule that rebind.
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change that arrives during the bind marks
            // the binding dirty again instead of being lost.
            dirty = false;
        }
        DailyRecordViewModel handler = mRecordHandler;
        AppSettings settings = mViewModel;
        LiveData<Calendar> date = handler == null ? null : handler.getSelectedDate();
        LiveData<Boolean> monthMode = handler == null ? null : handler.isMonthMode();
        // Registering null drops the observer on a previous handler's LiveData, so replacing or
        // clearing the handler stops updates from the old one.
        updateLiveDataRegistration(0, date);
        updateLiveDataRegistration(1, monthMode);
        LiveData<Integer> background = settings == null ? null : settings.getBackgroundColor();
        LiveData<Integer> textColor = settings == null ? null : settings.getTextColor();
        updateLiveDataRegistration(2, background);
        updateLiveDataRegistration(3, textColor);
        if (background != null && background.getValue() != null) getRoot().setBackgroundColor(background.getValue());
        if (textColor != null && textColor.getValue() != null) totalText.setTextColor(textColor.getValue());
        // A missing mode or value counts as month mode, so before the handler reports anything the
        // title reads like 2024年05月; only an explicit false gives 2024年.
        boolean byMonth = monthMode == null || monthMode.getValue() == null || monthMode.getValue();
        // With no date the title keeps whatever text it had; a fresh formatter is built on each
        // bind.
        if (date != null && date.getValue() != null) {
            totalText.setText(new SimpleDateFormat(byMonth ? "yyyy年MM月" : "yyyy年", Locale.CHINA).format(date.getValue().getTime()));
        }
        editButton.setText(byMonth ? R.string.ab_by_month : R.string.ab_by_year);
        // With no handler the listeners are removed, so taps on the title, the period button and
        // the chart button do nothing.
        totalText.setOnClickListener(handler == null ? null : handler::showDatePicker);
        editButton.setOnClickListener(handler == null ? null : handler::showPeriodMenu);
        backButton.setOnClickListener(handler == null ? null : handler::onStatisticsClick);
    }
}
