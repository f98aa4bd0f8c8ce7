/*
 * Checks every screen opened from the navigation drawer or the category list. Each screen opens
 * from a newly started MainActivity, which must finish. The test then checks the rows the screen
 * shows and how it reacts to taps. On back, the screen must finish and start the screen before it.
 * Link pages are walked row by row, collecting the data of each ACTION_VIEW intent, and the
 * collected lists are compared across pages.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.games.Dasturchilar;
import ru.dradefen.uzbekyaponsozlashgichi.games.KoreysTiliDasturlari;
import ru.dradefen.uzbekyaponsozlashgichi.games.OsonSavdo;
import ru.dradefen.uzbekyaponsozlashgichi.games.RusTiliDasturlari;
import ru.dradefen.uzbekyaponsozlashgichi.games.Tarjimon;
import ru.dradefen.uzbekyaponsozlashgichi.games.Telegram;
import ru.dradefen.uzbekyaponsozlashgichi.games.UzbekGames;
import ru.dradefen.uzbekyaponsozlashgichi.games.YaponTiliDasturlari;
import ru.dradefen.uzbekyaponsozlashgichi.grammar.grammatik.Alfavit;
import ru.dradefen.uzbekyaponsozlashgichi.grammar.test.TestMain;
import ru.dradefen.uzbekyaponsozlashgichi.grammar.test.TestRun;
import ru.dradefen.uzbekyaponsozlashgichi.grammar.topishmoq.TezAytish;
import ru.dradefen.uzbekyaponsozlashgichi.grammar.topishmoq.Topishmoq;
import ru.dradefen.uzbekyaponsozlashgichi.videolesson.VideoListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DrawerScreensTest extends AppTestBase {

    /**
     * Performs the menu item the way a user tap would, so the drawer's own listener handles it. It
     * asserts that MainActivity finished and returns the screen that was started.
     */
    private static <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        MainActivity activity = start();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        assertTrue(activity.isFinishing());
        return next(activity, screen);
    }

    /**
     * These screens' rows come from simple_list_item_1, so the whole row view is the TextView.
     */
    private static String row(Activity screen, int position) {
        return ((TextView) row(list(screen, R.id.list), position)).getText().toString();
    }

    /**
     * Consumes the screen's next started intent, which must name exactly the previous class.
     */
    private static void assertBackOpens(Activity screen, Class<?> previous) {
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(previous.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alfavitListsTheFortySixKana() {
        Alfavit alfavit = fromDrawer(R.id.alfavit, Alfavit.class);
        assertEquals(alfavit.getString(R.string.alfavit), alfavit.getTitle().toString());
        assertEquals(46, list(alfavit, R.id.list).getCount());
        assertEquals("か カ ka", row(alfavit, 5));
        assertEquals("ん ン n", row(alfavit, 45));
        assertBackOpens(alfavit, MainActivity.class);
    }

    @Test
    public void topishmoqListsTheRiddlesAndATapShowsTheAnswer() {
        // Position 2 is the third of the three riddles; tapping it must toast that same riddle's
        // answer.
        Topishmoq topishmoq = fromDrawer(R.id.topishm, Topishmoq.class);
        assertEquals(3, list(topishmoq, R.id.list).getCount());
        assertEquals("Kechasi ochiladi, kunduzi yopiladi.", row(topishmoq, 2));
        tap(list(topishmoq, R.id.list), 2);
        assertEquals("Yulduz", ShadowToast.getTextOfLatestToast());
        assertBackOpens(topishmoq, MainActivity.class);
    }

    @Test
    public void tezAytishListsTheTongueTwisters() {
        // Only the row count and the first row are checked, and the text must match exactly,
        // spaces included.
        TezAytish tezAytish = fromDrawer(R.id.tezaytish, TezAytish.class);
        assertEquals(3, list(tezAytish, R.id.list).getCount());
        assertEquals("なまむぎ なまごめ なまたまご", row(tezAytish, 0));
        assertBackOpens(tezAytish, MainActivity.class);
    }

    /**
     * Each click must raise a toast, and the latest toast's text must be the expected right or
     * wrong string.
     */
    private static void answer(TestRun run, int button, String toast) {
        run.findViewById(button).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTestRunsItsQuestionsAndEndsWithTheScore() {
        TestMain testMain = fromDrawer(R.id.nav_test_cats, TestMain.class);
        ListView cats = list(testMain, R.id.list);
        assertEquals(2, cats.getCount());
        // Category rows come from TestCatListAdapter's own layout and are read through
        // txtTestCats, not as a plain TextView.
        assertEquals("Grammatika", ((TextView) row(cats, 1).findViewById(R.id.txtTestCats)).getText().toString());
        // Tapping the first category starts TestRun with that category's id as the extra.
        tap(cats, 0);
        TestRun run = next(testMain, TestRun.class);
        TextView savol = (TextView) run.findViewById(R.id.txtSavol);
        assertEquals("こんにちは", savol.getText().toString());
        // Answer C of the first question is checked before any click.
        assertEquals("Rahmat", ((Button) run.findViewById(R.id.javobC)).getText().toString());

        String right = run.getString(R.string.right);
        String wrong = run.getString(R.string.wrong);
        answer(run, R.id.javobA, right);
        assertEquals("ありがとう", savol.getText().toString());
        answer(run, R.id.javobA, wrong);
        assertEquals("みず", savol.getText().toString());
        answer(run, R.id.javobC, right);
        assertEquals(run.getString(R.string.score, 2, 3), savol.getText().toString());
        // GONE rather than INVISIBLE, so the hidden buttons also take no space in the layout.
        assertEquals(View.GONE, run.findViewById(R.id.javobA).getVisibility());
        assertBackOpens(run, TestMain.class);
    }

    /**
     * Rows are tapped in turn, and each intent is removed right away, so row i's intent is read
     * before row i+1 is tapped.
     */
    private static List<String> assertLinks(Activity page) {
        ListView list = list(page, R.id.list);
        // Requiring at least two rows means a page cannot pass with a single entry.
        assertTrue(list.getCount() >= 2);
        List<String> links = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            tap(list, i);
            Intent view = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            links.add(view.getDataString());
        }
        assertBackOpens(page, MainActivity.class);
        return links;
    }

    @Test
    public void eachLinkPageListsItsEntriesAndATapOpensItsLink() {
        // items and pages are parallel arrays: items[i] must open pages[i].
        int[] items = {R.id.savdogar, R.id.yap_das, R.id.rus_das, R.id.kor_das, R.id.games, R.id.dastur_yaratish};
        Class<?>[] pages = {OsonSavdo.class, YaponTiliDasturlari.class, RusTiliDasturlari.class,
                KoreysTiliDasturlari.class, UzbekGames.class, Dasturchilar.class};
        List<List<String>> links = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            links.add(assertLinks(fromDrawer(items[i], pages[i].asSubclass(Activity.class))));
        }
        // These three pages open from the category list at positions 3, 4 and 5, the last three of
        // the six categories.
        Class<?>[] categoryPages = {Tarjimon.class, Telegram.class, VideoListActivity.class};
        for (int i = 0; i < categoryPages.length; i++) {
            MainActivity activity = start();
            tap(list(activity, R.id.listView), 3 + i);
            // As with the drawer, a category tap finishes MainActivity.
            assertTrue(activity.isFinishing());
            links.add(assertLinks(next(activity, categoryPages[i].asSubclass(Activity.class))));
        }
        // Index 5 is the sixth drawer page, Dasturchilar, and index 7 is the second category page,
        // Telegram.
        assertEquals(Arrays.asList("http://developer.example/order", "http://developer.example"), links.get(5));
        assertEquals(Arrays.asList("https://t.me/examplechannel", "https://t.me/examplegroup"), links.get(7));
        // The set holds nine distinct lists, so no two pages have the same links in the same
        // order.
        assertEquals(9, new HashSet<>(links).size());
    }
}
