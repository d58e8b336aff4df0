/*
 * A Robolectric test used as a runner. It opens the launcher activity, follows activities that
 * finish at start, and dumps each screen as text and a PNG. After each click named in the click
 * property, the main looper runs for 100 ms; if the click started an activity with a component,
 * that activity becomes the current screen.
 */
package com.sydalix.camerayq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: opens the activity that the manifest declares MAIN/LAUNCHER, prints
 * the texts on its screen and writes target/screen-0.png. -Dclick=id1,id2 then clicks those views
 * one after another, following the activities they start, and shows each screen after it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first match; the intent is limited to this package, so only its own launcher
        // activities count.
        String launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        Activity activity = open(main.setClassName(context, launcher));
        int screen = 0;
        show(activity, screen);
        // An unset property gives one empty string, which is skipped, so no clicks happen.
        for (String id : System.getProperty("click", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            System.out.println("-- click " + id);
            // The id is looked up by resource name in this package.
            activity.findViewById(context.getResources().getIdentifier(id, "id", context.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity consumes the intent, so the same start is not followed twice;
            // an intent without a component, such as a chooser, keeps the current screen.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = open(next);
            }
            show(activity, ++screen);
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        Intent next = shadowOf(activity).peekNextStartedActivity();
        // An activity that finished during setup and started another, such as GuideActivity once
        // the guide was seen, is replaced by the one it started, recursively.
        return activity.isFinishing() && next != null ? open(shadowOf(activity).getNextStartedActivity()) : activity;
    }

    private void show(Activity activity, int screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        String file = "target/screen-" + screen + ".png";
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; the file path is relative to the
        // working directory.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, so empty fields still show what they ask for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
