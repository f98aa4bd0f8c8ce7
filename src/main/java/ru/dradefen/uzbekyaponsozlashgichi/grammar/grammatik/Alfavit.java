/*
 * Shows the alfavit string array as plain rows in array order, one entry per row.
 * DrawerScreensTest expects 46 rows, with "か カ ka" at position 5, the sixth entry, after the five
 * vowels. Taps keep ListScreen's empty handler.
 */
package ru.dradefen.uzbekyaponsozlashgichi.grammar.grammatik;

import android.os.Bundle;

import java.util.Arrays;

import ru.dradefen.uzbekyaponsozlashgichi.ListScreen;
import ru.dradefen.uzbekyaponsozlashgichi.R;

/**
 * The Japanese syllabary: the 46 basic kana, each row its hiragana, katakana and reading.
 */
public class Alfavit extends ListScreen {

    public Alfavit() {
        super(R.string.alfavit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRows(Arrays.asList(getResources().getStringArray(R.array.alfavit)));
    }
}
