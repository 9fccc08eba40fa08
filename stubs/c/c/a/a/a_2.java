/*
 * Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, served only from JitPack), under the
 * minified names the code calls: a(fragment) starts a builder, a(label) names the guide, a(count)
 * sets how often it shows, a(page) adds a page and b() shows it. It is app.guide.GuideBuilder under
 * these names.
 */
package c.c.a.a;

import androidx.fragment.app.Fragment;

import app.guide.GuideBuilder;

public class a_2 {
    private final GuideBuilder builder;

    private a_2(Fragment fragment) {
        builder = GuideBuilder.from(fragment);
    }

    public static a_2 a(Fragment fragment) {
        return new a_2(fragment);
    }

    public a_2 a(String label) {
        builder.setTag(label);
        return this;
    }

    public a_2 a(int showCounts) {
        builder.setShowCounts(showCounts);
        return this;
    }

    public a_2 a(c.c.a.a.e.a_2 page) {
        builder.addGuide(page);
        return this;
    }

    public void b() {
        builder.show();
    }
}
