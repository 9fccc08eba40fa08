/*
 * Starts the app the way a launcher tap would and follows the chain of activities it opens. The
 * test method gets the launch intent and hands each intent to the private start, which builds the
 * activity and returns it. After each hop it idles the main looper and asks that activity's shadow
 * for the next intent it started. When no intent is left, print walks the final window and any
 * dialog still showing. screenshot then draws whichever of the two was printed last.
 */
package com.alrelio.lyracss.angketools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command of the README (not a test: surefire runs it only when named with -Dtest=StartApp).
 * It starts the launcher activity of the manifest under Robolectric as Android would, lets the main
 * looper run, follows the activities that it starts, prints the texts that the screen shows and,
 * where native graphics load (x86_64), saves target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry. With none, it is null and
        // start fails at getComponent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(launch);
        // At most ten hops. Each round first gives posted and delayed work up to three seconds of
        // looper time, so an activity that starts another only after a delay is still followed.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            // getNextStartedActivity takes the intent off the shadow's queue, so an intent is
            // followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            activity = start(next);
        }
        // A last idle with no time given runs only the tasks already due on the final activity.
        ShadowLooper.idleMainLooper();
        System.out.println("== screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        // The latest dialog may have come from an earlier activity. isShowing keeps a dismissed
        // one out, and a showing one replaces the activity as the screenshot's root.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "  ");
            root = dialog.getWindow().getDecorView();
        }
        if (System.getProperty("os.arch").matches("amd64|x86_64")) screenshot(root);
    }

    private Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component. asSubclass throws ClassCastException if the
        // named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, post-create, resume and visible, the
        // order Android uses.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped with its whole subtree. The indent is passed down
        // unchanged, so the output is one flat column of texts in tree order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(indent + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    private static void screenshot(View root) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out root gives no file.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // The path is relative to the working directory, and mkdirs creates target/screenshots
        // when it is missing.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== saved " + out);
    }
}
