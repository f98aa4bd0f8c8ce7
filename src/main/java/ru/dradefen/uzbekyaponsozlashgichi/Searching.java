/*
 * Shows the results of a word search. The word passed in the "word" extra is looked up through
 * DbHelper, and the matches are listed with FoundAdapter. Tapping a result opens WordsList for
 * that word's category. The menu leads to FavoruiteWords, and back returns to a fresh
 * MainActivity.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.adapter.FoundAdapter;
import ru.dradefen.uzbekyaponsozlashgichi.db.DbHelper;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Words;

public class Searching extends BaseActionBar {


    private ListView listSearching;
    private TextToSpeech tts;
    /**
     * Passed to FoundAdapter together with the search word when setSearchView builds the list.
     */
    int hajm = 16;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlertDialog();
        setContentView(R.layout.searching);
        initActionBar();
        // dbHelper must be assigned before setSearchView runs, because that method queries it.
        dbHelper = new DbHelper(this);
        listSearching = (ListView) findViewById(R.id.listSearching);

        setSearchView();

        listSearching.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Words foundWord = (Words) parent.getItemAtPosition(position);

                int oneId = foundWord.getCategory().getId();

                // No "counter" extra is sent, so WordsList reads 0 and shows no interstitial on
                // back. The title is the found word's getEng text rather than a category title.
                Intent intent = new Intent(Searching.this, WordsList.class);
                intent.putExtra("suzlarid",oneId);
                intent.putExtra("suzlarnomi", foundWord.getEng());

                startActivity(intent);
            }
        });


        AdView mAdView = (AdView) findViewById(R.id.adViewSearch);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    /**
     * Starts a new MainActivity and finishes this one, so back lands on the home screen whatever
     * launched the search.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();


    }

    /**
     * Both ids are checked independently, and every click still falls through to super, which
     * supplies the return value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.fav_suzlar) {
            Intent intent = new Intent(getApplicationContext(), FavoruiteWords.class);
            startActivity(intent);
            finish();
        }

        if (id == android.R.id.home) {

            onBackPressed();
        }



        Log.d("MENU", "Cliced MenuItem is " + item.getTitle() + " " + item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    /**
     * With zero matches, the no-found text is shown and the list is hidden. With any match, it is
     * the other way round.
     */
    public void setSearchView() {
        String word = getIntent().getStringExtra("word");
        List<Words> listSearch = dbHelper.searchWords(word);
        FoundAdapter adapter = new FoundAdapter(this, listSearch, hajm,word);
        listSearching.setAdapter(adapter);
        listSearching.setTextFilterEnabled(true);
        TextView txtnofound = (TextView) findViewById(R.id.txtNoFound);
        if (listSearch.size() == 0) {
            txtnofound.setVisibility(View.VISIBLE);
            listSearching.setVisibility(View.INVISIBLE);
        } else {
            txtnofound.setVisibility(View.INVISIBLE);
            listSearching.setVisibility(View.VISIBLE);
        }
    }

}
