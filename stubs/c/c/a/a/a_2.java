/*
 * Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, served only from JitPack), under the
 * minified names the code calls: a(fragment) starts a builder, a(label) names the guide, a(count)
 * sets how often it shows, a(page) adds a page and b() shows it. This stand-in shows no overlay; it
 * counts the guides it was asked to show.
 */
package c.c.a.a;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private static int shown;
    private String label;
    private int showCounts = 1;
    private final List<c.c.a.a.e.a_2> pages = new ArrayList<>();

    public static a_2 a(Fragment fragment) {
        return new a_2();
    }

    public a_2 a(String label) {
        this.label = label;
        return this;
    }

    public a_2 a(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    public a_2 a(c.c.a.a.e.a_2 page) {
        pages.add(page);
        return this;
    }

    public void b() {
        if (!pages.isEmpty()) shown++;
    }

    public static int shownCount() {
        return shown;
    }
}
