/*
 * Lists the words of one category and speaks a tapped word. onCreate reads the category id and
 * title from the extras, loads the words through DbHelper into list and the adapter, and sends
 * taps to spellText. Speech uses a TextToSpeech engine that is rebuilt on each tap and released in
 * onDestroy. Back may show an interstitial, depending on the counter extra, and then finishes with
 * a slide animation.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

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

import ru.dradefen.uzbekyaponsozlashgichi.adapter.AllWordsAdapter;
import ru.dradefen.uzbekyaponsozlashgichi.db.DbHelper;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Words;

public class WordsList extends BaseActionBar {
    private ListView listWords;
    private TextToSpeech tts;
    List<Words> list = new ArrayList<>();



    String title3;
    int categoryId;


    AllWordsAdapter allWordsAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        temaChange();
        showAlertDialog();
        setContentView(R.layout.words_list);
        initActionBar();


        // getExtras() must be non-null here, so the screen has to be launched with suzlarid and
        // suzlarnomi, as MainActivity and Searching both do.
        categoryId = getIntent().getExtras().getInt("suzlarid");
        title3 = getIntent().getExtras().getString("suzlarnomi");
        setTitle(title3);

        listWords = (ListView) findViewById(R.id.listWords);

        // This must run after listWords is found and categoryId is read, because it uses both.
        setAdapterView();

        listWords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                spellText(position);
            }
        });




        //Here we admob loadAd
        AdView mAdView = (AdView) findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void ConvertTextToSpeech(String text) {


        if (text == null || "".equals(text)) {

            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } else
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * The tapped position indexes `list`, which is the same list the adapter was built from. Keep
     * the two in step. Each tap shuts the previous speech engine down and creates a new one, and
     * speaking happens later in onInit.
     */
    private void spellText(int position) {
        final Words word = list.get(position);
        System.out.println("Korean: " + word.getEng() +
                "Uzbek:  " + word.getUzb());

        if (tts != null) {
            tts.shutdown();
        }
        // onInit runs once the engine is ready. Speech is attempted only on SUCCESS, and only when
        // the Japanese locale is neither missing data nor unsupported.
        tts = new TextToSpeech(WordsList.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.JAPANESE);

                    if (!(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                        // Language types "0" and "1" both speak the getUzb text. Any other value,
                        // including the empty default, speaks nothing.
                        if(SystemHelper.getInstance(getApplicationContext()).getLanguageType().equals("0")) {
                            ConvertTextToSpeech(word.getUzb().toString());
                        }

                        if(SystemHelper.getInstance(getApplicationContext()).getLanguageType().equals("1")) {
                            ConvertTextToSpeech(word.getUzb().toString());
                        }

                    }
            }

        }
        });




    }


    /**
     * Replaces list with the words of categoryId, so the positions spellText receives index
     * exactly the rows the adapter shows.
     */
    private void setAdapterView() {
        dbHelper = new DbHelper(this);
        list = dbHelper.allWords(categoryId);
        allWordsAdapter = new AllWordsAdapter(this, list, size, title3);
        listWords.setAdapter(allWordsAdapter);
        listWords.setTextFilterEnabled(true);
        allWordsAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        // Releases the engine left from the last tap. tts is null if no word was ever tapped.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // counter is 2 only on every second opening from MainActivity. Launches without the extra
        // read 0 and skip the ad.
        if (getIntent().getExtras().getInt("counter") == 2) {
            if (interstitial.isLoaded()) {
                interstitial.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }
        // Applies a slide-to-the-right transition to the closing of this screen.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow behaves like back, including the possible interstitial.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        Log.d("MENU", "Cliced MenuItem is " + item.getTitle() + " " + item.getItemId());
        return super.onOptionsItemSelected(item);
    }

}
