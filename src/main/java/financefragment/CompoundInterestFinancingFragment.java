/*
 * Inflates the compound-interest layout with data binding, giving it a
 * CompoundInterestFinancingModel built on the host activity as calculatorModel and the shared
 * AppSettings instance as viewModel.
 */
package financefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garredor.mylife.R;
import com.garredor.mylife.models.manageMoneyMatters.CompoundInterestFinancingModel;

import app.databinding2.CompoundInterestBinding;
import settings.AppSettings;

/** The compound-interest tab of ManageMoneyMattersActivity: its CompoundInterestFinancingModel works out the total as the inputs change. */
public class CompoundInterestFinancingFragment extends Fragment {

    public CompoundInterestFinancingModel model;
    public CompoundInterestBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A new model is made on each call, so the public field holds the one bound to the latest
        // layout.
        model = new CompoundInterestFinancingModel(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compound_interest_financing, container, false);
        binding.setCalculatorModel(model);
        binding.setViewModel(AppSettings.Companion.getInstance());
        // LiveData read by the layout refreshes the views only once an owner is set.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
