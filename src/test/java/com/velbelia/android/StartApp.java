/*
 * A Robolectric run, not an assertion test, that walks the app from LandingActivity to
 * HomeActivity against the backend StartTest starts. It prints the visible texts of each screen
 * and writes the home screen's rendering to target/start.png. It reuses StartTest's App,
 * startBackend and idleUntil, so both classes share that static backend and polling helper.
 */
package com.velbelia.android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbelia.android.ui.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: starts the app at its launcher, chooses a gender, prints the home screen, saves its picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startBackend() {
        StartTest.startBackend();
    }

    @Test
    public void start() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        System.out.println("LandingActivity shows:" + texts(landing.getWindow().getDecorView()));
        // Choosing a gender is what queues the HomeActivity intent used next.
        landing.findViewById(R.id.maleImageView).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
        View screen = home.getWindow().getDecorView();
        screen.getViewRootImpl().dispatchAppVisibility(true);
        // Home's tabs come from the backend asynchronously; nothing is printed until at least one
        // exists.
        StartTest.idleUntil(() -> ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount() > 0);
        long end = System.currentTimeMillis() + 2000; // the home feed and its pictures
        // Polls on elapsed time instead of a view condition, so the loop simply idles the looper
        // for about two seconds.
        StartTest.idleUntil(() -> System.currentTimeMillis() > end);
        System.out.println("HomeActivity shows:" + texts(screen));
        // Draws the decor view at its laid-out size; under NATIVE graphics mode the canvas yields
        // real pixels for the PNG.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /**
     * Depth-first in child order: a shown TextView with text gives " [text]" and its subtree ends
     * there, a ViewGroup gives its children's results joined, and any other view gives an empty
     * string.
     */
    private static String texts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            return " [" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
