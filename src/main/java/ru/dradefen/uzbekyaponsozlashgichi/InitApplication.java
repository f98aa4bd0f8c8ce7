/*
 * Application subclass that keeps the app's user settings: night mode, a checked flag, the
 * search-switch and font-size flags, and a category id. onCreate registers the instance as the
 * singleton and loads the four flags from the default shared preferences once. Each setter updates
 * the cached field and writes the new value back with apply. Activities read the flags through
 * getInstance, as BaseActionBar's temaChange and fontChange do.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class InitApplication extends Application {

    public static final String NIGHT_MODE = "NIGHT_MODE";
    public static final String CHECKED = "CHECKED";
    public static final String SWITCHSEARCH="SWITCHSEARCH";
    public static final String FONT_SIZE="FONT_SIZE";
    public static final String cat_and_sub_id="CATANDSUBID";
    public int catandsub_id;
    private static InitApplication singleton;
    private boolean isNightModeEnabled = false;
    private boolean isChecked=false;
    private boolean isFontSize=false;
    private boolean isSwitchSearch=false;
    int fontSize=16;

    /**
     * Returns the instance registered in onCreate; if called before onCreate has run, it creates a
     * bare instance whose flags keep their false defaults.
     */
    public static InitApplication getInstance() {
        if (singleton == null) {
            singleton = new InitApplication();
        }
        return singleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance returns this application object from now on.
        singleton = this;
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        isNightModeEnabled = sharedPreferences.getBoolean(NIGHT_MODE, false);
        isChecked=sharedPreferences.getBoolean(CHECKED,false);
        // The category id is not cached here; getCatandsub_id reads it from preferences on each
        // call.
        isFontSize=sharedPreferences.getBoolean(FONT_SIZE,false);
        isSwitchSearch=sharedPreferences.getBoolean(SWITCHSEARCH,false);
    }

    public boolean isNightModeEnabled() {
        return isNightModeEnabled;
    }

    public void setIsNightModeEnabled(boolean isNightModeEnabled) {
        this.isNightModeEnabled = isNightModeEnabled;
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(NIGHT_MODE, isNightModeEnabled);

        // apply writes in the background, but the cached field already holds the new value, so
        // readers in this process see it at once.
        editor.apply();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(CHECKED, isChecked);
        editor.apply();
    }
    public boolean isSwitchSearch(){
        return isSwitchSearch;
    }
    public void setisSwitchSearch(boolean isSwitchSearch){
        this.isSwitchSearch=isSwitchSearch;
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SWITCHSEARCH, isSwitchSearch);
        editor.apply();
    }
    public boolean isFontSize(){
        return isFontSize;
    }
    public void setisFontSizeEnabled(boolean isFontSize){
        this.isFontSize=isFontSize;
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FONT_SIZE, isFontSize);
        editor.apply();
    }
    /**
     * Reads the stored id on every call and returns 0 when none has been saved; the catandsub_id
     * field is only written, never read here.
     */
    public int getCatandsub_id() {
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        return sharedPreferences.getInt(cat_and_sub_id,0);
    }

    public void setCatandsub_id(int catandsub_id) {
        this.catandsub_id = catandsub_id;
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(cat_and_sub_id, catandsub_id);
        editor.apply();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
