package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alrelio.lyracss.basecomponent.R;

/** The views of the layout dialog: a message and the confirm and cancel buttons. */
public class DialogBinding {
    private final View root;
    public final TextView message;
    public final Button confirm;
    public final Button cancel;

    private DialogBinding(View root) {
        this.root = root;
        message = root.findViewById(R.id.message);
        confirm = root.findViewById(R.id.confirm);
        cancel = root.findViewById(R.id.cancel);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding(inflater.inflate(R.layout.dialog, null, false));
    }

    public View getRoot() {
        return root;
    }
}
