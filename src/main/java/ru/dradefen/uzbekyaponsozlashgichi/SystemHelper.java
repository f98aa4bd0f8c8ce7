/*
 * Wraps the "settings" SharedPreferences file for the language type and an ads-and-network flag,
 * and checks for an active network. getInstance builds a new helper on every call, but all helpers
 * read and write the same file, so they see the same values.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SystemHelper {

    public static final String settings = "settings";
    private static String LOCALE;

    private Context context;

    private SystemHelper(Context applicationContext) {
        this.context = applicationContext;
    }

    public static SystemHelper getInstance(Context applicationContext) {
        return new SystemHelper(applicationContext);
    }

    private SharedPreferences getPreferenses() {
        return context.getSharedPreferences(settings, Context.MODE_MULTI_PROCESS);
    }

    public String getLanguageType() {
        // Returns the empty string until setLanguageType has been called. WordsList speaks a word
        // only for "0" or "1".
        return getPreferenses().getString("languagetype", "");
    }

    public boolean isCheckAdsAndNetwork() {
        // Defaults to true when the flag was never written.
        return getPreferenses().getBoolean("checkadsandnetwork", true);
    }

    public void setAdsAndNetwork(boolean b) {
        SharedPreferences.Editor editor = getPreferenses().edit();
        editor.putBoolean("checkadsandnetwork", b);
        // commit writes synchronously, so a read made right afterwards sees the new value.
        editor.commit();
    }

    public void setLanguageType(String s) {
        SharedPreferences.Editor editor = getPreferenses().edit();
        editor.putString("languagetype", s);
        editor.commit();
    }




    /**
     * Reports only whether an active network entry exists. Its connection state is not consulted.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


}
