package app.ledger;

import app.display.Named;
import app.ledger.model.Book;

public class BookNameItem implements Named {

    public String name;

    public Book book;

    public BookNameItem(String name) {
        this.name = name;
    }

    public BookNameItem(Book book) {
        this.book = book;
    }

    /**
     * A non-null name takes precedence. If name and book are both null, this throws
     * NullPointerException.
     */
    @Override
    public String getText() {
        if(getName()!=null)
         return  getName();
        else {

            return book.getName();
        }
    }

    public Book getBook() {
        return book;
    }

    public String getName() {
        return name;
    }
}
