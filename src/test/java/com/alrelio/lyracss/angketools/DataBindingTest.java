package com.alrelio.lyracss.angketools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.databinding3.DrawerNavBinding;
import app.databinding3.DrawerNavBindingImpl;
import com.alrelio.lyracss.asr.engine.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import settings.AppSettings;
import app.databinding.ReportChartBinding;
import app.recordvoice.StatisticsViewModel;

/** The data-binding runtime: layouts bound through the app mapper, and bindings that follow their data. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @After
    public void tearDown() {
        AppSettings.instance.setThemeMode(AppSettings.ThemeMode.NIGHT);
        AppState.reset();
    }

    @Test
    public void activityMainBindsItsViewsByTagAndId() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DrawerNavBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_main, null, false);
        assertTrue(binding instanceof DrawerNavBindingImpl);
        assertSame(binding.getRoot(), binding.drawer);
        assertEquals(R.id.frame, binding.frame.getId());
        assertEquals(R.id.nav_view, binding.navView.getId());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void aLiveDataChangeRebindsTheViewOnceTheLooperRuns() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DrawerNavBinding binding = DrawerNavBinding.inflate(LayoutInflater.from(activity));
        binding.setLifecycleOwner(activity);
        binding.setViewModel(AppSettings.instance);
        ShadowLooper.idleMainLooper();
        int night = AppSettings.instance.getThemeColor().getValue();
        assertEquals(night, ((ColorDrawable) binding.drawer.getBackground()).getColor());

        AppSettings.instance.setThemeMode(AppSettings.ThemeMode.LIGHTTHING);
        int light = AppSettings.instance.getThemeColor().getValue();
        assertEquals(night, ((ColorDrawable) binding.drawer.getBackground()).getColor());
        ShadowLooper.idleMainLooper();
        assertEquals(light, ((ColorDrawable) binding.drawer.getBackground()).getColor());
        assertNotNull(binding.getLifecycleOwner());
    }

    @Test
    public void anObservableFieldChangeRebindsTheViewOnceTheLooperRuns() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReportChartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                com.alrelio.lyracss.accountbook.R.layout.grid_detail_middle, null, false);
        binding.setLifecycleOwner(activity);
        StatisticsViewModel model = new StatisticsViewModel();
        binding.setReportViewModel(model);
        ShadowLooper.idleMainLooper();
        String before = binding.tvIncomeAmount.getText().toString();

        model.getIncomeTotal().set(1234.5f);
        assertEquals(before, binding.tvIncomeAmount.getText().toString());
        ShadowLooper.idleMainLooper();
        assertTrue(binding.tvIncomeAmount.getText().toString().contains("1,234.50"));
    }
}
