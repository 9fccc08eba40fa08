/*
 * Binds the views of a custom tax-rate screen to three variables. A PersonTaxCustomRateViewModel
 * supplies the back and save click handlers and the save label. A PersonCustomTaxRateModel
 * supplies sixteen string values shown two-way in EditText fields, and an AppSettings object
 * supplies LiveData colours for the header, rows and text. Setters and observer callbacks only OR
 * bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates just the views whose mask matches. Bit 0x800000, set by invalidateAll and present in
 * every mask, forces a full pass, and only that pass attaches the text watchers that copy edits
 * back into the model.
 */
package com.garredor.mylife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garredor.mylife.R;

import binding.BR;
import settings.AppSettings;

/**
 * The superclass holds the named view fields and the three variable fields (mViewModel, mModel,
 * mThemeViewModel) that this class reads and writes; this class adds the unnamed container views,
 * the listeners and the dirty-bit bookkeeping that decides which views each rebind pass touches.
 */
public class ActivityCustomRateBindingImpl extends app.databinding2.PersonTaxRateBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no sub-bindings to
     * build.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still gives them a
     * slot in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 39 and 40 sit after all the expression-bound views (slots 0 to 38); the second
        // constructor casts them to TextView and LinearLayout, and nothing in this class updates
        // them after that.
        sViewsWithIds.put(R.id.left_icon, 39);
        sViewsWithIds.put(R.id.payment_items_area, 40);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * These container views take the row-colour background on each colour pass. Their number
     * suffixes do not match their array slots: mboundView3 is filled from slot 30, mboundView37
     * from slot 5 and mboundView5 from slot 6, so look at the constructor before assuming which
     * view a name refers to.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    /**
     * The only FrameLayout here; executeBindings puts the view model's back-click listener on it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView20;
    @NonNull
    public final android.widget.LinearLayout mboundView22;
    @NonNull
    public final android.widget.LinearLayout mboundView24;
    @NonNull
    public final android.widget.LinearLayout mboundView26;
    @NonNull
    public final android.widget.LinearLayout mboundView28;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView30;
    @NonNull
    public final android.widget.LinearLayout mboundView31;
    @NonNull
    public final android.widget.LinearLayout mboundView33;
    @NonNull
    public final android.widget.LinearLayout mboundView35;
    @NonNull
    public final android.widget.LinearLayout mboundView37;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    // listeners
    public OnClickListenerImpl mViewModelOnBackViewAndroidViewViewOnClickListener;
    /**
     * Cached click listeners, created on the first pass that sees a non-null view model and then
     * reused; each new view model is only swapped into the existing instance through setValue.
     */
    public OnClickListenerImpl1 mViewModelSaveViewAndroidViewViewOnClickListener;
    /**
     * Runs when the user edits the company provident fund field. It reads the field's current text
     * and hands it to the model's setter, so the model follows the view without the model being
     * asked to pull values.
     */
    public androidx.databinding.InverseBindingListener companyProvidentFundandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.companyProvidentFund
            //         is model.setCompanyProvidentFund((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyProvidentFundField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            // The model is read fresh from mModel on each change, so edits go to whichever model
            // is bound at that moment.
            model_javaLangObjectNull = (model) != (null);
            // With no model bound, the edit stays only in the view; nothing is stored and no error
            // is raised.
            if (model_javaLangObjectNull) {

                model.setCompanyProvidentFund(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the personal provident fund field: it reads the current text and pushes it
     * into the model, and if no model is bound the text stays only in the view.
     */
    public androidx.databinding.InverseBindingListener personProvidentFundandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.personProvidentFund
            //         is model.setPersonProvidentFund((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personProvidentFundField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            // The null test matters because the text watchers are attached during the first full
            // pass, whether or not setModel has been called yet.
            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setPersonProvidentFund(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the company birth field into the model. If the setter notifies
     * BR.companyBirth, onChangeModel sets bit 0x10000 and the next pass writes the same text back
     * to the field.
     */
    public androidx.databinding.InverseBindingListener companyBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.companyBirth
            //         is model.setCompanyBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyBirthField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            // Checked again on each callback rather than once, because setModel can replace or
            // clear the model at any time after the watcher is attached.
            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setCompanyBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the personal birth field into the model; on the way back, bit 0x8000 (mask
     * 0x808004) drives the refresh of this field.
     */
    public androidx.databinding.InverseBindingListener personBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.personBirth
            //         is model.setPersonBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personBirthField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setPersonBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the company pension field into the model; bit 0x100 is the one onChangeModel
     * sets when the model reports this property.
     */
    public androidx.databinding.InverseBindingListener companyPensionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.companyPension
            //         is model.setCompanyPension((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyPensionField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setCompanyPension(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the personal pension field into the model; its refresh bit on the way back
     * is 0x80.
     */
    public androidx.databinding.InverseBindingListener personPensionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.personPension
            //         is model.setPersonPension((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personPensionField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setPersonPension(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The field is named companyInjuryField but writes the model's companyInjuryOnTheJob property;
     * the two names differ, so search for both when renaming.
     */
    public androidx.databinding.InverseBindingListener companyInjuryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.companyInjuryOnTheJob
            //         is model.setCompanyInjuryOnTheJob((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyInjuryField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setCompanyInjuryOnTheJob(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs personInjuryField with the model's personInjuryOnTheJob property; its refresh bit is
     * 0x2000.
     */
    public androidx.databinding.InverseBindingListener personInjuryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.personInjuryOnTheJob
            //         is model.setPersonInjuryOnTheJob((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personInjuryField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setPersonInjuryOnTheJob(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the company medical field into the model; bit 0x400 drives the reverse
     * refresh.
     */
    public androidx.databinding.InverseBindingListener companyMedicalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.companyMedical
            //         is model.setCompanyMedical((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyMedicalField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setCompanyMedical(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the personal medical field into the model; bit 0x200 drives the reverse
     * refresh.
     */
    public androidx.databinding.InverseBindingListener personMedicalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.personMedical
            //         is model.setPersonMedical((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personMedicalField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setPersonMedical(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the maximum provident fund field into the model; the value is passed on as
     * the raw string, so any number parsing or range check must happen in the model or view model.
     */
    public androidx.databinding.InverseBindingListener maxProvidentFundandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.maxProvidentFund
            //         is model.setMaxProvidentFund((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(maxProvidentFundField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setMaxProvidentFund(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the minimum provident fund field into the model as raw text. Nothing here
     * compares it with the maximum field, so min and max can be saved in either order.
     */
    public androidx.databinding.InverseBindingListener minProvidentFundandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.minProvidentFund
            //         is model.setMinProvidentFund((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(minProvidentFundField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setMinProvidentFund(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the maximum social security field into the model; bit 0x100000 drives the
     * reverse refresh.
     */
    public androidx.databinding.InverseBindingListener maxSocialSecurityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.maxSocialSecurity
            //         is model.setMaxSocialSecurity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(maxSocialSecurityField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setMaxSocialSecurity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the minimum social security field into the model; bit 0x80000 drives the
     * reverse refresh.
     */
    public androidx.databinding.InverseBindingListener minSocialSecurityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.minSocialSecurity
            //         is model.setMinSocialSecurity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(minSocialSecurityField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setMinSocialSecurity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the company unemployment field into the model; bit 0x1000 drives the reverse
     * refresh.
     */
    public androidx.databinding.InverseBindingListener companyUnemploymentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.companyUnemployment
            //         is model.setCompanyUnemployment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyUnemploymentField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setCompanyUnemployment(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edits in the personal unemployment field into the model, the last of the sixteen
     * inverse listeners; bit 0x800 drives its reverse refresh.
     */
    public androidx.databinding.InverseBindingListener personUnemploymentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.personUnemployment
            //         is model.setPersonUnemployment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personUnemploymentField);
            // model
            com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                model.setPersonUnemployment(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 41-slot array (slots 0 to 40). Views with
     * binding expressions are found by their tags, and the two id-only views land at slots 39 and
     * 40 through sViewsWithIds.
     */
    public ActivityCustomRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the array constructor, so the views are looked up only once per binding
        // instance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observer slots, local ids 0 to 4. It must match the
     * ids used by updateRegistration, updateLiveDataRegistration and the cases of onFieldChange.
     */
    public ActivityCustomRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[32]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            );
        // Clears the tags that mapBindings used to find each bound view, so those tags do not
        // remain on the views after setup.
        this.companyProvidentFundField.setTag(null);
        this.personProvidentFundField.setTag(null);
        this.companyBirthField.setTag(null);
        this.personBirthField.setTag(null);
        this.companyPensionField.setTag(null);
        this.personPensionField.setTag(null);
        this.companyInjuryField.setTag(null);
        this.personInjuryField.setTag(null);
        // Slot 0 is the outermost bound container; it takes the top colour together with
        // headerLayout.
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[14];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[16];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[18];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        // Note the jump: this field is filled from slot 30, not slot 3.
        this.mboundView3 = (android.widget.LinearLayout) bindings[30];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[31];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[33];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[35];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[37];
        this.mboundView35.setTag(null);
        // Filled from slot 5 although the name ends in 37.
        this.mboundView37 = (android.widget.LinearLayout) bindings[5];
        this.mboundView37.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[8];
        this.mboundView6.setTag(null);
        this.companyMedicalField.setTag(null);
        this.personMedicalField.setTag(null);
        this.titleText.setTag(null);
        this.maxProvidentFundField.setTag(null);
        this.minProvidentFundField.setTag(null);
        this.saveButton.setTag(null);
        this.maxSocialSecurityField.setTag(null);
        this.minSocialSecurityField.setTag(null);
        this.headerLayout.setTag(null);
        this.companyUnemploymentField.setTag(null);
        this.personUnemploymentField.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; until that pass runs, the views
        // show only the layout's static content and no text watchers are attached.
        invalidateAll();
    }

    /**
     * Used at construction and whenever a caller wants every view refreshed from scratch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x800000, which is
                // safe because every mask in executeBindings includes that bit, so the full pass
                // covers them all.
                mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one pass.
        requestRebind();
    }

    /**
     * Reports true when any bit is set, whether it came from invalidateAll, a setter or an
     * observer callback.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in executeBindings, so this does not read the flags halfway
        // through a take-and-clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used by code that only knows the variable's BR id. The cast fails with
     * ClassCastException if an object of the wrong type is passed under a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeViewModel == variableId) {
            setThemeViewModel((AppSettings) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garredor.mylife.viewmodels.persontax.PersonTaxCustomRateViewModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.garredor.mylife.models.personrate.PersonCustomTaxRateModel) variable);
        }
        else {
            // An id this layout does not declare is ignored, and false tells the caller that
            // nothing was bound.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x1, which on the next pass rebinds both click listeners
     * and the save label.
     */
    @Override
    public void setViewModel(@Nullable com.garredor.mylife.viewmodels.persontax.PersonTaxCustomRateViewModel ViewModel) {
        // Moves observer slot 0 from the old view model to the new one, so property changes in the
        // new one reach onFieldChange case 0 and changes in the old one no longer do.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding itself learn that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Replacing the model sets bit 0x4, which is part of all sixteen field masks, so the next pass
     * rereads every value. With a null model all values stay null and the fields are cleared.
     */
    @Override
    public void setModel(@Nullable com.garredor.mylife.models.personrate.PersonCustomTaxRateModel Model) {
        // Observer slot 2 routes the model's property notifications to onChangeModel through
        // onFieldChange.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * No observer is registered for the settings object itself; its three colour LiveData are
     * registered on slots 1, 3 and 4 during executeBindings, after bit 0x20 triggers a reread of
     * all three.
     */
    @Override
    public void setThemeViewModel(@Nullable AppSettings ThemeViewModel) {
        this.mThemeViewModel = ThemeViewModel;
        synchronized(this) {
            // Bit 0x20 is in the top, row and text colour masks, so a new settings object repaints
            // all three at once.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.themeViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from an observed object to the handler for its slot. A true result tells
     * the framework to schedule a rebind; false means the change does not affect this layout.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garredor.mylife.viewmodels.persontax.PersonTaxCustomRateViewModel) object, fieldId);
            case 1 :
                // Slots 1, 3 and 4 hold LiveData, not observable objects, so their handlers only
                // ever see the _all id and mark the matching colour bit.
                return onChangeThemeViewModelTopColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModel((com.garredor.mylife.models.personrate.PersonCustomTaxRateModel) object, fieldId);
            case 3 :
                return onChangeThemeViewModelRowColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeThemeViewModelTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown slot ids are ignored.
        return false;
    }
    /**
     * _all marks the whole view model dirty, both listeners and label; SAVE_TEXT (saveText) marks only the
     * label.
     */
    public final boolean onChangeViewModel(com.garredor.mylife.viewmodels.persontax.PersonTaxCustomRateViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.SAVE_TEXT) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a model property id into its own dirty bit so that only that field is refreshed.
     * Example: a BR.maxProvidentFund notice sets 0x400000; in executeBindings, 0x400000 & 0xc00004
     * is nonzero, so only maxProvidentFundField is reread and set, while 0x400000 & 0xa00004 is
     * zero and the min field is left alone.
     */
    public final boolean onChangeModel(com.garredor.mylife.models.personrate.PersonCustomTaxRateModel Model, int fieldId) {
        // A bulk notice sets 0x4, the same bit setModel sets, so all sixteen fields are reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.personPension) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.companyPension) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.personMedical) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.companyMedical) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.personUnemployment) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.companyUnemployment) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.personInjuryOnTheJob) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.companyInjuryOnTheJob) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.personBirth) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.companyBirth) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.personProvidentFund) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.companyProvidentFund) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.minSocialSecurity) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.maxSocialSecurity) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.minProvidentFund) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.maxProvidentFund) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // Properties the layout does not use return false, so changing them causes no rebind.
        return false;
    }
    /**
     * LiveData changes arrive with the _all id, so any new value sets bit 0x2 and repaints the top
     * colour.
     */
    public final boolean onChangeThemeViewModelTopColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ThemeViewModelTopColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any new row colour value sets bit 0x8, which repaints all eighteen row containers.
     */
    public final boolean onChangeThemeViewModelRowColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ThemeViewModelRowColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any new text colour value sets bit 0x10, which reruns the text tint over the whole view
     * tree.
     */
    public final boolean onChangeThemeViewModelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ThemeViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass. It snapshots and clears the dirty bits, reads only the sources
     * whose bits are set, then writes only the views whose masks match. A value whose bit is clear
     * is neither read nor written, so its view keeps what it already shows.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits inside the lock means a change that lands during this
            // pass sets fresh bits and is handled by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCompanyProvidentFund = null;
        java.lang.String modelMinProvidentFund = null;
        java.lang.String modelCompanyBirth = null;
        java.lang.String modelMaxProvidentFund = null;
        java.lang.String modelCompanyUnemployment = null;
        java.lang.String modelCompanyMedical = null;
        java.lang.String modelPersonProvidentFund = null;
        java.lang.String modelPersonBirth = null;
        java.lang.String modelMaxSocialSecurity = null;
        java.lang.String modelPersonUnemployment = null;
        java.lang.String modelPersonMedical = null;
        java.lang.String modelCompanyPension = null;
        java.lang.String modelPersonInjuryOnTheJob = null;
        // Colour locals start at 0 and stay 0 when the settings object or its LiveData is null, so
        // a missing theme paints colour 0.
        int themeViewModelRowColorValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> themeViewModelTopColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> themeViewModelRowColor = null;
        com.garredor.mylife.viewmodels.persontax.PersonTaxCustomRateViewModel viewModel = mViewModel;
        int themeViewModelTopColorValue = 0;
        java.lang.String modelMinSocialSecurity = null;
        android.view.View.OnClickListener viewModelOnBackViewAndroidViewViewOnClickListener = null;
        java.lang.String modelPersonPension = null;
        java.lang.String modelCompanyInjuryOnTheJob = null;
        AppSettings themeViewModel = mThemeViewModel;
        java.lang.String viewModelActionText = null;
        int themeViewModelTextColorValue = 0;
        android.view.View.OnClickListener viewModelSaveViewAndroidViewViewOnClickListener = null;
        com.garredor.mylife.models.personrate.PersonCustomTaxRateModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Integer> themeViewModelTextColor = null;

        // Groups the three colour reads: 0x3a is the settings object bit 0x20 plus the three
        // LiveData bits 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x80003aL) != 0) {

            // 0x800022 is the full-pass bit, the settings object and the top-colour LiveData. The
            // same mask guards the background writes later, so a read value is always applied in
            // the same pass.
            if ((dirtyFlags & 0x800022L) != 0) {

                    if (themeViewModel != null) {
                        // read themeViewModel.topColor
                        themeViewModelTopColor = themeViewModel.getTopColor();
                    }
                    // Points slot 1 at the current top-colour LiveData. A new settings object
                    // swaps the observed instance, and a null one removes the observation.
                    updateLiveDataRegistration(1, themeViewModelTopColor);

                    if (themeViewModelTopColor != null) {
                        // safeUnbox turns a LiveData that has not yet received a value (null
                        // Integer) into 0 instead of throwing.
                        themeViewModelTopColorValue = androidx.databinding.ViewDataBinding.safeUnbox(themeViewModelTopColor.getValue());
                    }
            }
            // Mask is the full-pass bit, the settings object 0x20 and the row-colour LiveData 0x8.
            if ((dirtyFlags & 0x800028L) != 0) {

                    if (themeViewModel != null) {
                        // read themeViewModel.rowColor
                        themeViewModelRowColor = themeViewModel.getRowColor();
                    }
                    // Slot 3 follows the row-colour LiveData in the same way slot 1 follows the
                    // top colour.
                    updateLiveDataRegistration(3, themeViewModelRowColor);

                    if (themeViewModelRowColor != null) {
                        themeViewModelRowColorValue = androidx.databinding.ViewDataBinding.safeUnbox(themeViewModelRowColor.getValue());
                    }
            }
            // Mask is the full-pass bit, the settings object 0x20 and the text-colour LiveData
            // 0x10.
            if ((dirtyFlags & 0x800030L) != 0) {

                    if (themeViewModel != null) {
                        // read themeViewModel.textColor
                        themeViewModelTextColor = themeViewModel.getTextColor();
                    }
                    // Slot 4 follows the text-colour LiveData, and its changes reach
                    // onChangeThemeViewModelTextColor.
                    updateLiveDataRegistration(4, themeViewModelTextColor);

                    if (themeViewModelTextColor != null) {
                        themeViewModelTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(themeViewModelTextColor.getValue());
                    }
            }
        }
        // Each model read is guarded by the full-pass bit, the whole-model bit 0x4 and that
        // property's own bit; here 0x4000 stands for companyInjuryOnTheJob.
        if ((dirtyFlags & 0x804004L) != 0) {

                if (model != null) {
                    // read model.companyInjuryOnTheJob
                    modelCompanyInjuryOnTheJob = model.getCompanyInjuryOnTheJob();
                }
        }
        // 0x800041 covers a full rebind, a new viewModel (0x1) or a saveText change (0x40). The
        // inner test leaves out 0x40, so a saveText change only updates the button label and
        // keeps the existing click listeners.
        if ((dirtyFlags & 0x800041L) != 0) {

                // Only the full-pass bit or a new view model (0x1) refreshes the listeners; this
                // is the inner test the existing note refers to.
                if ((dirtyFlags & 0x800001L) != 0) {

                        // A null view model leaves both listener locals null, so the later
                        // setOnClickListener calls remove any earlier click handling.
                        if (viewModel != null) {
                            // read viewModel::onBack
                            viewModelOnBackViewAndroidViewViewOnClickListener = (((mViewModelOnBackViewAndroidViewViewOnClickListener == null) ? (mViewModelOnBackViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackViewAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::save
                            viewModelSaveViewAndroidViewViewOnClickListener = (((mViewModelSaveViewAndroidViewViewOnClickListener == null) ? (mViewModelSaveViewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSaveViewAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }

                // The label is read whenever the outer mask matches, so a saveText notice (0x40)
                // also rereads it.
                if (viewModel != null) {
                    // read viewModel.saveText
                    viewModelActionText = viewModel.getSaveText();
                }
        }

        // 0x20000 is the personProvidentFund bit; the same mask guards the setText for this field
        // below.
        if ((dirtyFlags & 0x820004L) != 0) {

                if (model != null) {
                    // read model.personProvidentFund
                    modelPersonProvidentFund = model.getPersonProvidentFund();
                }
        }
        // 0x10000 is the companyBirth bit.
        if ((dirtyFlags & 0x810004L) != 0) {

                if (model != null) {
                    // read model.companyBirth
                    modelCompanyBirth = model.getCompanyBirth();
                }
        }
        // 0x8000 is the personBirth bit.
        if ((dirtyFlags & 0x808004L) != 0) {

                if (model != null) {
                    // read model.personBirth
                    modelPersonBirth = model.getPersonBirth();
                }
        }
        // 0x100 is the companyPension bit.
        if ((dirtyFlags & 0x800104L) != 0) {

                if (model != null) {
                    // read model.companyPension
                    modelCompanyPension = model.getCompanyPension();
                }
        }
        // 0x80 is the personPension bit.
        if ((dirtyFlags & 0x800084L) != 0) {

                if (model != null) {
                    // read model.personPension
                    modelPersonPension = model.getPersonPension();
                }
        }
        // 0x2000 is the personInjuryOnTheJob bit.
        if ((dirtyFlags & 0x802004L) != 0) {

                if (model != null) {
                    // read model.personInjuryOnTheJob
                    modelPersonInjuryOnTheJob = model.getPersonInjuryOnTheJob();
                }
        }
        // 0x40000 is the companyProvidentFund bit.
        if ((dirtyFlags & 0x840004L) != 0) {

                if (model != null) {
                    // read model.companyProvidentFund
                    modelCompanyProvidentFund = model.getCompanyProvidentFund();
                }
        }
        // 0x80000 is the minSocialSecurity bit.
        if ((dirtyFlags & 0x880004L) != 0) {

                if (model != null) {
                    // read model.minSocialSecurity
                    modelMinSocialSecurity = model.getMinSocialSecurity();
                }
        }
        // 0x100000 is the maxSocialSecurity bit.
        if ((dirtyFlags & 0x900004L) != 0) {

                if (model != null) {
                    // read model.maxSocialSecurity
                    modelMaxSocialSecurity = model.getMaxSocialSecurity();
                }
        }
        // 0x400 is the companyMedical bit.
        if ((dirtyFlags & 0x800404L) != 0) {

                if (model != null) {
                    // read model.companyMedical
                    modelCompanyMedical = model.getCompanyMedical();
                }
        }
        // 0xa00004 is the full-pass bit 0x800000, the minProvidentFund bit 0x200000 and the model
        // bit 0x4.
        if ((dirtyFlags & 0xa00004L) != 0) {

                if (model != null) {
                    // read model.minProvidentFund
                    modelMinProvidentFund = model.getMinProvidentFund();
                }
        }
        // 0x800 is the personUnemployment bit.
        if ((dirtyFlags & 0x800804L) != 0) {

                if (model != null) {
                    // read model.personUnemployment
                    modelPersonUnemployment = model.getPersonUnemployment();
                }
        }
        // 0x200 is the personMedical bit.
        if ((dirtyFlags & 0x800204L) != 0) {

                if (model != null) {
                    // read model.personMedical
                    modelPersonMedical = model.getPersonMedical();
                }
        }
        // 0x1000 is the companyUnemployment bit.
        if ((dirtyFlags & 0x801004L) != 0) {

                if (model != null) {
                    // read model.companyUnemployment
                    modelCompanyUnemployment = model.getCompanyUnemployment();
                }
        }
        // 0xc00004 is the full-pass bit, the maxProvidentFund bit 0x400000 and the model bit 0x4.
        if ((dirtyFlags & 0xc00004L) != 0) {

                if (model != null) {
                    // read model.maxProvidentFund
                    modelMaxProvidentFund = model.getMaxProvidentFund();
                }
        }

        // The write phase reuses each read mask, so a field is written only in a pass where its
        // value was just read.
        if ((dirtyFlags & 0x840004L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text has not changed.
            // This keeps a model write-back caused by the inverse listener from resetting the
            // cursor or calling the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyProvidentFundField, modelCompanyProvidentFund);
        }
        // Watchers are attached only on a full pass, normally the first one after construction.
        // The listener objects are fixed fields, so they do not need to be reattached when the
        // model or view model changes.
        if ((dirtyFlags & 0x800000L) != 0) {

            // Only the after-change slot is used, through the InverseBindingListener; the before,
            // on and after callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyProvidentFundField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyProvidentFundandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personProvidentFundField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personProvidentFundandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyBirthField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personBirthField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyPensionField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyPensionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personPensionField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personPensionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyInjuryField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyInjuryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personInjuryField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personInjuryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyMedicalField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyMedicalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personMedicalField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personMedicalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxProvidentFundField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maxProvidentFundandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minProvidentFundField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, minProvidentFundandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxSocialSecurityField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maxSocialSecurityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minSocialSecurityField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, minSocialSecurityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyUnemploymentField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyUnemploymentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personUnemploymentField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personUnemploymentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x820004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personProvidentFundField, modelPersonProvidentFund);
        }
        if ((dirtyFlags & 0x810004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyBirthField, modelCompanyBirth);
        }
        if ((dirtyFlags & 0x808004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personBirthField, modelPersonBirth);
        }
        if ((dirtyFlags & 0x800104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyPensionField, modelCompanyPension);
        }
        if ((dirtyFlags & 0x800084L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personPensionField, modelPersonPension);
        }
        if ((dirtyFlags & 0x804004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyInjuryField, modelCompanyInjuryOnTheJob);
        }
        if ((dirtyFlags & 0x802004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personInjuryField, modelPersonInjuryOnTheJob);
        }
        // The top colour paints two views: the container at slot 0 and headerLayout.
        if ((dirtyFlags & 0x800022L) != 0) {

            // convertColorToDrawable wraps the int colour in a drawable so it can be set as a
            // background; colour 0 gives a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelTopColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelTopColorValue));
        }
        // One row colour is applied to all eighteen row containers, so changing the set of rows
        // means updating this block as well.
        if ((dirtyFlags & 0x800028L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView20, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView22, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView24, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView26, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView28, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView30, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView31, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView33, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView35, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView37, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(themeViewModelRowColorValue));
        }
        // Listeners are reattached only when the view model or full-pass bit is set; a saveText
        // change alone does not reach this block.
        if ((dirtyFlags & 0x800001L) != 0) {

            // The FrameLayout from slot 2 acts as the back control, and saveButton triggers the
            // view model's save.
            this.mboundView2.setOnClickListener(((android.view.View.OnClickListener)viewModelOnBackViewAndroidViewViewOnClickListener));
            this.saveButton.setOnClickListener(((android.view.View.OnClickListener)viewModelSaveViewAndroidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0x800404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyMedicalField, modelCompanyMedical);
        }
        if ((dirtyFlags & 0x800204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personMedicalField, modelPersonMedical);
        }
        // Runs on a full pass, a new settings object (0x20) or a new text colour (0x10), and
        // applies the colour starting from the root view rather than to named fields.
        if ((dirtyFlags & 0x800030L) != 0) {

            // themeViewModelTextColorValue is 0 here when no settings object or no value is
            // present.
            MylifeBinding.tintTexts(getRoot(), themeViewModelTextColorValue);
        }
        // Writes the maximum provident fund text read under the same 0xc00004 mask.
        if ((dirtyFlags & 0xc00004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxProvidentFundField, modelMaxProvidentFund);
        }
        if ((dirtyFlags & 0xa00004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minProvidentFundField, modelMinProvidentFund);
        }
        // The label is refreshed on a saveText change as well as on a new view model.
        if ((dirtyFlags & 0x800041L) != 0) {

            // A null label from a missing view model clears the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelActionText);
        }
        if ((dirtyFlags & 0x900004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxSocialSecurityField, modelMaxSocialSecurity);
        }
        if ((dirtyFlags & 0x880004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minSocialSecurityField, modelMinSocialSecurity);
        }
        if ((dirtyFlags & 0x801004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyUnemploymentField, modelCompanyUnemployment);
        }
        if ((dirtyFlags & 0x800804L) != 0) {

            // The last field write; together with the blocks above, each of the sixteen fields is
            // written at most once per pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personUnemploymentField, modelPersonUnemployment);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each pass that rebinds
         * listeners.
         */
        public com.garredor.mylife.viewmodels.persontax.PersonTaxCustomRateViewModel value;
        /**
         * Returning null for a null view model means the caller gets no listener instead of one
         * that points at nothing.
         */
        public OnClickListenerImpl setValue(com.garredor.mylife.viewmodels.persontax.PersonTaxCustomRateViewModel value) {
            this.value = value;
            // The field is still updated when value is null, even though null is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view to the view model's onBack method.
            this.value.onBack(arg0); 
        }
    }
    /**
     * Same shape as the back listener but forwards to save; kept as a separate class so both
     * handlers can be cached at once.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.garredor.mylife.viewmodels.persontax.PersonTaxCustomRateViewModel value;
        public OnClickListenerImpl1 setValue(com.garredor.mylife.viewmodels.persontax.PersonTaxCustomRateViewModel value) {
            this.value = value;
            // As with the back listener, a null view model yields a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view to the view model's save method, which is where saving the
            // entered rates happens.
            this.value.save(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): themeViewModel.topColor
        flag 2 (0x4L): model
        flag 3 (0x8L): themeViewModel.rowColor
        flag 4 (0x10L): themeViewModel.textColor
        flag 5 (0x20L): themeViewModel
        flag 6 (0x40L): viewModel.saveText
        flag 7 (0x80L): model.personPension
        flag 8 (0x100L): model.companyPension
        flag 9 (0x200L): model.personMedical
        flag 10 (0x400L): model.companyMedical
        flag 11 (0x800L): model.personUnemployment
        flag 12 (0x1000L): model.companyUnemployment
        flag 13 (0x2000L): model.personInjuryOnTheJob
        flag 14 (0x4000L): model.companyInjuryOnTheJob
        flag 15 (0x8000L): model.personBirth
        flag 16 (0x10000L): model.companyBirth
        flag 17 (0x20000L): model.personProvidentFund
        flag 18 (0x40000L): model.companyProvidentFund
        flag 19 (0x80000L): model.minSocialSecurity
        flag 20 (0x100000L): model.maxSocialSecurity
        flag 21 (0x200000L): model.minProvidentFund
        flag 22 (0x400000L): model.maxProvidentFund
        flag 23 (0x800000L): null
    flag mapping end*/
}
