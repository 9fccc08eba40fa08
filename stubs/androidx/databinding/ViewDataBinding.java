/* Stand-in for the data-binding runtime's ViewDataBinding (no registry serves the runtime). */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The base of the app's *BindingImpl classes. It finds the views of a layout by their tags
 * ("layout/NAME_0" on the root, "binding_N") and by the ids each Impl maps, binds included layouts,
 * runs executeBindings on the main thread after a change, and re-runs it when an Observable,
 * ObservableList or LiveData that the binding registered changes (a LiveData once a lifecycle owner
 * is set and started).
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    protected final DataBindingComponent mBindingComponent;
    private final View root;
    private final Registration[] registrations;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startObserver;
    private boolean rebindPending;
    private boolean rebindAfterStart;
    /**
     * The runtime holds a scheduled rebind until the root view is attached to a window; this
     * runnable runs the bindings at once.
     */
    private final Runnable rebind = () -> {
        rebindPending = false;
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.root = root;
        this.registrations = new Registration[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** LiveData fields are observed with this owner; bindings wait while it is not started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) return;
        if (lifecycleOwner != null && startObserver != null) lifecycleOwner.getLifecycle().removeObserver(startObserver);
        lifecycleOwner = owner;
        if (owner != null) {
            startObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_START && rebindAfterStart) {
                    rebindAfterStart = false;
                    requestRebind();
                }
            };
            owner.getLifecycle().addObserver(startObserver);
        }
        for (Registration registration : registrations) {
            if (registration != null) registration.setLifecycleOwner(owner);
        }
    }

    /** Schedules executePendingBindings on the main thread (once, however many changes come first). */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            rebindAfterStart = true;
            return;
        }
        if (rebindPending) return;
        rebindPending = true;
        // The runtime posts this as a Choreographer frame callback on API 16 and up. This stub
        // posts a plain main-looper message, not tied to a frame.
        new Handler(Looper.getMainLooper()).post(rebind);
    }

    /** Runs the bindings that are pending now, on the calling thread. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
            return;
        }
        // The runtime turns a call made while bindings are executing into a new rebind request.
        // This stub has no such guard and runs any pending bindings again at once.
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (hasPendingBindings()) executeBindings();
    }

    /** Runs the pending bindings of an included binding from inside its container's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** An included binding hands its rebinds to the binding that contains it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.containingBinding = this;
    }

    /** Removes every registration; the views stay as they are. */
    public void unbind() {
        for (int i = 0; i < registrations.length; i++) {
            if (registrations[i] != null) {
                registrations[i].unregister();
                registrations[i] = null;
            }
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable, Kind.OBSERVABLE);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> list) {
        return register(localFieldId, list, Kind.LIST);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return register(localFieldId, liveData, Kind.LIVE_DATA);
    }

    /** Points field localFieldId at target (null unregisters); true when the target changed. */
    private boolean register(int localFieldId, Object target, Kind kind) {
        Registration old = registrations[localFieldId];
        if (old != null && old.target == target) return false;
        if (old != null) {
            old.unregister();
            registrations[localFieldId] = null;
        }
        if (target != null) {
            Registration registration = new Registration(localFieldId, target, kind);
            registrations[localFieldId] = registration;
            registration.setLifecycleOwner(lifecycleOwner);
        }
        // Setting null on a field that holds nothing returns true here, where the runtime returns
        // false.
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    private enum Kind { OBSERVABLE, LIST, LIVE_DATA }

    /** The listener that one local field holds on the object it observes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class Registration {
        final int localFieldId;
        final Object target;
        final Kind kind;
        // The runtime's listeners reach the binding through weak references, but these callbacks
        // hold it strongly. An observed object therefore keeps the binding reachable until unbind
        // or re-registration.
        private Object listener;
        private LifecycleOwner observingWith;

        Registration(int localFieldId, Object target, Kind kind) {
            this.localFieldId = localFieldId;
            this.target = target;
            this.kind = kind;
            switch (kind) {
                case OBSERVABLE:
                    Observable.OnPropertyChangedCallback property = new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            handleFieldChange(localFieldId, sender, propertyId);
                        }
                    };
                    ((Observable) target).addOnPropertyChangedCallback(property);
                    listener = property;
                    break;
                case LIST:
                    ObservableList.OnListChangedCallback list = new ObservableList.OnListChangedCallback() {
                        @Override
                        public void onChanged(ObservableList sender) {
                            handleFieldChange(localFieldId, sender, 0);
                        }

                        @Override
                        public void onItemRangeChanged(ObservableList sender, int start, int count) {
                            onChanged(sender);
                        }

                        @Override
                        public void onItemRangeInserted(ObservableList sender, int start, int count) {
                            onChanged(sender);
                        }

                        @Override
                        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                            onChanged(sender);
                        }

                        @Override
                        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                            onChanged(sender);
                        }
                    };
                    ((ObservableList) target).addOnListChangedCallback(list);
                    listener = list;
                    break;
                case LIVE_DATA:
                    listener = (Observer<Object>) value -> handleFieldChange(localFieldId, target, 0);
                    break;
            }
        }

        /** A LiveData is observed only with an owner, and with the current one. */
        void setLifecycleOwner(LifecycleOwner owner) {
            if (kind != Kind.LIVE_DATA || observingWith == owner) return;
            ((LiveData) target).removeObserver((Observer) listener);
            observingWith = owner;
            if (owner != null) ((LiveData) target).observe(owner, (Observer) listener);
        }

        void unregister() {
            switch (kind) {
                case OBSERVABLE:
                    ((Observable) target).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listener);
                    break;
                case LIST:
                    ((ObservableList) target).removeOnListChangedCallback((ObservableList.OnListChangedCallback) listener);
                    break;
                case LIVE_DATA:
                    ((LiveData) target).removeObserver((Observer) listener);
                    observingWith = null;
                    break;
            }
        }
    }

    // ---- views ------------------------------------------------------------------------------------------------

    /** Remembers this binding as the one of its root view (DataBindingUtil.getBinding). */
    protected void setRootTag(View view) {
        // The runtime keeps the binding in a keyed tag on the view; this stub keeps it in a static
        // WeakHashMap keyed by the view.
        BINDINGS.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }

    /**
     * The views and included bindings of a layout, by slot: the root and views tagged "binding_N" or
     * "layout/NAME_0" take their slot from the tag (the root slot 0), other views the slot that
     * viewsWithIds maps their id to; a view holding an include keeps its included layouts'
     * bindings in the slots that includes names.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return; // bound already, by an included binding
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String s = (String) tag;
            if (isRoot && s.startsWith("layout")) {
                index = s.endsWith("_0") ? 0 : parseIndex(s, s.lastIndexOf('_') + 1);
            } else if (s.startsWith("binding_")) {
                index = parseIndex(s, "binding_".length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int includeSlot = includes == null || index < 0 ? -1 : includes.slotOf(index);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeSlot >= 0 && child.getTag() instanceof String && ((String) child.getTag()).startsWith("layout/")) {
                String layout = ((String) child.getTag()).substring("layout/".length());
                layout = layout.substring(0, layout.lastIndexOf('_'));
                // The runtime matches only tags ending in _0, gives repeated includes of one
                // layout successive slots, and binds a merge-rooted include over all its children.
                // Here the first slot named for the layout is taken, so a second include of it is
                // skipped, neither bound nor searched. Only one child is bound.
                int k = includes.find(includeSlot, layout);
                if (k >= 0) {
                    int slot = includes.indexes[includeSlot][k];
                    if (bindings[slot] == null) {
                        bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[includeSlot][k]);
                    }
                    continue;
                }
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** For each slot of a view that holds includes: the included layouts' names, slots and ids. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int slotOf(int index) {
            return index < layouts.length && layouts[index] != null ? index : -1;
        }

        int find(int slot, String layout) {
            for (int k = 0; k < layouts[slot].length; k++) if (layouts[slot][k].equals(layout)) return k;
            return -1;
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }
}
