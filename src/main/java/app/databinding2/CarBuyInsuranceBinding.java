/*
 * Wires the insurance quote screen's views to a CarBuyInsuranceViewModel and to the app's theme
 * settings. The constructor looks up every view once and binds the nested title bar. It also sends
 * each box, cover label and button to a view-model handler that is looked up at click time, so
 * taps before a view model is set do nothing. bind() takes state the other way: it re-registers
 * the three observed slots, applies the theme colours, copies the model's checked flags and texts
 * onto the views, and finally rebinds the title bar.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;
import com.garredor.mylife.viewmodels.carbuying.CarBuyInsuranceViewModel;

import binding.BR;
import settings.AppSettings;

/**
 * The commercial insurance quote (activity_buy_car_insurance): for each of the eleven items its
 * on/off box, its chosen cover (five of them, tapped to choose) and its premium; the total and the
 * confirm button. Boxes and taps go to the view model's toggle and onClick handlers.
 */
public class CarBuyInsuranceBinding extends MylifeBinding {

    /**
     * Nested binding for the included title bar; it is registered with setContainedBinding and
     * rebound at the end of every bind, so its colours follow appSettings.
     */
    public final TitleBarBinding titleBar;
    /**
     * One box per cover item, eleven in all; a click goes to the matching toggle handler and every
     * bind resets the checked state from the model.
     */
    public final CheckBox thirdPart, vehicleLoss, noLiability, excludingDeductible, wholeCarTheft,
            autoignition, glasses, bodyScratch, wading, driverInCar, passengerInCar;
    /**
     * Only these five items show a chosen cover text that can be tapped; the other six have just a
     * box and a price.
     */
    public final TextView thirdPartDes, glassesDes, bodyScratchDes, driverInCarDes, passengerInCarDes;
    public final TextView thirdPartPrice, vehicleLossPrice, noLiabilityPrice, excludingDeductiblePrice,
            wholeCarTheftPrice, autoignitionPrice, glassesPrice, bodyScratchPrice, wadingPrice,
            driverInCarPrice, passengerInCarPrice;
    public final TextView totalPrice;
    public final Button confirm;
    /**
     * Stays null until setViewModel; both the listeners and bind check for that, so the screen is
     * inert without a model.
     */
    @Nullable
    public CarBuyInsuranceViewModel viewModel;
    @Nullable
    public AppSettings appSettings;

