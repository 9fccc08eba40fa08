/*
 * Inflates the deposit layout with data binding and gives it two variables: a BankFinancingModel
 * built on the host activity, and the shared AppSettings instance, which the layout reads as
 * viewModel.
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
import com.garredor.mylife.models.manageMoneyMatters.BankFinancingModel;

import app.databinding2.BankFinancingBinding;
import settings.AppSettings;

/** The bank-deposit tab of ManageMoneyMattersActivity: its BankFinancingModel works out the interest as the inputs change. */
public class BankFinancingFragment extends Fragment {

    public BankFinancingModel model;
    public BankFinancingBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        model = new BankFinancingModel(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_financing, container, false);
        binding.setBankFinancing(model);
        binding.setViewModel(AppSettings.Companion.getInstance());
        // Binding to the view's lifecycle, not the fragment's, lets LiveData in the layout's
        // expressions update the views while they exist and stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
