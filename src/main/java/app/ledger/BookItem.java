/*
 * Plain holder for one book entry whose id, name, remark and tag all come from the constructor.
 * Setters exist only for name and remark, though all four fields are public.
 */
package app.ledger;

public class BookItem   {
    public  long id;
    public  String name;
    public  String remark;

    public String tag;

    public BookItem( long id, String name, String remark, String tag) {
        this.id = id;
        this.name = name;
        this.remark = remark;
        this.tag = tag;
    }

    public String getRemark() {
        return remark;
    }

    public long getId() {
        return id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setName(String name) {
        this.name = name;
    }
}
