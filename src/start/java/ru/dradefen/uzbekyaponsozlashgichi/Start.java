/*
 * Runnable entry that drives the app under Robolectric. main runs this class's single test through
 * JUnitCore, prints any failure traces, and exits with 0 on success or 1 otherwise. The test
 * builds MainActivity through its full start-up and prints every category title in the main list.
 * It then lets pending main-looper work finish, draws the window into a bitmap, and writes that
 * bitmap as a PNG. Native graphics mode makes the drawing produce real pixels.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import ru.dradefen.uzbekyaponsozlashgichi.entity.Category;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric, its host: launches MainActivity, prints the category titles its
 * list shows and saves a picture of the screen as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // setup runs create, start and resume, so the list is already filled when it is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        for (int i = 0; i < list.getCount(); i++) {
            // This cast requires every item of the list to be a Category.
            System.out.println(((Category) list.getItemAtPosition(i)).getTitle());
        }
        // Runs tasks posted to the main looper, such as layout, so the decor view has a size
        // before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The decor view's width and height set the bitmap size; if either is 0, createBitmap
        // throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/main-screen.png");
    }
}
