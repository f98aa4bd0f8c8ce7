/*
 * Copies each tongue twister's text from the database helper into a string list and shows it with
 * setRows. Rows keep the order the helper returns, and taps keep ListScreen's empty handler.
 */
package ru.dradefen.uzbekyaponsozlashgichi.grammar.topishmoq;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.ListScreen;
import ru.dradefen.uzbekyaponsozlashgichi.R;
import ru.dradefen.uzbekyaponsozlashgichi.entity.TezTezAytish;

/**
 * The tongue twisters from the database.
 */
public class TezAytish extends ListScreen {

    public TezAytish() {
        super(R.string.tezaytish);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> rows = new ArrayList<>();
        for (TezTezAytish tezAytish : dbHelper.tezTezAytishList(this)) {
            rows.add(tezAytish.getTezAytishlar());
        }
        setRows(rows);
    }
}
