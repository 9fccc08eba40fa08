/*
 * Holds the ledger screens' shared selections: current book, date range, items, chosen pie slice,
 * edited category, record type and tab. Screens read and write them through one instance from
 * getInstance. Only currentBook is bindable and notifies listeners. Its setter also saves the book
 * id to preferences and asks LedgerRepository to select that account. The other setters store
 * silently, so bound views won't refresh when those values change.
 */
package app.ledger;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import binding.BR;
import app.ledger.model.Book;
import app.ledger.model.PayCategory;
import app.ledger2.LedgerRepository;
import prefs.PreferenceStore;
import app.record.RecordType;

public class AccountState extends BaseObservable {

    public Book currentBook;
    public Date startDate;
    public Date endDate;

    /**
     * Starts as an empty list, so callers can iterate before anything is loaded.
     */
    public List<BookItem> items=new ArrayList<>();
    public CategoryPieData pieData;
    public PayCategory menuItem;
    public RecordType type;

    public int selectedTab = 4;

    public static AccountState instance;

    /**
     * Creates the shared state on the first call. The public constructor can still make separate
     * instances that the shared one never sees.
     */
    public static AccountState getInstance() {
        if(instance == null){
            instance = new AccountState();
        }
        return instance;
    }

    public AccountState() {
    }

    public void setPieData(CategoryPieData pieData) {
        this.pieData = pieData;
    }

    public void setMenuItem(PayCategory menuItem) {
        this.menuItem = menuItem;
    }

    /**
     * Hands a category made or changed on the new-category screen to the category editor, which
     * reads it back as menuItem when that screen returns.
     */
    public void saveCategory(PayCategory category) {
        setMenuItem(category);
    }

    public void setType(RecordType type) {
        this.type = type;
    }

    /**
     * A null book throws NullPointerException at getId, after the field is set and listeners are
     * notified, so nothing is saved.
     */
    public void setCurrentBook(Book currentBook) {
        this.currentBook = currentBook;

        notifyPropertyChanged(BR.currentBook);

        PreferenceStore.getInstance()
                .getPrefs("APP_PREFERENCES")
                .putLong("LASTESTBID", currentBook.getId());

        // subscribe() with no arguments starts the repository call and ignores its result.
        LedgerRepository.selectAccount(currentBook.getId()).subscribe();

    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getSelectedTab() {
        return selectedTab;
    }


    public List<BookItem> getItems() {
        return items;
    }

    public CategoryPieData getPieData() {
        return pieData;
    }

    public PayCategory getMenuItem() {
        return menuItem;
    }

    @Bindable
    public Book getCurrentBook() {
        return currentBook;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }
}
