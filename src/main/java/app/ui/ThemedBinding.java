package app.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the note module's hand-kept bindings: a new variable, or a change of a colour LiveData it
 * observes, rebinds the whole layout on the main looper (bind()). The bindings of included layouts
 * rebind with it.
 */
public abstract class ThemedBinding extends ViewDataBinding {
    private boolean dirty;
    private final List<ViewDataBinding> included = new ArrayList<>();

    protected ThemedBinding(DataBindingComponent component, View root, int liveDataSlots) {
        super(component, root, liveDataSlots);
    }

    /** Makes the binding of an included layout part of this one. */
    protected <T extends ViewDataBinding> T include(T binding) {
        included.add(binding);
        setContainedBinding(binding);
        return binding;
    }

    /** Binds every view of the layout from the current variables. */
    protected abstract void bind();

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
            if (dirty) return true;
        }
        for (ViewDataBinding b : included) {
            if (b.hasPendingBindings()) return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        for (ViewDataBinding b : included) b.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bind();
        for (ViewDataBinding b : included) executeBindingsOn(b);
    }

    /** Observes data in the given slot (null stops observing) and gives its value, 0 while unset. */
    protected int observe(int slot, LiveData<Integer> data) {
        updateLiveDataRegistration(slot, data);
        return safeUnbox(data == null ? null : data.getValue());
    }
}
