/*
 * Builds the service pay tab's view. Each call inflates the layout, makes a new view model with
 * the hosting activity, gives it a new service pay model, and binds the model, the view model and
 * the shared AppSettings, so every recreated view starts from empty inputs. The view's lifecycle
 * owner ties LiveData updates in the layout to this view.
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
import com.garredor.mylife.databinding.FragmentServiceRemunerationBinding;
import com.garredor.mylife.models.personrate.PersonServiceRemunerationModel;
import com.garredor.mylife.viewmodels.persontax.PersonServiceRemunerationViewModel;

import settings.AppSettings;

/** The service pay tab of PersonalIncomeTaxActivity: its Calculate opens the service pay result. */
public class ServiceRemunerationFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentServiceRemunerationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_remuneration, container, false);
        PersonServiceRemunerationViewModel viewModel = new PersonServiceRemunerationViewModel(requireActivity());
        // The model is set first because the next line fetches it back from the view model for the
        // layout.
        viewModel.setModel(new PersonServiceRemunerationModel());
        binding.setModel(viewModel.getModel());
        binding.setViewModel(viewModel);
        binding.setAppSettings(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
