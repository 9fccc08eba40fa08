/*
 * Connects the P2P financing layout to a P2PFinancingModel, a P2PFinancingViewModel and
 * AppSettings colours. Three edit fields write into the model as the user types, while taps on the
 * unit, repayment type and Submit go to the view model. The model holds observer slot 0, so any
 * change it reports runs bind() again. On each run, bind() repaints every text, the rate field's
 * cursor and two model-chosen colours. Theme colours are applied first; the repay text and Submit
 * are then coloured by the model's rules.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingModel;
import com.garredor.mylife.viewmodels.manageMoneyMatters.P2PFinancingViewModel;

import binding.BR;
import settings.AppSettings;

/**
 * The P2P tab (fragment_p2p_financing): the amount, the yearly rate (its cursor where the model
 * puts it) and the term, typed into the P2PFinancingModel (two way); the term's unit and the
 * repayment way, tapped to pick (the view model's pickers); the interest and total the view model
 * works out; Submit, which opens the result.
 */
public class FragmentP2pFinancingBinding extends MylifeBinding {

    public final EditText amount;
    public final EditText rate;
    public final EditText time;
    public final TextView timeType;
    public final TextView repayType;
    public final TextView interest;
    public final TextView interestAndPrincipal;
    public final Button submit;
    @Nullable
    public P2PFinancingModel model;
    @Nullable
    public P2PFinancingViewModel viewModel;
    @Nullable
    public AppSettings themeColors;

    public FragmentP2pFinancingBinding(@Nullable DataBindingComponent component, View root) {
        // Three local field slots: 0 for the model, 1 for the text colour and 2 for the
        // background.
        super(component, root, 3);
        amount = root.findViewById(R.id.et_p2p_amount);
        rate = root.findViewById(R.id.et_p2p_rate);
        time = root.findViewById(R.id.et_p2p_time);
        timeType = root.findViewById(R.id.tv_p2p_time_type);
        repayType = root.findViewById(R.id.tv_p2p_repay_type);
        interest = root.findViewById(R.id.tv_p2p_interest);
        interestAndPrincipal = root.findViewById(R.id.tv_p2p_total);
        submit = root.findViewById(R.id.btn_p2p_submit);
        // The amount and term go to the model's compound-deposit fields and the rate to its
        // deposit-rate field; each write happens only while a model is set.
        TextViewBindingAdapter.setTextWatcher(amount, null, null, null, () -> { if (model != null) model.setCompoundDepositAmount(amount.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(rate, null, null, null, () -> { if (model != null) model.setDepositRate(rate.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(time, null, null, null, () -> { if (model != null) model.setCompoundDepositTime(time.getText().toString()); });
        // The unit and repayment texts are not typed into. Tapping one hands the tapped view to
        // the matching view model click handler, and does nothing before a view model is set.
        timeType.setOnClickListener(v -> { if (viewModel != null) viewModel.onTimeTypeClick(v); });
        repayType.setOnClickListener(v -> { if (viewModel != null) viewModel.onRepayTypeClick(v); });
        submit.setOnClickListener(v -> { if (viewModel != null) viewModel.onSubmit(v); });
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable P2PFinancingModel model) {
        this.model = model;
        changed(BR.model);
    }

    public void setViewModel(@Nullable P2PFinancingViewModel viewModel) {
        this.viewModel = viewModel;
        changed(BR.viewModel);
    }

    public void setThemeColors(@Nullable AppSettings themeColors) {
        this.themeColors = themeColors;
        changed(BR.themeColors);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.model) {
            setModel((P2PFinancingModel) value);
        } else if (variableId == BR.viewModel) {
            setViewModel((P2PFinancingViewModel) value);
        } else if (variableId == BR.themeColors) {
            setThemeColors((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        // Re-registers the current model each pass, so a replaced model stops being followed and
        // the new one is observed.
        updateRegistration(0, model);
        Integer text = observe(1, themeColors == null ? null : themeColors.getPrimaryTextColor());
        Integer background = observe(2, themeColors == null ? null : themeColors.getBackgroundColor());
        // The tint skips the repay text and Submit, whose colours are set from the model at the
        // end of this method.
        if (text != null) {
            tintTexts(getRoot(), text, repayType, submit);
        }
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
        if (model != null) {
            TextViewBindingAdapter.setText(amount, model.getCompoundDepositAmount());
            TextViewBindingAdapter.setText(rate, model.getDepositRate());
            // The cursor is applied only after the rate text is set, so the range check sees the
            // new length. EditText.setSelection throws for a position outside the text, hence the
            // check. On the text 3.85 (length 4), a cursor of 4 goes to the end, while 5 or -1 is
            // ignored and the cursor stays where setText left it.
            int cursor = model.getDepositRateCusorSelection();
            if (cursor >= 0 && cursor <= rate.length()) {
                rate.setSelection(cursor);
            }
            TextViewBindingAdapter.setText(time, model.getCompoundDepositTime());
            TextViewBindingAdapter.setText(timeType, model.getCompoundDepositTimeType());
            TextViewBindingAdapter.setText(repayType, model.getRepaymentType());
            TextViewBindingAdapter.setText(interest, model.getCompoundBankFinancingInterest());
            TextViewBindingAdapter.setText(interestAndPrincipal, model.getCompoundBankFinancingInterestAndPrincipal());
            // Greyed out for day terms (color_DEDBDB), else in the theme's text colour.
            int repay = model.getRepayTypeTextColor();
            // The theme's text colour wins only when one exists and the model's colour is not the
            // grey. With white theme text, a grey model colour stays grey and any other model
            // colour becomes white. With no theme colour, the model's colour is used as is.
            repayType.setTextColor(text != null && repay != ContextCompat.getColor(getRoot().getContext(), R.color.color_DEDBDB) ? text : repay);
            // Submit's text colour comes from the model alone; the theme never sets it.
            submit.setTextColor(model.getCheckBtnTextColor());
        }
    }
}
