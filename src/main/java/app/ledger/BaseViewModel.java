/*
 * Base for list-row view models, tagging each row with an ItemKind, either NUMERIC or GENERICINFO.
 * The no-argument constructor chooses GENERICINFO, and the other stores the kind it is given.
 */
package app.ledger;

import androidx.databinding.BaseObservable;

public class BaseViewModel extends BaseObservable {

    public enum ItemKind
    {
        NUMERIC,
        GENERICINFO
    }

    public ItemKind state;

    public BaseViewModel()
    {
        state = ItemKind.GENERICINFO;
    }
    public BaseViewModel(ItemKind state)
    {
        ItemKind kind = ItemKind.NUMERIC;
        this.state = state;
    }

}
