/*
 * Shared helpers for the Robolectric tests. Before each test the script is reset to "0". A test
 * then starts MainActivity, follows each started intent to the next screen with next, and reads or
 * taps list rows. Every helper that can post work ends by draining the main looper, so assertions
 * see the screen after it has settled.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user does: MainActivity first, then each screen from the intent that the one
 * before it started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void latinScript() {
        // Sets the script to "0", the Latin script in these tests, so every test begins in Latin.
        SystemHelper.getInstance(RuntimeEnvironment.getApplication()).setLanguageType("0");
    }

    /**
     * Call this before start, so the screens created afterwards use the new script.
     */
    protected static void script(String type) {
        SystemHelper.getInstance(RuntimeEnvironment.getApplication()).setLanguageType(type);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every call builds a new MainActivity; earlier instances are left as they were.
     */
    protected static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** A new application on the same preferences, as after the app is restarted. */
    protected static InitApplication restartedApplication() {
        InitApplication restarted = new InitApplication();
        // callAttach gives the bare instance a context before onCreate runs, since otherwise it
        // would have none to read from.
        shadowOf(restarted).callAttach(RuntimeEnvironment.getApplication().getBaseContext());
        restarted.onCreate();
        return restarted;
    }

    /** The screen that the last started intent of from opens, asserted to be of that class. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so calling next twice on one
        // screen looks at two different starts. If nothing was started it returns null, and the
        // lookup below then fails with NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passing the intent lets its extras, such as TEST_CAT_ID, reach the new screen.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row that is not attached to the list.
        return list.getAdapter().getView(position, null, list);
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static void tap(ListView list, int position) {
        // Gives the row view and the position, and passes the position again as the id.
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    protected static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }
}
