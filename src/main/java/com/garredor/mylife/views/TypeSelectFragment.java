package com.garredor.mylife.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding2.TypeSelectFragmentBinding;

import settings.AppSettings;

import com.ak.lyracss.scaleunit.ScaleCalculateActivity;
import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;
import com.alrelio.lyracss.basecomponent.view.BaseFragment;
import com.garredor.mylife.R;
import com.garredor.mylife.models.TypeSelectBean;

import com.garredor.mylife.adapters.TypeNameSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one grid cell per ScaleCalculateActivity.CalculatorType constant.
 */
public class TypeSelectFragment extends BaseFragment {

    public TypeSelectFragmentBinding binding;

    public TypeSelectFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both steps use the binding, which is assigned in onCreateView, and that runs before
        // onActivityCreated.
        setupToolbar();
        setupRecyclerView();
    }

    public final void setupToolbar() {
        // Toolbar and title come from the included layout by id, not from binding fields.
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        RelativeLayout rl_toolbar = binding.getRoot().findViewById(R.id.rl_toolbar);
        TextView textView = rl_toolbar.findViewById(R.id.toolbar_title);
        textView.setText("全能计算器");
        ((BaseCompatActivity) getActivity()).initToolbar(toolbar, !isHidden());
    }

    public final void setupRecyclerView() {
        // Three columns. The application context is used, so the layout manager holds no reference
        // to the activity.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(BaseApplication.appContext, 3);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        List<TypeSelectBean> beans = new ArrayList<>();
        // values() follows declaration order, so the enum order is the grid order, and every new
        // constant adds a cell.
        for (ScaleCalculateActivity.CalculatorType t : ScaleCalculateActivity.CalculatorType.values()) {
            TypeSelectBean typeSelectBean = new TypeSelectBean(t,
                    t.getTitle(),
                    new MutableLiveData<>(t.getIconRes()),
                    new MutableLiveData<>(t.getColorRes()));
            beans.add(typeSelectBean);
        }
        TypeNameSelectAdapter adapter = new TypeNameSelectAdapter(getActivity(), beans);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p>
     * If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = TypeSelectFragmentBinding.inflate(inflater, container, false);
        binding.setAppSettings(AppSettings.Companion.getInstance());
        // Without a lifecycle owner, LiveData bound in the layout, such as the app settings, would
        // not update the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
