/*
 * Shared holder for a BookDao, which stays null until setDao is called. It also builds the "编辑"
 * entry appended to category menus.
 */
package app.ledger;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.sqlite.database.AppDatabase;

import app.dao.BookDao;
import app.ledger.model.PayCategory;

public class EditItemHolder {
    public static EditItemHolder instance;
    public BookDao dao;

    public EditItemHolder() {
    }

    public static EditItemHolder getInstance() {
        if(instance == null){
            instance = new EditItemHolder();
        }
        return instance;
    }

    public BookDao getDao() {
        return dao;
    }

    public PayCategory createEditItem(){
        // Each call returns a new PayCategory with Long.MAX_VALUE as its first argument and the
        // edit icon resolved through AppDatabase.
        return new PayCategory(Long.MAX_VALUE,0,-1,"编辑", AppDatabase.resolveIcon(R.drawable.an_bianji), (long) 1);
    }

    public void setDao(BookDao dao) {
        this.dao = dao;
    }
}
