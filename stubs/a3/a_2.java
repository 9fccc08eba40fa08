/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder (not served; minified a3.a_2). It keeps
 * the minified setter names the code calls; the cyclic and dialog flags only change the look, and
 * this stand-in always shows its one look.
 */
package a3;

import android.content.Context;

public class a_2 {
    private final Context context;
    private final c3.d_2 listener;
    private c3.e_2 changeListener;
    private String title;
    private String submitText;
    private String cancelText;
    private int selectOption;
    private Integer backgroundColor;
    private boolean outsideCancelable = true;

    public a_2(Context context, c3.d_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setTitleText */
    public a_2 j(String title) {
        this.title = title;
        return this;
    }

    /** setBgColor */
    public a_2 h(int color) {
        backgroundColor = color;
        return this;
    }

    /** setSubmitText */
    public a_2 i(String text) {
        submitText = text;
        return this;
    }

    /** setCancelText */
    public a_2 d(String text) {
        cancelText = text;
        return this;
    }

    /** setOutSideCancelable */
    public a_2 c(boolean cancelable) {
        outsideCancelable = cancelable;
        return this;
    }

    /** setCyclic */
    public a_2 b(boolean cyclic) {
        return this;
    }

    /** isDialog */
    public a_2 f(boolean dialog) {
        return this;
    }

    /** setSelectOptions */
    public a_2 g(int option) {
        selectOption = option;
        return this;
    }

    /** setOptionsSelectChangeListener */
    public a_2 e(c3.e_2 changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    /** build */
    public <T> e3.b_2<T> a() {
        e3.b_2<T> view = new e3.b_2<>(context, listener, changeListener, title, submitText, cancelText, selectOption);
        view.j().setCanceledOnTouchOutside(outsideCancelable);
        if (backgroundColor != null) view.j().getWindow().getDecorView().setBackgroundColor(backgroundColor);
        return view;
    }
}
