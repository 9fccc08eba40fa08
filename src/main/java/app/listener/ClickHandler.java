package app.listener;

import android.view.View;

/**
 * A click listener that hands the click to its binding with the id of the view's click binding,
 * so one binding method serves all of its views.
 */
public final class ClickHandler implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId, view);
    }

    public interface Listener {
        void handleClick(int sourceId, View view);
    }
}
