/*
 * Room entity for one calculation record: a title, the entered content, its result text and an int
 * kind. Room builds rows through the single constructor; setResult is the only setter, though
 * every field is public.
 */
package app.ledger.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "History")
public class History {
    @PrimaryKey
    public long id;
    public String title;
    public String content;
    public String result;
    public int kind;
    public History(long id, String title, String content, String result,int kind) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.result = result;
        this.kind = kind;
    }
    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
