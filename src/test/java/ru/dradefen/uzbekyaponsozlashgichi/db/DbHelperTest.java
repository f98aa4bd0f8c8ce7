/*
 * Robolectric tests for DbHelper's queries against the database that createDB sets up before each
 * test. The setup stores language type "0" first. The queries read that type from SystemHelper
 * each time they run, so a test can switch to "1" partway through and get Cyrillic text from the
 * same helper.
 */
package ru.dradefen.uzbekyaponsozlashgichi.db;

import android.app.Application;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.R;
import ru.dradefen.uzbekyaponsozlashgichi.SystemHelper;
import ru.dradefen.uzbekyaponsozlashgichi.adapter.IdiomsAdapter;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    private Application app;
    private DbHelper dbHelper;

    @Before
    public void copyDatabase() {
        app = RuntimeEnvironment.getApplication();
        // Set before the helper is built, so every test starts in Latin.
        SystemHelper.getInstance(app).setLanguageType("0");
        dbHelper = new DbHelper(app);
        dbHelper.createDB();
    }

    @Test
    public void getWordGivesTheCategoryOfTheFirstMatchOrZero() {
        // getWord gives the category id of the first word matching the text in the current script,
        // else 0. "Чо" finds nothing in Latin and gives 3 once "1" is set.
        assertEquals(3, dbHelper.getWord("Cho"));
        assertEquals(0, dbHelper.getWord("Чо"));
        SystemHelper.getInstance(app).setLanguageType("1");
        assertEquals(3, dbHelper.getWord("Чо"));
    }

    @Test
    public void getCategoryFindsByTitleAndById() {
        // The title lookup gives a Category, with id 0 rather than null for an unknown title. The
        // id lookup gives the title string in the current script, or null when the id is missing.
        Category category = dbHelper.getCategory("Restoran");
        assertEquals(30, category.getId());
        assertEquals(Arrays.asList("Restoranda"), titles(dbHelper.allCategoreis(app, 3)));
        assertEquals(0, dbHelper.getCategory("qqq").getId());

        assertEquals("Raqamlar", dbHelper.getCategory(2));
        assertNull(dbHelper.getCategory(99));
        SystemHelper.getInstance(app).setLanguageType("1");
        assertEquals("Рақамлар", dbHelper.getCategory(2));
    }

    @Test
    public void anUnsetScriptReadsAsLatinOnce() {
        // With the setting empty, categories, words, search and getWord all return the same Latin
        // results as the other tests.
        SystemHelper.getInstance(app).setLanguageType("");
        assertEquals(Arrays.asList("Salomlashish", "Raqamlar", "Ovqatlanish", "Tarjimon", "Telegram kanal",
                "Video darslar"), titles(dbHelper.allCategoreis(app, 0)));
        assertEquals(3, dbHelper.allWords(1).size());
        assertEquals("Salom", dbHelper.allWords(1).get(0).getEng());
        assertEquals(1, dbHelper.searchWords("sal").size());
        assertEquals(3, dbHelper.getWord("Cho"));
    }

    /**
     * Keeps the order, so comparing with a list also checks the order.
     */
    private static List<String> titles(List<Category> categories) {
        String[] titles = new String[categories.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = categories.get(i).getTitle();
        }
        return Arrays.asList(titles);
    }

    @Test
    public void searchingListsEveryWordOrCategoryTitleInTheScript() {
        // Ten word strings and seven category titles, against the six that allCategoreis(app, 0)
        // returns; both lists follow the script.
        List<String> words = Arrays.asList(dbHelper.searching("words"));
        assertEquals(10, words.size());
        assertEquals("Salom", words.get(0));
        assertEquals(7, dbHelper.searching("category").length);
        SystemHelper.getInstance(app).setLanguageType("1");
        assertEquals("Салом", dbHelper.searching("words")[0]);
        assertTrue(Arrays.asList(dbHelper.searching("category")).contains("Ресторанда"));
    }

    @Test
    public void idiomsAreShownThroughIdiomsAdapter() {
        // getView gets no view to reuse, so each call builds a new row; the test reads the idiom
        // of row 0 and the meaning of row 1.
        IdiomsAdapter adapter = new IdiomsAdapter(app, dbHelper.idiomLars(app));
        assertEquals(2, adapter.getCount());
        ListView parent = new ListView(app);
        assertEquals("ねこに こばん",
                ((TextView) adapter.getView(0, null, parent).findViewById(R.id.txtIdiom)).getText().toString());
        assertTrue(((TextView) adapter.getView(1, null, parent).findViewById(R.id.txtIdiomMeaning))
                .getText().toString().startsWith("Maymun"));
    }

    @Test
    public void openDbOpensTheCopyReadOnlyAndCloseReleasesIt() {
        // Opening leaves db read-only. After close, allWords still returns the three words, so it
        // does not need the db field to be open.
        dbHelper.openDB();
        assertTrue(dbHelper.db.isOpen());
        assertTrue(dbHelper.db.isReadOnly());
        dbHelper.close();
        assertFalse(dbHelper.db.isOpen());
        assertEquals(3, dbHelper.allWords(1).size());
    }
}
