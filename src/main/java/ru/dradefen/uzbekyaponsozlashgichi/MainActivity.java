/*
 * Acts as the app's home screen: a drawer menu and a category list that route the user to the
 * other screens, plus banner and interstitial ads. onCreate sets up the ads, layout, locale,
 * drawer and list, and on the first start asks for the language type through LanguageDialog, whose
 * listener stores the choice through mHelper. Tapping a category records its id in InitApplication
 * and opens a screen chosen by that id. Other categories open WordsList with a counter that
 * alternates between 1 and 2, which WordsList reads to decide whether to show an ad on back.
 * Leaving needs two back presses within two seconds.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.entity.Category;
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
import ru.dradefen.uzbekyaponsozlashgichi.grammar.topishmoq.TezAytish;
import ru.dradefen.uzbekyaponsozlashgichi.grammar.topishmoq.Topishmoq;
import ru.dradefen.uzbekyaponsozlashgichi.videolesson.VideoListActivity;

public class MainActivity extends BaseActionBar
        implements NavigationView.OnNavigationItemSelectedListener {
    private static final String APP_ID = "YOUR_AERSERV_APP_ID";
    private static final String PLACEMENT_ID = "YOUR_AERSERV_PLACEMENT_ID";
    private static final String TAG = "MainActivity";
    private ListView listView;
    /**
     * Built by loadInterstitialAd and shown by showInterstitial. It stays null until
     * loadInterstitialAd has run.
     */
    private AerServInterstitial interstitial = null;
    /**
     * Set only by the listener in loadInterstitialAd: true on PRELOAD_READY, false on dismiss or
     * failure. It gates both a second load and showInterstitial.
     */
    private boolean isAdLoaded = false;

    /**
     * Static, so the time of the last back press survives this activity being recreated. It is 0
     * until the first press, and that first press therefore always shows the toast instead of
     * exiting.
     */
    private static long back_pressed;
    private static final int TIME_DELAY = 2000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised with the app id before loadInterstitialAd creates the
        // interstitial that depends on it.
        AerServSdk.init(this, APP_ID);
        loadInterstitialAd();
        setContentView(R.layout.activity_main);
        loadLocale();
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        initActionBar();
        setTitle("");
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        displayAdapter();
        // The script is asked for once, on the first start.
        if (!InitApplication.getInstance().isChecked()) {
            // The flag is set right after the dialog is shown, so later starts skip the dialog
            // even if it was closed without confirming.
            showDialog(LanguageDialog.newInstance(onConfirmListener, mHelper.getLanguageType()));
            InitApplication.getInstance().setIsChecked(true);
        }
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Logs every extra the launching intent carried, key by key. A plain launch without extras
        // logs nothing.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d(TAG, "Key: " + key + " Value: " + value);
            }
        }

    }

    /**
     * Builds a preloading interstitial whose listener calls showInterstitial as soon as
     * PRELOAD_READY arrives, so the ad appears the moment it is ready. When an ad is already
     * flagged as loaded, nothing new is built and only a log line is written.
     */
    public void loadInterstitialAd() {
        if (!isAdLoaded) {

            AerServEventListener listener = new AerServEventListener() {


                @Override
                public void onAerServEvent(AerServEvent aerServEvent, List<Object> list) {

                    switch (aerServEvent) {

                        case PRELOAD_READY:
                            isAdLoaded = true;
                            showInterstitial();

                            break;


                        case AD_DISMISSED:
                            isAdLoaded = false;
                            Log.v(MainActivity.class.getSimpleName(), "Interstitial was shown.");

                            break;

                        case AD_FAILED:
                            isAdLoaded = false;
                            Log.v(MainActivity.class.getSimpleName(), "Interstitial failed to load.");
                            break;
                    }
                }
            };


            AerServConfig config = new AerServConfig(this, PLACEMENT_ID)
                    .setEventListener(listener)
                    .setPreload(true);
            interstitial = new AerServInterstitial(config);
        } else {
            Log.v(MainActivity.class.getSimpleName(), "Interstitial has already been loaded");

        }
    }

    /**
     * Shows the ad only when one exists and has reported PRELOAD_READY. Otherwise it only logs.
     */
    public void showInterstitial() {
        if (interstitial != null && isAdLoaded ) {
            interstitial.show();


        } else {
            Log.v(MainActivity.class.getSimpleName(), "Interstitial has not been loaded");

        }
    }

    /**
     * Two presses within TIME_DELAY (2000 ms) exit. A press at 10000 ms finds 0 + 2000 already
     * past, shows the toast and stores 10000. A press at 11500 ms finds 12000 still ahead and
     * calls super. A press that closes an open drawer still counts toward this timing.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }

        if (back_pressed + TIME_DELAY > System.currentTimeMillis()) super.onBackPressed();
        else Toast.makeText(getBaseContext(), R.string.ilova_chiqish,
                Toast.LENGTH_SHORT).show();
        // Stored after the check on every press, so each press starts a new two-second window.
        back_pressed = System.currentTimeMillis();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shares plain text through a chooser, so the user picks the target app each time. The subject
     * is a string resource, and the body is that same string followed by the store page link.
     */
    private void createShareIntent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.sharoit));
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.sharoit) + " https://play.google.com/store/apps/details?id=ru.dradefen.uzbekyaponsozlashgichi");
        startActivity(Intent.createChooser(shareIntent, getString(R.string.sharoit2)));

    }

    /**
     * In-app screens are started with finish(), so MainActivity is removed and back from them does
     * not return here. External links, sharing and rating start without finish and leave this
     * screen in place. The drawer is closed after any item, and returning true marks the selection
     * as handled.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.savdogar) {

            Intent i = new Intent(this, OsonSavdo.class);
            startActivity(i);
            finish();

        } else if (id == R.id.video_dars) {
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/examplechannel?sub_confirmation=1"));
            startActivity(i);

        } else if (id == R.id.alfavit) {

            Intent i = new Intent(this, Alfavit.class);
            startActivity(i);
            finish();

        } else if (id == R.id.topishm) {

            Intent i = new Intent(this, Topishmoq.class);
            startActivity(i);
            finish();

        } else if (id == R.id.tezaytish) {

            Intent i = new Intent(this, TezAytish.class);
            startActivity(i);
            finish();

        } else if (id == R.id.nav_test_cats) {

            Intent i = new Intent(this,TestMain.class);
            startActivity(i);
            finish();

        } else if (id == R.id.yap_das) {
            Intent i = new Intent(this, YaponTiliDasturlari.class);
            startActivity(i);
            finish();

        } else if (id == R.id.rus_das) {
            Intent i = new Intent(this, RusTiliDasturlari.class);
            startActivity(i);
            finish();

        } else if (id == R.id.kor_das) {
            Intent i = new Intent(this, KoreysTiliDasturlari.class);
            startActivity(i);
            finish();

        } else if (id == R.id.games) {
            Intent i = new Intent(this, UzbekGames.class);
            startActivity(i);
            finish();

        } else if (id == R.id.menu_share) {
            createShareIntent();

        } else if (id == R.id.nav_send) {
                final String appPackageName = getPackageName(); // package name of the app
            try {
                // The market: scheme opens the store app. If no activity handles it,
                // ActivityNotFoundException is caught and the same page opens over https instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }

        }else if (id == R.id.dastur_yaratish) {
            Intent i = new Intent(this, Dasturchilar.class);
            startActivity(i);
            finish();

        } else if (id == R.id.dasturchilar) {
            Intent testIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example"));
            startActivity(testIntent);

        }else if (id == R.id.privacy) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("https://developer.example/privacy-policy/app.html"));
            startActivity(intent);

        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Binds adapter to the list view and routes a tapped Category by its id.
     */
    public void displayAdapter() {
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);


        Parcelable state = listView.onSaveInstanceState();
        listView.onRestoreInstanceState(state);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Category category = (Category) parent.getItemAtPosition(position);

                // The id is stored before routing, for every category, including the three special
                // ids.
                InitApplication.getInstance().setCatandsub_id(category.getId());
                // Ids 24, 25 and 26 open Tarjimon, Telegram and VideoListActivity and finish this
                // screen. Any other id opens WordsList on top of it.
                if (category.getId() == 24) {

                    Intent in = new Intent(MainActivity.this, Tarjimon.class);
                    startActivity(in);
                    finish();

                } else if (category.getId() == 25) {

                    Intent in = new Intent(MainActivity.this, Telegram.class);
                    startActivity(in);
                    finish();

                } else if (category.getId() == 26) {
                    Intent in = new Intent(MainActivity.this, VideoListActivity.class);
                    startActivity(in);
                    finish();
                } else {
                    // counter is reset before the increment. With counter at 1, the tap sends 2;
                    // at 2, it resets to 0 and sends 1, so the values alternate. WordsList shows
                    // an interstitial on back only when it receives 2.
                    if (counter == 2) {
                        counter = 0;
                    }
                    counter++;
                    Intent intent = new Intent(MainActivity.this, WordsList.class);
                    // suzlarid and suzlarnomi are the keys WordsList reads for the category id and
                    // the screen title.
                    intent.putExtra("suzlarid", category.getId());
                    intent.putExtra("suzlarnomi", category.getTitle());

                    intent.putExtra("counter",counter);
                    startActivity(intent);
                }

                }

        });

    }


    /**
     * Stores the chosen language type only when confirmed. A cancelled dialog leaves the stored
     * value as it was.
     */
    private LanguageDialog.OnConfirmListener onConfirmListener = new LanguageDialog.OnConfirmListener() {
        @Override
        public void onConfirm(boolean confirmed, String type) {
            if (confirmed) mHelper.setLanguageType(type);
        }
    };


}
