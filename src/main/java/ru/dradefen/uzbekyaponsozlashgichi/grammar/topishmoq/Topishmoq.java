/*
 * Loads the riddles once into sozlar, shows each riddle's soz as a row, and on a tap shows the
 * answer of the riddle at that position in a long toast.
 */
package ru.dradefen.uzbekyaponsozlashgichi.grammar.topishmoq;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.ListScreen;
import ru.dradefen.uzbekyaponsozlashgichi.R;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Sozlar;

/**
 * The riddles from the database; tapping one shows its answer.
 */
public class Topishmoq extends ListScreen {

    /**
     * Kept after onCreate so a tap can find its answer. Row positions match this list's indices
     * because the rows are built from it in order.
     */
    private List<Sozlar> sozlar;

    public Topishmoq() {
        super(R.string.topishm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sozlar = dbHelper.sozlars(this);
        List<String> rows = new ArrayList<>();
        for (Sozlar soz : sozlar) {
            rows.add(soz.getSoz());
        }
        setRows(rows);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For position 2 this is the third riddle's javob; DrawerScreensTest expects "Yulduz"
        // there.
        Toast.makeText(this, sozlar.get(position).getJavob(), Toast.LENGTH_LONG).show();
    }
}
