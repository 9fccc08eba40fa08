/*
 * Stand-in for Android-PickerView's BasePickerView (not served; minified e3.a_2): a dialog with a
 * cancel button, a title and a submit button above a content container. w() shows it, f() dismisses
 * it, j() is the dialog and k() the container.
 */
package e3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class a_2 {
    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout container;
    protected final Button submitButton;
    protected final Button cancelButton;
    protected final TextView titleView;
    protected View.OnClickListener cancelListener;

    protected a_2(Context context, String title, String submitText, String cancelText) {
        this.context = context;
        // Always a Dialog here; the library uses a Dialog only in its dialog mode, and otherwise
        // attaches the picker to the activity's decor view, where getDialog gives null.
        dialog = new Dialog(context);
        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelButton = new Button(context);
        cancelButton.setText(cancelText == null ? "取消" : cancelText);
        titleView = new TextView(context);
        titleView.setText(title == null ? "" : title);
        titleView.setGravity(Gravity.CENTER);
        submitButton = new Button(context);
        submitButton.setText(submitText == null ? "确定" : submitText);
        bar.addView(cancelButton);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submitButton);
        container.addView(bar);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            f();
        });
        submitButton.setOnClickListener(v -> {
            onSubmit(v);
            f();
        });
    }

    protected abstract void onSubmit(View v);

    /** show */
    public void w() {
        dialog.show();
    }

    /** dismiss */
    public void f() {
        dialog.dismiss();
    }

    /** isShowing */
    public boolean p() {
        return dialog.isShowing();
    }

    /** getDialog */
    public Dialog j() {
        return dialog;
    }

    /** getDialogContainerLayout */
    public ViewGroup k() {
        return container;
    }
}
