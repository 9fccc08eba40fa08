/*
 * Observable model behind a generic info row. It holds row type, cost type, title, remark, amount
 * text, date, an untyped value and the chosen books. The setters for type, title, amount, remark,
 * date and books notify bound views. The cost type and value are stored silently, so changing them
 * alone won't redraw a bound row. Defaults are CATEGORY, empty strings, an empty book list and
 * COST. The date stays null until it is set.
 */
package app.ledger;

import androidx.databinding.Bindable;

import com.alrelio.lyracss.accountbook.view.GenericInfoItemView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import binding.BR;
import app.ledger.model.Book;
import app.record.RecordType;

public class GenericInfoViewModel extends BaseViewModel {
    // Private, so that Kotlin's writes (bean.date = ...) go through the setters and notify.
    private GenericInfoItemView.ItemType type = GenericInfoItemView.ItemType.CATEGORY;
    private String title = "";
    private String remark = "";
    private String amount = "";
    private Date date;
    /**
     * Holds whatever the caller attached; readers must cast it back to the type they stored.
     */
    private Object value;
    private List<Book> books = new ArrayList<>();
    private RecordType costType = RecordType.COST;


    public void setCostType(RecordType costType) {
        this.costType = costType;
    }


    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amountText);
    }


    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    public void setDate(Date date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public void setType(GenericInfoItemView.ItemType type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public GenericInfoItemView.ItemType getType() {
        return type;
    }


    public Object getValue() {
        return value;
    }

    @Bindable
    public List<Book> getBooks() {
        return books;
    }

    public RecordType getCostType() {
        return costType;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    @Bindable
    public Date getDate() {
        return date;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setBooks(List<Book> books) {
        // Stores the list as given, so a null argument replaces the empty default and getBooks can
        // then return null.
        this.books = books;
        notifyPropertyChanged(BR.books);
    }

    /**
     * Leaves every field at its default value.
     */
    public GenericInfoViewModel(ItemKind state) {
        super(state);
    }

    /**
     * Routes each argument through its setter, so a null title, remark or book list overrides the
     * defaults rather than being ignored.
     */
    public GenericInfoViewModel(ItemKind state, GenericInfoItemView.ItemType type, RecordType costType, String title, String remark, final String amount, Date date, Object value, List<Book> books) {
        super(state);
        setType(type);
        setCostType(costType);
        setTitle(title);
        setRemark(remark);
        setAmount(amount);
        setDate(date);
        setValue(value);
        setBooks(books);
    }
}
