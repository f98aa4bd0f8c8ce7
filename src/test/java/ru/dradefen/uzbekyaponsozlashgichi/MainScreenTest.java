/*
 * Tests MainActivity and the screens and settings it leads to. It covers the category list in
 * either script, the database file, the first-run script dialog, and the flags InitApplication
 * keeps. It also covers the search field's filter, submitted searches, double back, and the
 * drawer's external links. Each test starts in the Latin script set by AppTestBase and reads rows
 * through fresh adapter views.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.SearchView;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.db.DbHelper;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTestBase {

    /**
     * Reads cat_title from a fresh view of every row, in list order.
     */
    private static List<String> titles(MainActivity activity) {
        ListView list = list(activity, R.id.listView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add(text(row(list, i), R.id.cat_title));
        }
        return titles;
    }

    /**
     * The action view of the search item on the activity's toolbar, so setQuery acts like typing
     * into it.
     */
    private static SearchView searchView(MainActivity activity) {
        return (SearchView) activity.toolbar.getMenu().findItem(R.id.action_search).getActionView();
    }

    @Test
    public void startListsTopLevelCategoriesInEitherScript() {
        MainActivity activity = start();
        // Six top-level categories; positions 3 to 5 are the ones that open link pages.
        assertEquals(Arrays.asList("Salomlashish", "Raqamlar", "Ovqatlanish", "Tarjimon", "Telegram kanal",
                "Video darslar"), titles(activity));
        // The list item itself is a Category, so its drawable id can be checked directly.
        assertEquals(R.drawable.cat_salom, ((Category) list(activity, R.id.listView).getItemAtPosition(0)).getImage());

        // After switching to "1" and starting again, the same categories appear in Cyrillic, and
        // string resources such as fav_suzlar follow the script as well.
        script("1");
        activity = start();
        assertEquals(Arrays.asList("Саломлашиш", "Рақамлар", "Овқатланиш", "Таржимон", "Телеграм канал",
                "Видео дарслар"), titles(activity));
        assertEquals("Севимли сўзлар", activity.getString(R.string.fav_suzlar));
    }

    @Test
    public void databaseIsCopiedOnTheFirstRunAndReopenedOnTheNext() {
        // The database file path; the file must not exist before the first start.
        File file = RuntimeEnvironment.getApplication().getDatabasePath(DbHelper.DATABASE_NAME);
        assertFalse(file.exists());
        MainActivity first = start();
        assertTrue(file.exists());
        // Writes a favourite on the first run, so the second run can show whether the same file is
        // kept.
        new DbHelper(first).favoriteCheck(2, 1);

        // The second start must keep both the categories and the write: six rows and two favourite
        // words.
        MainActivity second = start();
        assertEquals(6, list(second, R.id.listView).getCount());
        assertEquals(2, new DbHelper(second).favoriteWords().size());
    }

    @Test
    public void firstStartAsksForTheScriptOnce() {
        MainActivity activity = start();
        // The dialog is looked up using its simple class name as the tag.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LanguageDialog.class.getSimpleName());
        assertNotNull(dialog);
        ListView languages = (ListView) dialog.getView().findViewById(R.id.langlist);
        // Position 0 is checked by default, matching the "0" script set before each test.
        assertEquals(0, languages.getCheckedItemPosition());
        // Checking position 1 and confirming stores "1", the Cyrillic script, and starts
        // MainActivity again.
        languages.setItemChecked(1, true);
        dialog.getView().findViewById(R.id.confirm).performClick();
        idle();

        assertEquals("1", SystemHelper.getInstance(activity).getLanguageType());
        MainActivity reopened = next(activity, MainActivity.class);
        assertEquals("Саломлашиш", titles(reopened).get(0));
        // The reopened screen must not ask again, because a script has now been chosen.
        assertNull(reopened.getSupportFragmentManager().findFragmentByTag(LanguageDialog.class.getSimpleName()));
    }

    @Test
    public void applicationFlagsAreKeptAcrossRestartsAndNightModeApplies() {
        // The flags are set before start so the activity applies night mode when it is created.
        InitApplication.getInstance().setIsNightModeEnabled(true);
        InitApplication.getInstance().setisSwitchSearch(true);
        MainActivity activity = start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Tapping position 1, Raqamlar, stores 2 as catandsub_id.
        tap(list(activity, R.id.listView), 1);
        assertEquals(2, InitApplication.getInstance().getCatandsub_id());

        // A new InitApplication on the same preferences must read back both flags, and isChecked
        // as well.
        InitApplication restarted = restartedApplication();
        assertTrue(restarted.isNightModeEnabled());
        assertTrue(restarted.isSwitchSearch());
        assertTrue(restarted.isChecked());
        // Turning night mode off and starting again must switch the default back to MODE_NIGHT_NO.
        restarted.setIsNightModeEnabled(false);
        start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void typingInTheSearchFieldFiltersTheCategories() {
        MainActivity activity = start();
        // "QAM" matches Raqamlar even though the case differs, so the filter ignores case; false
        // means the query is typed but not submitted.
        searchView(activity).setQuery("QAM", false);
        assertEquals(Arrays.asList("Raqamlar"), titles(activity));
        // An empty query brings back all six categories.
        searchView(activity).setQuery("", false);
        assertEquals(6, titles(activity).size());
    }

    @Test
    public void submittingAWordListsTheMatchesHighlightedAndATapOpensTheirCategory() {
        MainActivity activity = start();
        // Passing true submits the query, which starts Searching and finishes MainActivity.
        searchView(activity).setQuery("hma", true);
        Searching searching = next(activity, Searching.class);
        assertTrue(activity.isFinishing());
        ListView found = list(searching, R.id.listSearching);
        assertEquals(1, found.getCount());
        View row = row(found, 0);
        Spanned word = (Spanned) ((TextView) row.findViewById(R.id.foundEng)).getText();
        assertEquals("Rahmat", word.toString());
        TextAppearanceSpan span = word.getSpans(0, word.length(), TextAppearanceSpan.class)[0];
        // The span covers "hma" in Rahmat: it starts at 2, on h, and ends at 5, just past the
        // second a, since the end is exclusive.
        assertEquals(2, word.getSpanStart(span));
        assertEquals(5, word.getSpanEnd(span));
        assertEquals("ありがとう", text(row, R.id.foundUzb));
        // INVISIBLE when there are results, so the not-found text keeps its space in the layout
        // but is not shown.
        assertEquals(View.INVISIBLE, searching.findViewById(R.id.txtNoFound).getVisibility());

        tap(found, 0);
        // Tapping the match opens WordsList for the match's category, which holds three words.
        WordsList words = next(searching, WordsList.class);
        assertEquals(3, list(words, R.id.listWords).getCount());
    }

    @Test
    public void inCyrillicTheMatchIsHighlightedInTheCyrillicWord() {
        script("1");
        MainActivity activity = start();
        searchView(activity).setQuery("алом", true);
        View row = row(list(next(activity, Searching.class), R.id.listSearching), 0);
        Spanned word = (Spanned) ((TextView) row.findViewById(R.id.foundEng)).getText();
        assertEquals("Салом", word.toString());
        // In Салом, the match "алом" starts at index 1, right after С.
        assertEquals(1, word.getSpanStart(word.getSpans(0, word.length(), TextAppearanceSpan.class)[0]));
        assertEquals("こんにちは", text(row, R.id.foundUzb));
    }

    @Test
    public void aWordWithNoMatchShowsTheNotFoundText() {
        MainActivity activity = start();
        searchView(activity).setQuery("qqq", true);
        Searching searching = next(activity, Searching.class);
        assertEquals(View.VISIBLE, searching.findViewById(R.id.txtNoFound).getVisibility());
        // With no match the visibility roles swap: the not-found text shows and the list is
        // hidden.
        assertEquals(View.INVISIBLE, list(searching, R.id.listSearching).getVisibility());
    }

    @Test
    public void backOnceShowsTheToastAndTwiceLeaves() {
        MainActivity activity = start();
        // The first back only shows the ilova_chiqish toast; a second back right after it finishes
        // the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.ilova_chiqish), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static Intent drawer(MainActivity activity, int item) {
        // Calls the selection listener directly instead of performing the menu item, then removes
        // and returns the intent it started.
        activity.onNavigationItemSelected(((android.support.design.widget.NavigationView)
                activity.findViewById(R.id.nav_view)).getMenu().findItem(item));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerLinksOpenTheirPages() {
        MainActivity activity = start();
        Intent share = drawer(activity, R.id.menu_share);
        // Share wraps the message in a chooser; the message itself sits in EXTRA_INTENT, and its
        // text ends with the store details path of this package.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=ru.dradefen.uzbekyaponsozlashgichi"));

        assertEquals("https://www.youtube.com/examplechannel?sub_confirmation=1",
                drawer(activity, R.id.video_dars).getDataString());
        assertEquals("http://developer.example", drawer(activity, R.id.dasturchilar).getDataString());
        assertEquals("https://developer.example/privacy-policy/app.html", drawer(activity, R.id.privacy).getDataString());
        // These items open pages without finishing MainActivity, unlike the drawer items checked
        // in DrawerScreensTest.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStoreOrFallsBackToItsWebPage() {
        MainActivity activity = start();
        // With checkActivities on, startActivity throws ActivityNotFoundException for any intent
        // that nothing handles, so the rate item can tell which links will open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=ru.dradefen.uzbekyaponsozlashgichi";
        // Only the web page resolves here, so the rate item falls back to it.
        handle(web);
        assertEquals(web, drawer(activity, R.id.nav_send).getDataString());

        // Once the store link also resolves, it is used instead of the web page.
        handle("market://details?id=ru.dradefen.uzbekyaponsozlashgichi");
        assertEquals("market://details?id=ru.dradefen.uzbekyaponsozlashgichi",
                drawer(activity, R.id.nav_send).getDataString());
    }

    private static void handle(String link) {
        // A minimal ResolveInfo: the package and class names only need to be present, not to match
        // a real app.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Viewer";
        // Registers the info for an ACTION_VIEW intent of exactly this URI.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
    }
}
