package taxfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonTaxModel;
import com.garredor.mylife.models.personrate.TaxDetailBean;

import java.io.Serializable;

import app.databinding2.PersonTaxBinding;
import navigation.IntentNavigator;
import rate.RateModel;
import settings.AppSettings;

/**
 * The salary tab of PersonalIncomeTaxActivity (five insurances and the housing fund): salary, city
 * and its rates, full or partial payment, starting point, special deductions; Calculate opens the
 * result. The activity hands it the special deductions' total (request 9) and the rates of the
 * city or the custom rates chosen in the city picker (request 11).
 */
public class FiveSocialInsuranceFragment extends Fragment {

    public PersonTaxModel model;
    public RateModel rateModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PersonTaxBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_five_social_insurance, container, false);
        model = new PersonTaxModel(requireContext());
        model.setFullPaymentBtn(binding.femaleRadio);
        model.setPartialPaymentBtn(binding.maleRadio);
        rateModel = new RateModel(requireActivity(), model);
        binding.setTaxModel(model);
        binding.setRateModel(rateModel);
        binding.setModel(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || model == null) {
            return;
        }
        IntentNavigator keys = IntentNavigator.getInstance();
        if (requestCode == RateModel.SPECIAL_ITEMS_REQUEST) {
            String total = data.getStringExtra(keys.amountExtraKey);
            if (total != null) {
                model.setSpecialAdditionalDeduction(total);
            }
        } else if (requestCode == RateModel.CITY_REQUEST) {
            Serializable rates = data.getSerializableExtra(keys.infoExtraKey);
            if (rates instanceof TaxDetailBean) {
                // A city from the list carries its name; the custom rates carry none.
                String city = data.getStringExtra(keys.primaryKey);
                model.setPayTheCity(TextUtils.isEmpty(city) ? getString(R.string.tax_city_custom) : city);
                model.taxDetailBean = (TaxDetailBean) rates;
                model.changeRateData(model.taxDetailBean);
            }
        }
    }
}
