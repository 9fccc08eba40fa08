/*
 * Turns layout resource ids into data binding objects for six layouts and answers the related name
 * and id lookups. getDataBinder maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 6, checks the root view's tag string, and constructs the binding class paired
 * with that layout. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. collectDependencies hands back the mappers of other modules. The tables are
 * filled in static initializers, and nothing in this class changes them afterwards.
 */
package com.alrelio.lyracss.angketools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding3.DrawerNavBindingImpl;
import app.databinding3.RelativeFrameBindingImpl;
import app.databinding3.ButtonsTextBindingImpl;
import app.databinding3.ToolbarFrameBindingImpl;
import app.databinding3.RadioGroupBindingImpl;
import app.databinding3.ToolbarWebBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * is kept to mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYHELP = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ALERTDIALOGTEXTVIEWCOMMON = 4;

  private static final int LAYOUT_SETTINGSACTIVITY = 5;

  private static final int LAYOUT_SINGLESELECTION = 6;

  /**
   * Maps layout resource ids to the local numbers above; its capacity of 6 matches its six
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each key here must equal the value stored for the matching tag in InnerLayoutIdLookup. For
    // example, the key mapped to LAYOUT_ACTIVITYHELP is also the id stored for
    // "layout/activity_help_0", which keeps getLayoutId and getDataBinder in agreement.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492927, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492934, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492951, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492970, LAYOUT_ALERTDIALOGTEXTVIEWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493160, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493161, LAYOUT_SINGLESELECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, which skips the switch and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout tag string, and the binding cannot be chosen without
      // it, so a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag string for its layout. Any other tag throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        // Trace: the activity_help resource id looks up 1, the tag "layout/activity_help_0"
        // matches, and a ToolbarWebBindingImpl is built over the view. Binding class names do not
        // follow layout names, so read this switch to learn which class a layout gets.
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ToolbarWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new DrawerNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new RelativeFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTEXTVIEWCOMMON: {
          if ("layout/alertdialog_textview_common_0".equals(tag)) {
            return new ButtonsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alertdialog_textview_common is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new ToolbarFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESELECTION: {
          if ("layout/single_selection_0".equals(tag)) {
            return new RadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_selection is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a known layout. Every path then returns
    // null, so none of the six layouts gets a binding from this multi-view form.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and the null check keeps an unknown tag from unboxing null,
    // returning 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 215, so callers receive null for unknown
    // variable ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list keeps the order they are added in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base adapters mapper comes first, followed by the six module mappers; the capacity of 7
    // matches the seven entries added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alrelio.lyracss.accountbook.DataBinderMapperImpl());
    result.add(new com.alrelio.lyracss.basecomponent.DataBinderMapperImpl());
    result.add(new com.alrelio.lyracss.basiccalc.DataBinderMapperImpl());
    result.add(new com.alrelio.lyracss.caculator.DataBinderMapperImpl());
    result.add(new com.alrelio.lyracss.note.DataBinderMapperImpl());
    result.add(new com.garredor.mylife.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. The ids run without gaps from 0 to 215, which
   * matches the capacity of 216, and each key is the id that convertBrIdToString receives.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(216);

    static {
      // Id 0 is "_all", the data binding name used to signal that every property changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "AnnualBonusTModel");
      sKeys.put(2, "AnnualBonusViewModel");
      sKeys.put(3, "BankFinancingM");
      sKeys.put(4, "CLModel");
      sKeys.put(5, "CLViewModel");
      sKeys.put(6, "CarInsuranceVM");
      sKeys.put(7, "CompoundIFM");
      sKeys.put(8, "FullCarBuyingVM");
      sKeys.put(9, "HouseCommercialLoan");
      sKeys.put(10, "HouseCommercialViewModel");
      sKeys.put(11, "HousePFLoanM");
      sKeys.put(12, "HousePFLoanMV");
      sKeys.put(13, "MixedHouseLoanModel");
      sKeys.put(14, "MixedHouseLoanModelView");
      sKeys.put(15, "P2PFinancingM");
      sKeys.put(16, "P2PFinancingVM");
      sKeys.put(17, "PersonABModel");
      sKeys.put(18, "PersonCustomRM");
      sKeys.put(19, "PersonCustomRVM");
      sKeys.put(20, "PersonSpModel");
      sKeys.put(21, "PersonSpVM");
      sKeys.put(22, "PersonTaxM");
      sKeys.put(23, "PersonTaxMV");
      sKeys.put(24, "RecyclerViewBean");
      sKeys.put(25, "ResultModel");
      sKeys.put(26, "ResultViewM");
      sKeys.put(27, "ServiceRemunerationModel");
      sKeys.put(28, "ServiceRemunerationVM");
      sKeys.put(29, "accountInfoBean");
      sKeys.put(30, "accountbooks");
      sKeys.put(31, "accumulationFundCompany");
      sKeys.put(32, "accumulationFundPerson");
      sKeys.put(33, "allPay");
      sKeys.put(34, "amount");
      sKeys.put(35, "annualBonus");
      sKeys.put(36, "autoignitionInsuranceCost");
      sKeys.put(37, "autoignitionIsSelected");
      sKeys.put(38, "balancetype");
      sKeys.put(39, "bankFinancingInterest");
      sKeys.put(40, "bankFinancingInterestAndPrincipal");
      sKeys.put(41, "baseOfProvidentFund");
      sKeys.put(42, "basicviewmodel");
      sKeys.put(43, "birthCompany");
      sKeys.put(44, "birthPersonal");
      sKeys.put(45, "calendar");
      sKeys.put(46, "category");
      sKeys.put(47, "categorycontent");
      sKeys.put(48, "checkBtnTextColor");
      sKeys.put(49, "childrenEducationAmount");
      sKeys.put(50, "childrenEducationChecked");
      sKeys.put(51, "commercialInsurance");
      sKeys.put(52, "companyBirth");
      sKeys.put(53, "companyInjuryOnTheJob");
      sKeys.put(54, "companyMedical");
      sKeys.put(55, "companyPension");
      sKeys.put(56, "companyProvidentFund");
      sKeys.put(57, "companyUnemployment");
      sKeys.put(58, "compoundBankFinancingInterest");
      sKeys.put(59, "compoundBankFinancingInterestAndPrincipal");
      sKeys.put(60, "compoundDepositAmount");
      sKeys.put(61, "compoundDepositTime");
      sKeys.put(62, "compoundDepositTimeType");
      sKeys.put(63, "content");
      sKeys.put(64, "continuingEducationAmount");
      sKeys.put(65, "continuingEducationChecked");
      sKeys.put(66, "date");
      sKeys.put(67, "demandDeposits");
      sKeys.put(68, "demandDepositsTexColor");
      sKeys.put(69, "depositAmount");
      sKeys.put(70, "depositRate");
      sKeys.put(71, "depositRateCusorSelection");
      sKeys.put(72, "depositTime");
      sKeys.put(73, "depositTimeType");
      sKeys.put(74, "displacement");
      sKeys.put(75, "downPaymentAmount");
      sKeys.put(76, "downPaymentRatio");
      sKeys.put(77, "editChildrenEducationVisiable");
      sKeys.put(78, "editContinuingEducationVisiable");
      sKeys.put(79, "editHouseLoanVisiable");
      sKeys.put(80, "editRentingHouseVisiable");
      sKeys.put(81, "editSeriousIllnessVisiable");
      sKeys.put(82, "editSupportElderlyVisiable");
      sKeys.put(83, "endowmentInsuranceCompany");
      sKeys.put(84, "endowmentInsurancePersonal");
      sKeys.put(85, "equivalentPrincipal");
      sKeys.put(86, "equivalentPrincipalAndInterest");
      sKeys.put(87, "excludingDeductibleCost");
      sKeys.put(88, "excludingDeductibleIsSelected");
      sKeys.put(89, "exp");
      sKeys.put(90, "fullPayment");
      sKeys.put(91, "gainWages");
      sKeys.put(92, "glassInsuranceCost");
      sKeys.put(93, "glassInsuranceIsSelected");
      sKeys.put(94, "glassType");
      sKeys.put(95, "houseLoanAmount");
      sKeys.put(96, "houseLoanChecked");
      sKeys.put(97, "icon");
      sKeys.put(98, "image");
      sKeys.put(99, "imageUri");
      sKeys.put(100, "individualIncomeTax");
      sKeys.put(101, "individualPaymentAmount");
      sKeys.put(102, "industrialInjuryCompany");
      sKeys.put(103, "industrialInjuryPersonal");
      sKeys.put(104, "insurance");
      sKeys.put(105, "interest");
      sKeys.put(106, "interestAndPrinciple");
      sKeys.put(107, "listTitleShow");
      sKeys.put(108, "loanAmount");
      sKeys.put(109, "loanRate");
      sKeys.put(110, "loanTerm");
      sKeys.put(111, "loanTerms");
      sKeys.put(112, "maxProvidentFund");
      sKeys.put(113, "maxSocialSecurity");
      sKeys.put(114, "medicalCareCompany");
      sKeys.put(115, "medicalCarePersonal");
      sKeys.put(116, "minProvidentFund");
      sKeys.put(117, "minSocialSecurity");
      sKeys.put(118, "monthlyAmount");
      sKeys.put(119, "nakePrice");
      sKeys.put(120, "nakedPrice");
      sKeys.put(121, "name");
      sKeys.put(122, "necessaryCost");
      sKeys.put(123, "nessearyCost");
      sKeys.put(124, "noLiabilityInsuranceCost");
      sKeys.put(125, "noLiabilityIsSelected");
      sKeys.put(126, "note");
      sKeys.put(127, "numeric");
      sKeys.put(128, "origin");
      sKeys.put(129, "paidWages");
      sKeys.put(130, "partialPayment");
      sKeys.put(131, "passengerInsuranceDriverAmount");
      sKeys.put(132, "passengerInsuranceDriverCost");
      sKeys.put(133, "passengerInsuranceDriverIsSelected");
      sKeys.put(134, "passengerInsurancePassengerAmount");
      sKeys.put(135, "passengerInsurancePassengerCost");
      sKeys.put(136, "passengerInsurancePassengerIsSelected");
      sKeys.put(137, "payBase");
      sKeys.put(138, "payTheCity");
      sKeys.put(139, "paymentItems");
      sKeys.put(140, "paymentItemsIcon");
      sKeys.put(141, "personBirth");
      sKeys.put(142, "personInjuryOnTheJob");
      sKeys.put(143, "personMedical");
      sKeys.put(144, "personPension");
      sKeys.put(145, "personProvidentFund");
      sKeys.put(146, "personUnemployment");
      sKeys.put(147, "personalAccumulationFund");
      sKeys.put(148, "personalSocialSecurity");
      sKeys.put(149, "pilferInsuranceCost");
      sKeys.put(150, "pilferInsuranceIsSelected");
      sKeys.put(151, "preTaxWages");
      sKeys.put(152, "preWages");
      sKeys.put(153, "rate");
      sKeys.put(154, "rentingHouseAmount");
      sKeys.put(155, "rentingHouseChecked");
      sKeys.put(156, "repayTypeTextColor");
      sKeys.put(157, "repayWay");
      sKeys.put(158, "repaymentType");
      sKeys.put(159, "repeatTimes");
      sKeys.put(160, "result");
      sKeys.put(161, "rightTitleName");
      sKeys.put(162, "ring");
      sKeys.put(163, "scienceviewmodel");
      sKeys.put(164, "scratchInsuranceCost");
      sKeys.put(165, "scratchInsuredAmount");
      sKeys.put(166, "scratchIsSelected");
      sKeys.put(167, "seatNum");
      sKeys.put(168, "seatNumber");
      sKeys.put(169, "selectedEntityBook");
      sKeys.put(170, "seriousIllnessAmount");
      sKeys.put(171, "seriousIllnessChecked");
      sKeys.put(172, "serviceRemuneration");
      sKeys.put(173, "setting");
      sKeys.put(174, "showChildrenEducationVisiable");
      sKeys.put(175, "showContinuingEducationVisiable");
      sKeys.put(176, "showHouseLoanVisiable");
      sKeys.put(177, "showRentingHouseVisiable");
      sKeys.put(178, "showSeriousIllnessVisiable");
      sKeys.put(179, "showSplitLine");
      sKeys.put(180, "showSupportElderlyVisiable");
      sKeys.put(181, "showTitleBar");
      sKeys.put(182, "socialSecurityBase");
      sKeys.put(183, "specialAdditionalDeduction");
      sKeys.put(184, "startingPointOfIndividualIncomeTax");
      sKeys.put(185, "status");
      sKeys.put(186, "supportElderlyAmount");
      sKeys.put(187, "supportElderlyChecked");
      // "viewModel" sits between "supportElderlyChecked" and "thirdPartInsuredAmount", so the
      // names are not in strict alphabetical order; find entries by id, not by expected sort
      // position.
      sKeys.put(188, "viewModel");
      sKeys.put(189, "thirdPartInsuredAmount");
      sKeys.put(190, "thirdPartIsSelected");
      sKeys.put(191, "thirdPartPrice");
      sKeys.put(192, "time");
      sKeys.put(193, "timeDeposits");
      sKeys.put(194, "timeDepositsTextColor");
      sKeys.put(195, "timeStampCreate");
      sKeys.put(196, "timeStampSchedule");
      sKeys.put(197, "timestamp");
      sKeys.put(198, "title");
      sKeys.put(199, "totalCost");
      sKeys.put(200, "totalIncoming");
      sKeys.put(201, "totalInsurancePrice");
      sKeys.put(202, "totalPrice");
      sKeys.put(203, "type");
      sKeys.put(204, "unemploymentCompany");
      sKeys.put(205, "unemploymentPersonal");
      sKeys.put(206, "unitPaymentAmount");
      sKeys.put(207, "unnecessaryExpenses");
      sKeys.put(208, "value");
      sKeys.put(209, "vehicleLossInsurance");
      sKeys.put(210, "vehicleLossIsSelected");
      sKeys.put(211, "viewmodel");
      sKeys.put(212, "vm");
      sKeys.put(213, "voiceViewModel");
      sKeys.put(214, "wadingInsuranceCost");
      sKeys.put(215, "wadingInsuranceIsSelected");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and read by getLayoutId. Adding a
   * layout needs an entry here, one in INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant and a switch
   * case, or the two lookup directions will disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each tag string here is the same one getDataBinder compares against, so a tag resolved
      // here leads to an id whose case accepts that exact tag.
      sKeys.put("layout/activity_help_0", 2131492927);
      sKeys.put("layout/activity_main_0", 2131492934);
      sKeys.put("layout/activity_splash_0", 2131492951);
      sKeys.put("layout/alertdialog_textview_common_0", 2131492970);
      sKeys.put("layout/settings_activity_0", 2131493160);
      sKeys.put("layout/single_selection_0", 2131493161);
    }
  }
}