    public CarBuyInsuranceBinding(@Nullable DataBindingComponent component, View root) {
        // The 3 is the number of observed slots: bind uses 0 for the view model, 1 for the
        // background colour and 2 for the text colour.
        super(component, root, 3);
        // Bound against the same component before the title bar's back area and title are used
        // further down.
        titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar), component);
        setContainedBinding(titleBar);
        thirdPart = root.findViewById(R.id.cb_third_part);
        vehicleLoss = root.findViewById(R.id.cb_vehicle_loss);
        noLiability = root.findViewById(R.id.cb_no_liability);
        excludingDeductible = root.findViewById(R.id.cb_excluding_deductible);
        wholeCarTheft = root.findViewById(R.id.cb_whole_car_theft);
        autoignition = root.findViewById(R.id.cb_autoignition);
        glasses = root.findViewById(R.id.cb_glasses);
        bodyScratch = root.findViewById(R.id.cb_body_scratch);
        wading = root.findViewById(R.id.cb_wading);
        driverInCar = root.findViewById(R.id.cb_driver_in_car);
        passengerInCar = root.findViewById(R.id.cb_passenger_in_car);
        thirdPartDes = root.findViewById(R.id.tv_third_part_des);
        glassesDes = root.findViewById(R.id.tv_glasses_des);
        bodyScratchDes = root.findViewById(R.id.tv_body_scratch_des);
        driverInCarDes = root.findViewById(R.id.tv_driver_in_car_des);
        passengerInCarDes = root.findViewById(R.id.tv_passenger_in_car_des);
        thirdPartPrice = root.findViewById(R.id.tv_third_part_price);
        vehicleLossPrice = root.findViewById(R.id.tv_vehicle_loss_price);
        noLiabilityPrice = root.findViewById(R.id.tv_no_liability_price);
        excludingDeductiblePrice = root.findViewById(R.id.tv_excluding_deductible_price);
        wholeCarTheftPrice = root.findViewById(R.id.tv_whole_car_theft_price);
        autoignitionPrice = root.findViewById(R.id.tv_autoignition_price);
        glassesPrice = root.findViewById(R.id.tv_glasses_price);
        bodyScratchPrice = root.findViewById(R.id.tv_body_scratch_price);
        wadingPrice = root.findViewById(R.id.tv_wading_price);
        driverInCarPrice = root.findViewById(R.id.tv_driver_in_car_price);
        passengerInCarPrice = root.findViewById(R.id.tv_passenger_in_car_price);
        totalPrice = root.findViewById(R.id.tv_total_price);
        confirm = root.findViewById(R.id.btn_confirm);
        // A CheckBox flips its own checked state before this listener runs; the model's toggle
        // handler decides the real state, and the next bind writes that back onto the box.
        thirdPart.setOnClickListener(v -> { if (viewModel != null) viewModel.toggleThirdPart(v); });
        vehicleLoss.setOnClickListener(v -> { if (viewModel != null) viewModel.toggleVehicleLoss(v); });
        noLiability.setOnClickListener(v -> { if (viewModel != null) viewModel.toggleNoLiability(v); });
        excludingDeductible.setOnClickListener(v -> { if (viewModel != null) viewModel.toggleExcludingDeductible(v); });
        wholeCarTheft.setOnClickListener(v -> { if (viewModel != null) viewModel.toggleWholeCarTheft(v); });
        autoignition.setOnClickListener(v -> { if (viewModel != null) viewModel.toggleAutoignition(v); });
        glasses.setOnClickListener(v -> { if (viewModel != null) viewModel.toggleGlasses(v); });
        bodyScratch.setOnClickListener(v -> { if (viewModel != null) viewModel.toggleBodyScratch(v); });
        wading.setOnClickListener(v -> { if (viewModel != null) viewModel.toggleWading(v); });
        driverInCar.setOnClickListener(v -> { if (viewModel != null) viewModel.toggleDriverInCar(v); });
        passengerInCar.setOnClickListener(v -> { if (viewModel != null) viewModel.togglePassenger(v); });
        // Tapping a cover label calls the model's handler for choosing that item's cover.
        thirdPartDes.setOnClickListener(v -> { if (viewModel != null) viewModel.onClickThirdPart(v); });
        glassesDes.setOnClickListener(v -> { if (viewModel != null) viewModel.onClickGlasses(v); });
        bodyScratchDes.setOnClickListener(v -> { if (viewModel != null) viewModel.onClickBodyScratch(v); });
        driverInCarDes.setOnClickListener(v -> { if (viewModel != null) viewModel.onClickDriverInCar(v); });
        passengerInCarDes.setOnClickListener(v -> { if (viewModel != null) viewModel.onClickPassenger(v); });
        confirm.setOnClickListener(v -> { if (viewModel != null) viewModel.onConfirmClick(v); });
        // The bar's back arrow hands the quote back, as the back key does.
        titleBar.backArea.setOnClickListener(v -> { if (viewModel != null) viewModel.onConfirmClick(v); });
        // The title is a fixed string resource, so it is set once here and never in bind.
        titleBar.middleTitle.setText(R.string.commercial_insurance_title);
        setRootTag(root);
        // Marks everything pending so a first bind runs even if no variable has been set yet.
        invalidateAll();
    }

    public void setViewModel(@Nullable CarBuyInsuranceViewModel viewModel) {
        this.viewModel = viewModel;
        // The new model is only read in bind, so the variable is reported as changed to get its
        // state onto the views.
        changed(BR.viewModel);
    }

    public void setAppSettings(@Nullable AppSettings appSettings) {
        this.appSettings = appSettings;
        // The title bar gets the same settings as its own view model, so it is themed alongside
        // this screen.
        titleBar.setViewModel(appSettings);
        changed(BR.appSettings);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.viewModel) {
            setViewModel((CarBuyInsuranceViewModel) value);
        } else if (variableId == BR.appSettings) {
            setAppSettings((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        // Re-registered on every bind, so a replaced view model is watched in slot 0 from then on;
        // with a null model the slot only drops its old registration.
        updateRegistration(0, viewModel);
        // With no settings, observe gets null and the background keeps whatever colour the layout
        // already had.
        Integer background = observe(1, appSettings == null ? null : appSettings.getBackgroundColor());
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
        Integer text = observe(2, appSettings == null ? null : appSettings.getPrimaryTextColor());
        if (text != null) {
            tintTexts(getRoot(), text, titleBar.getRoot(), confirm);
        }
        // Read into a local once, so every view below is filled from the same model.
        CarBuyInsuranceViewModel m = viewModel;
        if (m != null) {
            thirdPart.setChecked(m.isThirdPartSelected());
            vehicleLoss.setChecked(m.isVehicleLossSelected());
            noLiability.setChecked(m.isNoLiabilitySelected());
            excludingDeductible.setChecked(m.isExcludingDeductibleSelected());
            wholeCarTheft.setChecked(m.isWholeCarTheftSelected());
            autoignition.setChecked(m.isAutoignitionSelected());
            glasses.setChecked(m.isGlassesSelected());
            bodyScratch.setChecked(m.isBodyScratchSelected());
            wading.setChecked(m.isWadingSelected());
            driverInCar.setChecked(m.isDriverInCarSelected());
            passengerInCar.setChecked(m.isPassengerInCarSelected());
            thirdPartDes.setText(m.getThirdPartDes());
            glassesDes.setText(m.getGlassesDes());
            bodyScratchDes.setText(m.getBodyScratchDes());
            driverInCarDes.setText(m.getDriverInCarDes());
            passengerInCarDes.setText(m.getPassengerInCarDes());
            // Prices and the total are shown exactly as the model returns them; no formatting is
            // done here.
            thirdPartPrice.setText(m.getThirdPartPrice());
            vehicleLossPrice.setText(m.getVehicleLossPrice());
            noLiabilityPrice.setText(m.getNoLiabilityPrice());
            excludingDeductiblePrice.setText(m.getExcludingDeductiblePrice());
            wholeCarTheftPrice.setText(m.getWholeCarTheftPrice());
            autoignitionPrice.setText(m.getAutoignitionPrice());
            glassesPrice.setText(m.getGlassesPrice());
            bodyScratchPrice.setText(m.getBodyScratchPrice());
            wadingPrice.setText(m.getWadingPrice());
            driverInCarPrice.setText(m.getDriverInCarPrice());
            passengerInCarPrice.setText(m.getPassengerInCarPrice());
            totalPrice.setText(m.getTotalPrice());
        }
        // Rebinding the title bar last lets it pick up the settings handed to it in setAppSettings
        // within the same pass.
        executeBindingsOn(titleBar);
    }
}
