/*
 * Lets the user edit personal and company contribution rates, plus the min and max bases for
 * social security and the provident fund, and keeps them as comma-joined strings in the
 * APP_PREFERENCES store. loadRates fills the bound model from four stored keys, or from
 * TaxDetailBean defaults and fixed bases when any key is missing or empty. save checks that the
 * twelve rate fields are filled in, parses them into a TaxDetailBean, writes the four strings back
 * and starts PersonalIncomeTaxActivity for a result with request code 13. setModel must be called
 * before loadRates or save, because model starts null.
 */
package com.garredor.mylife.viewmodels.persontax;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonCustomTaxRateModel;
import com.garredor.mylife.models.personrate.TaxDetailBean;
import com.garredor.mylife.views.personalIncomeTax.PersonalIncomeTaxActivity;

import binding.BR;

import navigation.IntentNavigator;
import prefs.PreferenceStore;

/**
 * @function: 个人所得税 自定义社保公积金缴费比例
 */
public class PersonTaxCustomRateViewModel extends BaseObservable {
    public PersonCustomTaxRateModel model;
    public Activity activity;
    /**
     * Set to R.string.save in loadRates and published through setSaveText, so the bound button
     * label updates.
     */
    public String saveText;//保存按钮文案
    /**
     * Holds six personal rates in the order pension, medical, unemployment, injury, birth,
     * provident fund; save writes them in this order, and loadRates reads them back by index.
     */
    public String personRateKey = "personRate";
    /**
     * Holds the six company rates, in the same order as personRateKey.
     */
    public String companyRateKey = "companyRate";
    /**
     * This key and socialSecurityKey each hold a "min,max" pair, with min first, as save builds it
     * and loadRates reads it.
     */
    public String providentKey = "provident";//公积金保存的最大最小值
    public String socialSecurityKey = "socialSecurity";//社保保存的最大最小值

    public PersonTaxCustomRateViewModel(Activity activity) {
        this.activity = activity;
    }


    public void onBack(View view) {
        activity.finish();
    }

    public PersonCustomTaxRateModel getModel() {
        return model;
    }

    @Bindable
    public String getSaveText() {
        return saveText;
    }

