package app.multiselect;

import com.abdeveloper.library.MultiSelectModel;

/**
 * A choice of the multi-select dialog that carries the object it stands for (a book or a
 * category): (id, name, selected, fixed, data).
 */
public class MultiSelectItem extends MultiSelectModel {
    public Object data;

    public MultiSelectItem(int id, String name, boolean selected, boolean fixed, Object data) {
        super(id, name, selected, fixed);
        this.data = data;
    }

    public Object getBook() {
        return data;
    }
}
