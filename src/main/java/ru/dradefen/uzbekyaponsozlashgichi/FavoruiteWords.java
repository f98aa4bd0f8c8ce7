/*
 * Screen that lists the favourite words from the database and speaks a word aloud when its row is
 * tapped. onCreate relies on the base class having already set dbHelper and size. It then shows
 * the network dialog, builds the list and loads a banner ad. A tapped position indexes lists, the
 * same list the adapter shows, and spellTextFavor builds a text-to-speech engine for that word.
 * Back and up both return to MainActivity and finish this screen.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.dradefen.uzbekyaponsozlashgichi.adapter.FavoruiteAdapter;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Words;

public class FavoruiteWords extends BaseActionBar {

    ListView fav_list;
    FavoruiteAdapter favoruiteAdapter;
    List<Words> lists = new ArrayList<Words>();
    String titleFav;
    private TextToSpeech tts;


    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Called before setContentView; the network dialog is its own window and does not need
        // this screen's layout.
        showAlertDialog();
        setContentView(R.layout.favoruite_words);

        // initActionBar looks up the toolbar, so it must follow setContentView.
        initActionBar();

        setTitle(getText(R.string.fav_suzlar));
        fav_list = (ListView) findViewById(R.id.fav_list);

        setFavoruiteView();


        fav_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                spellTextFavor(position);
            }
        });
        AdView mAdView = (AdView) findViewById(R.id.adViewFav);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Releases the engine left by the last tap; tts is still null if no row was ever tapped.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Always starts MainActivity and finishes, instead of returning to whatever screen came
        // before.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        Log.d("MENU", "Cliced MenuItem is " + item.getTitle() + " " + item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    private void setFavoruiteView() {
        // lists is replaced by the query result and passed to the adapter, so row positions index
        // it directly in spellTextFavor.
        lists = dbHelper.favoriteWords();
        favoruiteAdapter = new FavoruiteAdapter(FavoruiteWords.this, lists, size);
        fav_list.setAdapter(favoruiteAdapter);
        fav_list.setTextFilterEnabled(true);
        favoruiteAdapter.notifyDataSetChanged();
    }

    private void ConvertTextToSpeech(String text) {
        if (text == null || "".equals(text)) {
            // QUEUE_FLUSH drops anything still queued, so a new word interrupts the one being
            // spoken.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } else
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    private void spellTextFavor(final int position) {
        final Words word = lists.get(position);
        System.out.println(word.getEng() + " " + word.getUzb());
        // Every tap shuts the previous TextToSpeech engine down and creates a new one, which is
        // shut down when the screen is destroyed. Speech starts only in onInit, after
        // SUCCESS and once Japanese is available; otherwise nothing is spoken. Both language types
        // speak getUzb.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.JAPANESE);
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    } else {
                        if (SystemHelper.getInstance(getApplicationContext()).getLanguageType().equals("0"))
                            ConvertTextToSpeech(word.getUzb().toString());
                        if (SystemHelper.getInstance(getApplicationContext()).getLanguageType().equals("1"))
                            ConvertTextToSpeech(word.getUzb().toString());
                    }

                }
            }
        });

    }
}
