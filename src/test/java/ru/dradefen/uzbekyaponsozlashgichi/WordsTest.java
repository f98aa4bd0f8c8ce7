/*
 * Robolectric tests that drive the app's screens through the start, tap, list, row and next
 * helpers of AppTestBase, and check the results in views, started intents, the database and the
 * TextToSpeech shadow. A tapped word or favourite is spoken in Japanese, and the star flips the
 * stored favourite flag. Share sends the row's three texts, and the menu changes font size and
 * script ("0" Latin, "1" Cyrillic). With no network, every content screen shows a dialog whose
 * positive button returns to MainActivity. ShadowTextToSpeech keeps its last instance in static
 * state, so tests capture an engine before the next tap replaces it.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import ru.dradefen.uzbekyaponsozlashgichi.db.DbHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WordsTest extends AppTestBase {

    private static WordsList openCategory(MainActivity activity, int position) {
        tap(list(activity, R.id.listView), position);
        return next(activity, WordsList.class);
    }

    /**
     * Registers Japanese as available in the shadow, runs the tap, then fires the init callback by
     * hand with SUCCESS. Only after that does the test expect the locale to be set and the text
     * spoken, so the screens speak from that callback. Returns the text of the newest engine,
     * which is the one the tap created.
     */
    private static String spoken(Runnable tap) {
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPANESE);
        tap.run();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.JAPANESE, tts.getCurrentLanguage());
        return tts.getLastSpokenText();
    }

    @Test
    public void aTappedWordIsSpokenInJapanese() {
        final WordsList words = openCategory(start(), 0);
        // Row 2 of the first category shows the Latin word and its transliteration, while tapping
        // it speaks the Japanese form, which is neither shown text.
        View row = row(list(words, R.id.listWords), 2);
        assertEquals("Rahmat", text(row, R.id.txtEng));
        assertEquals("arigatou", text(row, R.id.ttxTrans));
        assertEquals("ありがとう", spoken(() -> tap(list(words, R.id.listWords), 2)));
        // Kept before the next tap, because spoken() reads the newest instance and that tap makes
        // another one; this first engine must then be shut down.
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("こんにちは", spoken(() -> tap(list(words, R.id.listWords), 0)));
        assertTrue(shadowOf(first).isShutdown());
        // Recreating destroys the screen, and after idle the engine from the last tap must be shut
        // too.
        words.recreate();
        idle();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void theStarTogglesTheFavouriteInTheDatabase() {
        // List position 1 opens the category that allWords(2) reads, just as position 0 shows
        // "Salom", the first word of allWords(1); positions and ids differ by one in this data.
        WordsList words = openCategory(start(), 1);
        ImageView star = (ImageView) row(list(words, R.id.listWords), 0).findViewById(R.id.imgOn);
        star.performClick();
        // A fresh DbHelper reads the stored row, so each click must reach the database: 0 becomes
        // 1, then 0 again.
        assertEquals(1, new DbHelper(words).allWords(2).get(0).getFavorit());
        star.performClick();
        assertEquals(0, new DbHelper(words).allWords(2).get(0).getFavorit());
    }

    @Test
    public void shareSendsTheRowsTexts() {
        WordsList words = openCategory(start(), 0);
        row(list(words, R.id.listWords), 0).findViewById(R.id.imgShare).performClick();
        // Share starts a chooser whose EXTRA_INTENT holds the send intent; its text is the Latin
        // word, the transliteration and the Japanese joined by newlines.
        Intent chooser = shadowOf(words).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Salom\nkonnichiwa\nこんにちは", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void everySecondListOpenedCarriesCounterTwoAndBackFinishes() {
        MainActivity activity = start();
        int[] counters = new int[3];
        // Three opens from one MainActivity carry counter 1, 2, 1, so the value alternates with
        // each open.
        for (int i = 0; i < 3; i++) {
            tap(list(activity, R.id.listView), 0);
            counters[i] = shadowOf(activity).getNextStartedActivity().getIntExtra("counter", 0);
        }
        assertEquals("[1, 2, 1]", java.util.Arrays.toString(counters));
        // The field is set directly so the list opened next gets a known counter; back must still
        // finish that list.
        activity.counter = 1;
        WordsList words = openCategory(activity, 0);
        words.onBackPressed();
        assertTrue(words.isFinishing());
    }

    @Test
    public void favouritesListSpeakUnstarAndOpenTheirCategory() {
        MainActivity activity = start();
        // The shipped data holds one favourite, "Salom", so the list has a single row.
        shadowOf(activity).clickMenuItem(R.id.fav_suzlar);
        final FavoruiteWords favourites = next(activity, FavoruiteWords.class);
        final ListView list = list(favourites, R.id.fav_list);
        assertEquals(1, list.getCount());
        View row = row(list, 0);
        assertEquals("Salom", text(row, R.id.txtFavEng));
        assertEquals("こんにちは", spoken(() -> tap(list, 0)));
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // A second tap speaks with a new engine, and the engine from the first tap must be shut
        // down.
        tap(list, 0);
        assertTrue(shadowOf(first).isShutdown());

        // The back-to icon opens the word's own category, with the same title and word count as
        // opening it from the main list.
        row.findViewById(R.id.imgBackTo).performClick();
        WordsList words = next(favourites, WordsList.class);
        assertEquals("Salomlashish", words.getTitle().toString());
        assertEquals(3, list(words, R.id.listWords).getCount());

        // Back from favourites must start MainActivity as well as finish the screen.
        favourites.onBackPressed();
        next(favourites, MainActivity.class);
        assertTrue(favourites.isFinishing());

        // A favourites screen reopened from the menu is tapped, then its only row is unstarred.
        // Removing the last favourite destroys the screen, which shuts the engine from that tap
        // and leaves no favourites in the database.
        shadowOf(activity).clickMenuItem(R.id.fav_suzlar);
        FavoruiteWords refreshed = next(activity, FavoruiteWords.class);
        tap(list(refreshed, R.id.fav_list), 0);
        row(list(refreshed, R.id.fav_list), 0).findViewById(R.id.imgOnFav).performClick();
        idle();
        assertTrue(refreshed.isDestroyed());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        assertEquals(0, new DbHelper(refreshed).favoriteWords().size());
    }

    /**
     * Pixel size of the first category title, the measure the font toggle changes.
     */
    private static float categoryTextSize(MainActivity activity) {
        return ((TextView) row(list(activity, R.id.listView), 0).findViewById(R.id.cat_title)).getTextSize();
    }

    @Test
    public void fontSizeTogglesTheLargeTextAndIsKept() {
        MainActivity activity = start();
        float normal = categoryTextSize(activity);
        // The menu item sets the InitApplication flag, and a new MainActivity then draws titles at
        // twice the normal size. A restarted application still reads the flag, so it is stored,
        // not only held in memory.
        shadowOf(activity).clickMenuItem(R.id.fontsize);
        assertTrue(InitApplication.getInstance().isFontSize());
        MainActivity large = start();
        assertEquals(2 * normal, categoryTextSize(large), 0.01);
        assertTrue(restartedApplication().isFontSize());

        // Clicking again on the large screen turns the flag off, and a newly started screen is
        // back to the first size within a 0.01 float tolerance.
        shadowOf(large).clickMenuItem(R.id.fontsize);
        assertEquals(normal, categoryTextSize(start()), 0.01);
    }

    @Test
    public void scriptSwitchSwapsLatinAndCyrillic() {
        MainActivity activity = start();
        // The script item stores "1" via SystemHelper, finishes the screen and starts a new
        // MainActivity. That screen's category title, word and transliteration then come in
        // Cyrillic.
        shadowOf(activity).clickMenuItem(R.id.actoin_language);
        assertEquals("1", SystemHelper.getInstance(activity).getLanguageType());
        assertTrue(activity.isFinishing());
        MainActivity cyrillic = next(activity, MainActivity.class);
        WordsList words = openCategory(cyrillic, 0);
        assertEquals("Саломлашиш", words.getTitle().toString());
        View row = row(list(words, R.id.listWords), 0);
        assertEquals("Салом", text(row, R.id.txtEng));
        assertEquals("конничива", text(row, R.id.ttxTrans));

        // The same item on the Cyrillic screen stores "0", and the next screen is Latin again.
        shadowOf(cyrillic).clickMenuItem(R.id.actoin_language);
        assertEquals("0", SystemHelper.getInstance(activity).getLanguageType());
        assertEquals("Salomlashish", openCategory(next(cyrillic, MainActivity.class), 0).getTitle().toString());
    }

    @Test
    public void instructionsShowThePicturesOfTheScript() {
        // The script is set before start, so the instructions screen shows the Cyrillic picture
        // resource.
        script("1");
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.instruc);
        Instruc instruc = next(activity, Instruc.class);
        ImageView picture = (ImageView) instruc.findViewById(R.id.imgCatSearch);
        assertEquals(R.drawable.category_kir, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withNoNetworkTheScreensShowTheDialogThatLeadsHome() {
        MainActivity activity = start();
        // Clearing the active network makes every screen opened after this line show the dialog.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        shadowOf(activity).clickMenuItem(R.id.fav_suzlar);
        assertDialogLeadsHome(next(activity, FavoruiteWords.class));
        tap(list(activity, R.id.listView), 0);
        assertDialogLeadsHome(next(activity, WordsList.class));
        // Searching is started directly with the "word" extra, not from a menu.
        Intent search = new Intent(activity, Searching.class).putExtra("word", "sal");
        activity.startActivity(search);
        assertDialogLeadsHome(next(activity, Searching.class));
    }

    /**
     * Reads the dialog shown last by any screen, so it must run right after the screen opens. The
     * screen stays open until the positive button is clicked; after idle it finishes and has
     * started MainActivity.
     */
    private static void assertDialogLeadsHome(BaseActionBar screen) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.inter_conn_two), shadowOf(dialog).getTitle().toString());
        assertFalse(screen.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