    /**
     * 从本地存储中获取保存的比例信息，如果没有，则获取默认信息
     */
    public void loadRates() {
        // Set before the branch, so the label appears whether stored values or defaults are used.
        setSaveText(activity.getResources().getString(R.string.save));
        String personRate = PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").getString(personRateKey, null);
        String companyRate = PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").getString(companyRateKey, null);
        String provident = PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").getString(providentKey, null);
        String socialSecurity = PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").getString(socialSecurityKey, null);

        // If any one of the four keys is missing or empty, every field is reset to defaults, and
        // the other stored values are ignored.
        if (TextUtils.isEmpty(personRate) || TextUtils.isEmpty(companyRate) || TextUtils.isEmpty(provident) || TextUtils.isEmpty(socialSecurity)) {
            //默认比例
            TaxDetailBean defaultBean = new TaxDetailBean();
            // A new TaxDetailBean supplies the default rates, and each number is turned into text
            // with + "" because the model holds strings.
            model.setPersonPension(defaultBean.getPersonPension() + "");
            model.setPersonMedical(defaultBean.getPersonMedical() + "");
            model.setPersonUnemployment(defaultBean.getPersonUnemployment() + "");
            model.setPersonInjuryOnTheJob(defaultBean.getPersonInjuryOnTheJob() + "");
            model.setPersonBirth(defaultBean.getPersonBirth() + "");
            model.setPersonProvidentFund(defaultBean.getPersonProvidentFund() + "");
            model.setCompanyPension(defaultBean.getCompanyPension() + "");
            model.setCompanyMedical(defaultBean.getCompanyMedical() + "");
            model.setCompanyUnemployment(defaultBean.getCompanyUnemployment() + "");
            model.setCompanyInjuryOnTheJob(defaultBean.getCompanyInjuryOnTheJob() + "");
            model.setCompanyBirth(defaultBean.getCompanyBirth() + "");
            model.setCompanyProvidentFund(defaultBean.getCompanyProvidentFund() + "");

            //默认最大最小值
            model.setMinSocialSecurity("4624.0");
            // These fixed bounds are used only when defaults apply; save later stores whatever
            // bounds the model then holds.
            model.setMaxSocialSecurity("23118.0");
            model.setMinProvidentFund("2273.0");
            model.setMaxProvidentFund("23118.0");
        } else {
            // The rate strings are split without a limit, which drops trailing empty parts, while
            // the bound pairs use limit -1, which keeps them, so "2273.0," gives ["2273.0", ""].
            String[] personArr = personRate.split(",");
            String[] companyArr = companyRate.split(",");
            String[] providentArr = provident.split(",", -1);
            String[] socialSecurityArr = socialSecurity.split(",", -1);

            // split never returns null and always returns at least one element, so this check
            // always passes. Reading indexes 1 to 5 relies on the stored string having six parts;
            // save stores six non-empty parts, since it checks all twelve fields first.
            if (personArr != null & personArr.length > 0) {
                model.setPersonPension(personArr[0]);
                model.setPersonMedical(personArr[1]);
                model.setPersonUnemployment(personArr[2]);
                model.setPersonInjuryOnTheJob(personArr[3]);
                model.setPersonBirth(personArr[4]);
                model.setPersonProvidentFund(personArr[5]);
            }
            if (companyArr != null & companyArr.length > 0) {
                model.setCompanyPension(companyArr[0]);
                model.setCompanyMedical(companyArr[1]);
                model.setCompanyUnemployment(companyArr[2]);
                model.setCompanyInjuryOnTheJob(companyArr[3]);
                model.setCompanyBirth(companyArr[4]);
                model.setCompanyProvidentFund(companyArr[5]);
            }
            // Index 1 relies on a comma being present; with limit -1, "min," still gives two
            // elements, and the max becomes an empty string.
            if (providentArr != null && providentArr.length > 0) {
                model.setMinProvidentFund(providentArr[0]);
                model.setMaxProvidentFund(providentArr[1]);
            }
            if (socialSecurityArr != null && socialSecurityArr.length > 0) {
                model.setMinSocialSecurity(socialSecurityArr[0]);
                model.setMaxSocialSecurity(socialSecurityArr[1]);
            }
        }
    }

