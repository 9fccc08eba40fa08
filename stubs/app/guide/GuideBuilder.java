/*
 * Stand-in for NewbieGuide's Builder (not served; the code names it GuideBuilder): shows the hint
 * layouts of its pages one after the other over the screen, as many times for each tag as it is told
 * (once unless told otherwise; counted in the app's preferences).
 */
package app.guide;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.guide.highlight.GuideComponent;
import app.guide.highlight.GuideHighlight;

public class GuideBuilder {
    private final Fragment fragment;
    private final List<GuideHighlight> pages = new ArrayList<>();
    private String tag = "guide";
    private int alpha = 0x99;
    private int showCounts = 1;

    private GuideBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public static GuideBuilder from(Fragment fragment) {
        return new GuideBuilder(fragment);
    }

    public GuideBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    public GuideBuilder addGuide(GuideHighlight page) {
        pages.add(page);
        return this;
    }

    public void show() {
        Context context = fragment.getContext();
        if (context == null || pages.isEmpty()) return;
        SharedPreferences prefs = context.getSharedPreferences("guide", Context.MODE_PRIVATE);
        int shown = prefs.getInt(tag, 0);
        if (shown >= showCounts) return;
        prefs.edit().putInt(tag, shown + 1).apply();
        showPage(context, 0);
    }

    private void showPage(Context context, int index) {
        if (index >= pages.size()) return;
        Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The highlighted views and each hint's gravity and padding are ignored, and the hint
        // layouts just stack in a dialog, unlike NewbieGuide, which cuts each view out of a dimmed
        // layer and places its hint beside it.
        for (GuideComponent component : pages.get(index).components) {
            LayoutInflater.from(context).inflate(component.layout, content, true);
        }
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(Math.max(alpha, 0x66), 0, 0, 0)));
        }
        content.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> showPage(context, index + 1));
        dialog.show();
    }
}
