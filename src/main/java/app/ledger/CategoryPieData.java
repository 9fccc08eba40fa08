/*
 * Extends the chart library's PieData slice with a category name and a list of book ids. The
 * label, slice text, percentage and colour pass to the parent unchanged, and the list is stored as
 * passed, without copying.
 */
package app.ledger;

import java.util.List;

import org.xclcharts.chart.PieData;

public class CategoryPieData  extends PieData {

    public String categoryName;
    public List<Long> bookIds;


    public CategoryPieData(String linkDataName, String slicetext, double percentage, int color, String categoryName, List<Long> bookIds) {
        super(linkDataName, slicetext, percentage, color);
        this.categoryName = categoryName;
        this.bookIds = bookIds;
    }

    public String getCategoryName() {
        return categoryName;
    }


    public List<Long> getBookIds() {
        return bookIds;
    }
}
