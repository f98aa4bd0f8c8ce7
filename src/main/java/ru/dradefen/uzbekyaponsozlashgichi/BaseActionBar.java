/*
 * Base activity for the app's screens. It sets night mode and text size, opens the database, loads
 * an interstitial ad and a category adapter, and owns the toolbar search and options menu.
 * Subclasses call super.onCreate first, because dbHelper, mHelper and size are set there, and call
 * initActionBar after setContentView so the toolbar can be found. Text typed in the toolbar
 * filters the category adapter, and a submitted query is handed to Searching as the "word" extra.
 * Menu actions toggle persisted settings in InitApplication or SystemHelper, then recreate the
 * screen or restart MainActivity so the change takes effect.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;
import java.util.Locale;

import ru.dradefen.uzbekyaponsozlashgichi.adapter.CategoryAdapter;
import ru.dradefen.uzbekyaponsozlashgichi.db.DbHelper;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Category;

@SuppressWarnings("Deprecated")

public class BaseActionBar extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public Toolbar toolbar;
    public DbHelper dbHelper;
    public List<Category> categ;
    public int counter = 0;
    protected SystemHelper mHelper;
    SearchView searchView;
    String word;
    CategoryAdapter adapter;
    SwitchCompat switchSearch;
    /**
     * Text size handed to the adapters; it starts at 16 and fontChange adjusts it once per
     * instance.
     */
    int size = 16;
    private Locale myLocale;
    /**
     * Writes the chosen language type to SystemHelper only when the dialog was confirmed; a cancel
     * leaves the stored type unchanged.
     */
    private LanguageDialog.OnConfirmListener mConfirmListener = new LanguageDialog.OnConfirmListener() {

        @Override
        public void onConfirm(boolean confirmed, String language) {
            if (confirmed) {
                mHelper.setLanguageType(language);
            }
        }
    };
    private LanguageDialog.OnConfirmListener onConfirmListener = new LanguageDialog.OnConfirmListener() {

        @Override
        public void onConfirm(boolean confirmed, String language) {
            if (confirmed) {
                mHelper.setLanguageType(language);
            }
        }
    };
    public String mSearch;
    public InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Both run before any adapter is built, and fontChange must come before the
        // CategoryAdapter constructor, which receives size.
        temaChange();
        fontChange();
        dbHelper = new DbHelper(this);
        mHelper = SystemHelper.getInstance(this);
        // An empty stored language type is replaced with "0", so later code that parses or
        // compares it gets a value.
        if (mHelper.getLanguageType().length() == 0) {
            mHelper.setLanguageType("0");
        }

        interstitial = new InterstitialAd(getApplicationContext());

        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // The database must be created before allCategoreis queries it.
        dbHelper.createDB();
        categ = dbHelper.allCategoreis(this, 0);
        // mSearch is still null here; it is only set once the user types in the search view.
        adapter = new CategoryAdapter(this, categ, mSearch, size);
    }

    /**
     * Sets both the JVM default locale and the base context's resource configuration, so strings
     * loaded afterwards use lang.
     */
    public void changeLang(String lang) {
        myLocale = new Locale(lang);//Set Selected Locale
        Locale.setDefault(myLocale);//set new locale as default
        Configuration config = new Configuration();//get Configuration
        config.locale = myLocale;//set config locale as selected locale
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics()); //Update the config
    }

    // Load the Local Language
    public void loadLocale() {
        //  CHECK THE LANGUAGE
        if (Integer.parseInt(( mHelper.getLanguageType().length() > 0 ? mHelper.getLanguageType() : "1" )) == 0) {
            // Type 0, and any type other than 1, passes an empty language. An empty stored type is
            // read as "1" and so selects "ru". A non-numeric stored type makes Integer.parseInt
            // throw NumberFormatException.
            changeLang("");
        } else if (Integer.parseInt(( mHelper.getLanguageType().length() > 0 ? mHelper.getLanguageType() : "1" )) == 1) {
            changeLang("ru");
        } else {
            changeLang("");
        }
    }

    /**
     * Adds the dialog with its simple class name as the tag. commitAllowingStateLoss lets this run
     * even after the activity has saved its state, but the transaction can then be lost on
     * restore.
     */
    protected void showDialog(DialogFragment dialogFragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(dialogFragment, dialogFragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Applies the persisted night-mode flag to the whole process through AppCompatDelegate.
     */
    public void temaChange() {
        if (InitApplication.getInstance().isNightModeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * With the font flag set, size goes from its initial 16 to 16 + 16 = 32, and a size of 22
     * would be reset to 16. With the flag clear, size stays 16. Each instance starts at 16, so the
     * result is the same on every create.
     */
    public void fontChange() {
        if (InitApplication.getInstance().isFontSize() == true) {
            if (size == 22) {
                size = 16;
            } else {
                size = size + 16;

            }
        }
    }

    /**
     * Does nothing when the layout has no view with id toolbar; otherwise makes that view the
     * action bar with an up button and a title.
     */
    protected void initActionBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The action view comes from the search item in R.menu.main; search_src_text is the
        // SearchView's inner text field, which is recolored white with a dark drop-down.
        searchView = (SearchView) MenuItemCompat.getActionView(searchViewItem);
        SearchView.SearchAutoComplete searchTextView =
                (SearchView.SearchAutoComplete) searchView
                        .findViewById(R.id.search_src_text);
        searchTextView.setTextColor(Color.WHITE);
        searchTextView
                .setDropDownBackgroundResource(android.R.color.holo_blue_dark);


        Intent intent = getIntent();
        // The "word" extra is the query put there by onQueryTextSubmit; when it is absent,
        // searchWords gets an empty string instead of null.
        word = intent.getStringExtra("word");

        dbHelper.searchWords(word == null ? "" : word);
        // Text changes reach this activity only once the menu exists; returning true shows the
        // menu.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Hands the query to Searching under the same "word" key that onCreateOptionsMenu reads,
        // then finishes this screen so it leaves the back stack.
        Intent intent = new Intent(getApplicationContext(), Searching.class);
        intent.putExtra("word", query);
        startActivity(intent);
        finish();
        Log.d("QUERY", "Search text is " + query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.d("QUERY", "New text is " + newText);

        // The adapter is filtered with a non-null string; mSearch is then set to the raw value,
        // which may be null. Returning false keeps the SearchView's default handling.
        mSearch = newText != null ? newText : "";
        adapter.filter(mSearch);
        this.mSearch = newText;
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // These are separate ifs, so every id except home also reaches the super call at the end.
        if (id == R.id.fav_suzlar) {
            Intent intent = new Intent(this, FavoruiteWords.class);
            startActivity(intent);
            finish();
        }
        if (id == R.id.fontsize) {
            // Flips the persisted flag and recreates the activity, so onCreate runs again and
            // fontChange recomputes size from the new value.
            if (!InitApplication.getInstance().isFontSize()) {
                InitApplication.getInstance().setisFontSizeEnabled(true);
                recreate();
            } else {
                InitApplication.getInstance().setisFontSizeEnabled(false);
                recreate();
            }
        }
        if(id==R.id.actoin_language){
            // "0" becomes "1", and every other value, including "1", becomes "0"; MainActivity is
            // then started fresh so the new type is applied.
            boolean val=mHelper.getLanguageType().equals("0");
            if(val)
            {
                mHelper.setLanguageType("1");
            }else
            {
                mHelper.setLanguageType("0");
            }

            Intent intent=new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();

        }
        if (id == R.id.instruc) {
            startActivity(new Intent(this, Instruc.class));
        }
        // Up navigation goes to onBackPressed, which subclasses may override, and is consumed
        // here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        Log.d("MENU", "Cliced MenuItem is " + item.getTitle() + " " + item.getItemId());
        return super.onOptionsItemSelected(item);
    }


    /**
     * Returns true whenever an active network is reported, without checking whether it is
     * connected; a null active network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (conMgr.getActiveNetworkInfo() != null) return true;

        else return false;
    }

    public void showAlertDialog() {
        final ImageView img = new ImageView(this);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.inter_conn);
        // Both language types set the same image; for any other type the image view stays empty.
        if (SystemHelper.getInstance(this).getLanguageType().equals("0")) {
            img.setImageResource(R.drawable.no_internet);
        }
        if (SystemHelper.getInstance(this).getLanguageType().equals("1")) {
            img.setImageResource(R.drawable.no_internet);
        }
        // The dialog is built and shown only when SystemHelper's check flag is on and no active
        // network exists; otherwise nothing is shown.
        if ((SystemHelper.getInstance(this).isCheckAdsAndNetwork()) && (!isNetworkAvailable())) {
            alertDialogBuilder.setView(img);
            // The dialog cannot be cancelled, so the only way out is the button, which restarts
            // MainActivity and finishes this screen.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(R.string.int_connec2, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new Intent(BaseActionBar.this, MainActivity.class);
                    startActivity(intent);
                    finish();

                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setTitle(getApplicationContext().getString(R.string.inter_conn_two));
            alertDialog.show();
        }

    }
}
