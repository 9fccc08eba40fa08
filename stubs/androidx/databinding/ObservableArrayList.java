/* Stand-in for the data-binding runtime's ObservableArrayList (no registry serves the runtime). */
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An ArrayList that tells its callbacks of every insertion, removal and change. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient List<OnListChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        inserted(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        inserted(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) inserted(start, size() - start);
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) inserted(index, collection.size());
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) removed(0, count);
    }

    @Override
    public T remove(int index) {
        T value = super.remove(index);
        removed(index, 1);
        return value;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) return false;
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T old = super.set(index, object);
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) callback.onItemRangeChanged(this, index, 1);
        return old;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        removed(fromIndex, toIndex - fromIndex);
    }

    private void inserted(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) callback.onItemRangeInserted(this, start, count);
    }

    private void removed(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) callback.onItemRangeRemoved(this, start, count);
    }
}
