/*
 * Builds the annual bonus tab's view by inflating its data-binding layout and creating a view
 * model with the hosting activity and a fresh bonus model. It then binds the model, the view model
 * and the shared AppSettings. The view's lifecycle owner lets LiveData in the layout update it
 * only while the fragment's view exists.
 */
package taxfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.FragmentAnnualBonusBinding;
import com.garredor.mylife.models.personrate.PersonAnnualBonusTaxModel;
import com.garredor.mylife.viewmodels.persontax.PersonAnnualBonusTaxViewModel;

import settings.AppSettings;

/** The annual bonus tab of PersonalIncomeTaxActivity: its Calculate opens the bonus result. */
public class AnnualBonusFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentAnnualBonusBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_annual_bonus, container, false);
        PersonAnnualBonusTaxViewModel viewModel = new PersonAnnualBonusTaxViewModel(requireActivity());
        // setModel must run before binding.setModel, which reads this model back through getModel.
        viewModel.setModel(new PersonAnnualBonusTaxModel());
        binding.setModel(viewModel.getModel());
        binding.setViewModel(viewModel);
        binding.setAppSettings(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