    /**
     * 保存
     */
    public void save(View view) {
        // Fields are checked in pairs, personal then company, for each insurance type. The first
        // empty field shows its prompt and stops the save, so nothing is stored and no screen is
        // started.
        TaxDetailBean taxDetailBean = new TaxDetailBean();
        if (TextUtils.isEmpty(model.getPersonPension())) {
            showToast(activity.getResources().getString(R.string.input_person_pension));
            return;
        }

        if (TextUtils.isEmpty(model.getCompanyPension())) {
            showToast(activity.getResources().getString(R.string.input_company_pension));
            return;
        }

        if (TextUtils.isEmpty(model.getPersonMedical())) {
            showToast(activity.getResources().getString(R.string.input_person_medical));
            return;
        }

        if (TextUtils.isEmpty(model.getCompanyMedical())) {
            showToast(activity.getResources().getString(R.string.input_company_medical));
            return;
        }

        if (TextUtils.isEmpty(model.getPersonUnemployment())) {
            showToast(activity.getResources().getString(R.string.input_person_unemployment));
            return;
        }

        if (TextUtils.isEmpty(model.getCompanyUnemployment())) {
            showToast(activity.getResources().getString(R.string.input_company_unemployment));
            return;
        }

        if (TextUtils.isEmpty(model.getPersonInjuryOnTheJob())) {
            showToast(activity.getResources().getString(R.string.input_person_injury));
            return;
        }

        if (TextUtils.isEmpty(model.getCompanyInjuryOnTheJob())) {
            showToast(activity.getResources().getString(R.string.input_company_injury));
            return;
        }

        if (TextUtils.isEmpty(model.getPersonBirth())) {
            showToast(activity.getResources().getString(R.string.input_person_birth));
            return;
        }

        if (TextUtils.isEmpty(model.getCompanyBirth())) {
            showToast(activity.getResources().getString(R.string.input_company_birth));
            return;
        }

        if (TextUtils.isEmpty(model.getPersonProvidentFund())) {
            showToast(activity.getResources().getString(R.string.input_person_provident));
            return;
        }

        if (TextUtils.isEmpty(model.getCompanyProvidentFund())) {
            showToast(activity.getResources().getString(R.string.input_company_provident));
            return;
        }

        // Only emptiness was checked, so Float.valueOf throws NumberFormatException on text such
        // as "5%" before anything is written to preferences.
        taxDetailBean.setPersonPension(Float.valueOf(model.getPersonPension()));
        taxDetailBean.setPersonMedical(Float.valueOf(model.getPersonMedical()));
        taxDetailBean.setPersonUnemployment(Float.valueOf(model.getPersonUnemployment()));
        taxDetailBean.setPersonInjuryOnTheJob(Float.valueOf(model.getPersonInjuryOnTheJob()));
        taxDetailBean.setPersonBirth(Float.valueOf(model.getPersonBirth()));
        taxDetailBean.setPersonProvidentFund(Float.valueOf(model.getPersonProvidentFund()));
        taxDetailBean.setCompanyPension(Float.valueOf(model.getCompanyPension()));
        taxDetailBean.setCompanyMedical(Float.valueOf(model.getCompanyMedical()));
        taxDetailBean.setCompanyUnemployment(Float.valueOf(model.getCompanyUnemployment()));
        taxDetailBean.setCompanyInjuryOnTheJob(Float.valueOf(model.getCompanyInjuryOnTheJob()));
        taxDetailBean.setCompanyBirth(Float.valueOf(model.getCompanyBirth()));
        taxDetailBean.setCompanyProvidentFund(Float.valueOf(model.getCompanyProvidentFund()));

        //保存到本地存储
        String personRate = model.getPersonPension() + "," + model.getPersonMedical() + "," + model.getPersonUnemployment()
                + "," + model.getPersonInjuryOnTheJob() + "," + model.getPersonBirth() + "," + model.getPersonProvidentFund();
        // Both strings join the raw text in the same order that loadRates reads back by index.
        // Storing the text, not the parsed floats, keeps what the user typed, so "8" stays "8"
        // rather than "8.0".
        String companyRate = model.getCompanyPension() + "," + model.getCompanyMedical() + "," + model.getCompanyUnemployment()
                + "," + model.getCompanyInjuryOnTheJob() + "," + model.getCompanyBirth() + "," + model.getCompanyProvidentFund();
        // The bounds are not validated; if a getter returns null, string concatenation writes the
        // text "null" into the pair.
        String socialRate = model.getMinSocialSecurity() + "," + model.getMaxSocialSecurity();
        String providentRate = model.getMinProvidentFund() + "," + model.getMaxProvidentFund();

        // socialRate goes under socialSecurityKey and providentRate under providentKey, which are
        // the keys loadRates reads them from.
        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putString(personRateKey, personRate);
        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putString(companyRateKey, companyRate);
        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putString(socialSecurityKey, socialRate);
        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putString(providentKey, providentRate);

        // The parsed rates travel as a TaxDetailBean with request code 13, while the preferences
        // keep the same values as text for the next loadRates.
        IntentNavigator.getInstance().startActivityForResult(activity, PersonalIncomeTaxActivity.class, 13, taxDetailBean);
    }

    public void setModel(PersonCustomTaxRateModel model) {
        this.model = model;
    }

    public void setSaveText(String saveText) {
        this.saveText = saveText;
        // notifyPropertyChanged makes bound views call getSaveText again, so the new label
        // appears.
        notifyPropertyChanged(BR.SAVE_TEXT);
    }

    /**
     * 显示提示
     */
    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
