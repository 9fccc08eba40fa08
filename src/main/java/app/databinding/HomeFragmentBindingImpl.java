/*
 * Keeps the record-entry screen in step with its two variables. The settings supply three colours
 * as LiveData, registered under local field ids 0 to 2 so that any change reruns the bind. The
 * record model supplies the click handlers of five views. Each setter stores its value and marks
 * the binding dirty; executeBindings clears the flag, registers the colours again, paints the
 * views and rewires the listeners. The lock-guarded dirty flag is the only state the methods
 * share.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordButton;
import com.alrelio.lyracss.basecomponent.view.RecordRippleImageButton;
import com.alrelio.lyracss.basecomponent.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.recordvoice.RecordVoiceViewModel;
import binding.BR;
import settings.AppSettings;

/**
 * Binds activity_record_voice_account, the screen that adds or changes a record: its colours
 * follow the settings (listModel), and the record model (detailModel) takes the voice button (a
 * spoken sentence fills the page), the dictation button (a sentence into the input field), the
 * date, the time and the account books. The tab items become tabs of the TabLayout when it is
 * inflated, so they are not views of their own.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {
    /**
     * True from construction so the first frame binds even with no variables set.
     */
    private boolean dirty = true;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots; the constructor below reads the views from slots 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, null));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 the background colour, 1 the text colour, 2 the hint colour.
        super(bindingComponent, root, 3,
                (Button) bindings[1], (CursorEditText) bindings[2], (EditText) bindings[3],
                (ImageButton) bindings[4], (AppCompatImageButton) bindings[5],
                (RecordRippleImageButton) bindings[6], (LinearLayout) bindings[7], (ImageButton) bindings[8],
                (RecordButton) bindings[9], (LinearLayout) bindings[10], (RelativeLayout) bindings[11],
                (LinearLayout) bindings[12], (RelativeLayout) bindings[13], (RelativeLayout) bindings[14],
                (View) bindings[15], (ScrollView) bindings[16], (TabItem) bindings[17], (TabItem) bindings[18],
                (TabLayout) bindings[19], (TextView) bindings[20], (TextView) bindings[21],
                (TextView) bindings[22], (TextView) bindings[23], (WrapContentHeightViewPager) bindings[24]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListModel(@Nullable AppSettings bean) {
        // The settings are stored in listModel; every change reruns the whole bind.
        listModel = bean;
        invalidateAll();
    }

    @Override
    public void setDetailModel(@Nullable RecordVoiceViewModel bean) {
        detailModel = bean;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type fails the cast.
        if (BR.listModel == variableId) {
            setListModel((AppSettings) variable);
        } else if (BR.detailModel == variableId) {
            setDetailModel((RecordVoiceViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when any of the three colours changes; marking dirty and returning true schedules
        // a full rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first so that a colour change arriving during the bind still causes another
            // pass.
            dirty = false;
        }
        AppSettings settings = listModel;
        LiveData<Integer> background = settings == null ? null : settings.getBackgroundColor();
        LiveData<Integer> textColor = settings == null ? null : settings.getTextColor();
        LiveData<Integer> hintColor = settings == null ? null : settings.getHintTextColor();
        // Registering null when there are no settings releases the observers on the previous
        // settings' LiveData.
        updateLiveDataRegistration(0, background);
        updateLiveDataRegistration(1, textColor);
        updateLiveDataRegistration(2, hintColor);
        if (background != null && background.getValue() != null) getRoot().setBackgroundColor(background.getValue());
        // The text colour gates everything below: with no text colour the hint colour is not
        // applied either, even if it has a value.
        if (textColor != null && textColor.getValue() != null) {
            int color = textColor.getValue();
            titleText.setTextColor(color);
            subtitleText.setTextColor(color);
            countText.setTextColor(color);
            hintText.setTextColor(color);
            inputEdit.setTextColor(color);
            // The indicator takes the text colour; tab labels use the hint colour when unselected
            // and the text colour when selected.
            tabLayout.setSelectedTabIndicatorColor(color);
            if (hintColor != null && hintColor.getValue() != null) tabLayout.setTabTextColors(hintColor.getValue(), color);
        }
        RecordVoiceViewModel model = detailModel;
        // A null model removes all five listeners, so the two buttons and the three texts stop
        // reacting to taps.
        recordButton.setOnClickListener(model == null ? null : model::onRecordButtonClick);
        recordRippleButton.setOnClickListener(model == null ? null : model::onListenButtonClick);
        subtitleText.setOnClickListener(model == null ? null : model::onDateFromClick);
        countText.setOnClickListener(model == null ? null : model::onDateToClick);
        hintText.setOnClickListener(model == null ? null : model::onBookSelectClick);
    }
}
