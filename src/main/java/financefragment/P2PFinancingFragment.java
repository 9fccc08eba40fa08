/*
 * Builds a P2PFinancingModel and a P2PFinancingViewModel on the host activity, links them, then
 * inflates fragment_p2p_financing and binds both, plus the theme colours read from
 * AppSettings.colors.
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
import com.garredor.mylife.databinding.FragmentP2pFinancingBinding;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingModel;
import com.garredor.mylife.viewmodels.manageMoneyMatters.P2PFinancingViewModel;

import settings.AppSettings;

/**
 * The P2P tab of ManageMoneyMattersActivity: the P2PFinancingModel holds the inputs, the
 * P2PFinancingViewModel (its change callback) works out the interest and opens the result.
 */
public class P2PFinancingFragment extends Fragment {

    public P2PFinancingModel model;
    public P2PFinancingViewModel viewModel;
    public FragmentP2pFinancingBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        model = new P2PFinancingModel(getActivity());
        viewModel = new P2PFinancingViewModel(getActivity());
        // Linking the view model to this model before binding means the layout and the view model
        // work on the same model instance.
        viewModel.setModel(model);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_p2p_financing, container, false);
        binding.setModel(model);
        binding.setViewModel(viewModel);
        binding.setThemeColors(AppSettings.colors.get());
        // Using the view's lifecycle stops LiveData in the layout from updating views after the
        // view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
