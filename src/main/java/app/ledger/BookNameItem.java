/*
 * Wraps either a plain name or a Book as an a_2.
 */
package app.ledger;

import app.ledger.model.Book;
import k4.a_2;

public class BookNameItem implements a_2 {

    public String name;

    public Book book;

    public BookNameItem(String name) {
        this.name = name;
    }

    public BookNameItem(Book book) {
        this.book = book;
    }

    @Override
    public String a() {
        // A name given to the constructor wins. An item built from a Book has a null name, so a()
        // reads the book's name instead.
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
