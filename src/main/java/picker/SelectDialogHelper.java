package picker;

import android.app.Activity;

import callback.SelectDialogCallback;

/** Opens the option picker of one kind (DateTypePicker's kinds) and answers with the kind and the picked text. */
public class SelectDialogHelper {

    private static SelectDialogHelper instance;

    public static SelectDialogHelper getInstance() {
        if (instance == null) {
            instance = new SelectDialogHelper();
        }
        return instance;
    }

    public void showSelectDialog(Activity activity, int type, SelectDialogCallback callback) {
        DateTypePicker.getInstance().show(activity, type, (position, item) -> callback.onSelected(type, item));
    }
}
